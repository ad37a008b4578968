/*
 * Stand-in for androidx.compose.animation.core.AnimationScope (the receiver of an animation frame
 * block): the current value, the running flag and the cancel callback.
 */
package app.animation;

public final class AnimationScope {
    public final app.compose.state.BooleanState value;
    public final app.compose.state.BooleanState running;
    public final kotlin.jvm.functions.Function0 onCancel;

    public AnimationScope(app.compose.state.BooleanState value, app.compose.state.BooleanState running,
            kotlin.jvm.functions.Function0 onCancel) {
        this.value = value;
        this.running = running;
        this.onCancel = onCancel;
    }
}
