/*
 * Stand-in for androidx.compose.foundation.gestures (rememberScrollableState, Modifier.scrollable)
 * under the readable name app.gestures.Scrollables. scrollable records its state, whether it is
 * enabled and the callback run when a drag stops (a suspend (scope, velocity)); with no pointer
 * input here, drags reach it only through ScrollableElement.drag.
 */
package app.gestures;

public final class Scrollables {
    private Scrollables() {
    }

    public static ScrollableState rememberScrollableState(kotlin.jvm.functions.Function1<Object, Object> consume,
            androidx.compose.runtime.Composer composer) {
        Object value = composer.rememberedValue();
        if (value == D.n_2.a) {
            value = new ScrollableState(consume);
            composer.updateRememberedValue(value);
        }
        return (ScrollableState) value;
    }

    public static P.m_2 scrollable(P.m_2 modifier, ScrollableState state, boolean enabled,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object> onDragStopped) {
        return modifier.a(new ScrollableElement(state, enabled, onDragStopped));
    }

    /** The modifier element scrollable adds. */
    public static final class ScrollableElement implements P.m_2.Element {
        public final ScrollableState state;
        public final boolean enabled;
        public final kotlin.jvm.functions.Function3<Object, Object, Object, Object> onDragStopped;

        public ScrollableElement(ScrollableState state, boolean enabled,
                kotlin.jvm.functions.Function3<Object, Object, Object, Object> onDragStopped) {
            this.state = state;
            this.enabled = enabled;
            this.onDragStopped = onDragStopped;
        }

        /** A drag of delta px: consumed by the state while enabled. */
        public float drag(float delta) {
            return enabled ? state.dispatchRawDelta(delta) : 0f;
        }
    }
}
