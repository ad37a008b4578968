/*
 * Stand-in for the draggable node R8 named p.i_2 in androidx.compose.foundation.gestures: c = its
 * MutatorMutex, b = the drag scope the drags run in (ContinuationTask kind 20 runs a drag under c).
 */
package p;

public abstract class i_2 {
    public final androidx.compose.foundation.MutatorMutex c = new androidx.compose.foundation.MutatorMutex();
    public Object b;
}
