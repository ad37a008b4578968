/*
 * Stand-in for the scrollable lazy state R8 named p.l0_2: the common type of LazyListState (v.t_2)
 * and LazyGridState (w.s_2) that their scroll-to-item lambdas carry.
 */
package p;

public interface l0_2 {
}
