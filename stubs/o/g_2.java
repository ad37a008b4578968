/*
 * Stand-in for androidx.compose.foundation's AbstractClickableNode under R8's name o.g_2: the
 * element Modifier.clickable adds (z = enabled, A = onClick). The stand-in clicks it
 * (androidx.compose.ui.node.ClickableNode) when Enter / D-pad centre reaches its focused node or a
 * test clicks it.
 */
package o;

public abstract class g_2 implements P.m_2.Element, androidx.compose.ui.node.ClickableNode {
    public boolean z;
    public u3.a A;
    /** interactionSource; null when the clickable has none. */
    public r.g_2 x;
    /** pressInteraction: the press emitted for the gesture in progress (readable: currentPress). */
    public r.i_2 currentPress;
    /** delayJob: the job that emits a press after the tap delay (readable: pressJob). */
    public kotlinx.coroutines.Job pressJob;
    /** currentKeyPressInteractions: the key presses in progress, by key code. */
    public final j.y_2 H = new j.y_2();
    private kotlinx.coroutines.CoroutineScope scope;

    protected g_2(boolean enabled, u3.a onClick) {
        this.z = enabled;
        this.A = onClick;
    }

    /** Modifier.Node.coroutineScope: made on first use, on the effects' context. */
    public kotlinx.coroutines.CoroutineScope m0() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    androidx.compose.runtime.EffectsKt.effectContext().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    /**
     * delayPressInteraction (readable: shouldDelayPress): true inside a scrollable container; the
     * stand-in has no scrollable ancestry to ask, so presses are never delayed.
     */
    public boolean shouldDelayPress() {
        return false;
    }

    /** initializeIndicationAndInteractionSourceIfNeeded: the stand-in draws no indication, so nothing to set up. */
    public void I0() {
    }

    /** resetPointerInputHandler: the stand-in keeps no pointer-input handler between gestures. */
    public void J0() {
    }

    @Override
    public boolean isClickEnabled() {
        return z;
    }

    @Override
    public void performClick() {
        if (z) {
            A.b();
        }
    }
}
