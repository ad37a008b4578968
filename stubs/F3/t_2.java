/*
 * Stand-in for R8's merged exception group F3.t_2 (a kind picks the exception). Callers construct only
 * kind 0: kotlin.NoWhenBranchMatchedException, thrown when a "when" over an enum meets no branch.
 */
package F3;

public final class t_2 extends kotlin.NoWhenBranchMatchedException {
    public t_2(int kind) {
        super();
    }
}
