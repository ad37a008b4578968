/*
 * Stand-in for kotlin.Result.Failure under R8's name f3.i_2: "new f3.i_2(exception)". It is the leaf
 * of the alias chain described in f3.Failure (which holds h, equality and the conversion to and from
 * kotlin's form) and adds only the constructor.
 */
package f3;

public final class i_2 extends app.core.FailureResult {
    public i_2(Throwable exception) {
        super(exception);
    }
}
