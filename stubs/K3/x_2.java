/*
 * Stand-in for kotlinx.coroutines.internal.ThreadState under R8's name K3.x_2: the thread state
 * the ThreadContextElements of a context saved (ComposeLambdaSet 15 folds a context over it). The
 * stand-in's contexts hold no such elements, so it holds nothing.
 */
package K3;

public final class x_2 {
}
