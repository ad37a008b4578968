/*
 * Stand-in for androidx.compose.foundation.gestures.ScrollableState (DefaultScrollableState) under
 * the readable name app.gestures.ScrollableState: a scroll delta goes to the consume callback,
 * which answers how much of it was used.
 */
package app.gestures;

public final class ScrollableState {
    private final kotlin.jvm.functions.Function1<Object, Object> consume;

    public ScrollableState(kotlin.jvm.functions.Function1<Object, Object> consume) {
        this.consume = consume;
    }

    public float dispatchRawDelta(float delta) {
        return ((Number) consume.invoke(delta)).floatValue();
    }
}
