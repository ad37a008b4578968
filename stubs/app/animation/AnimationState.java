/*
 * Stand-in for androidx.compose.animation.core.AnimationState under the readable name the
 * decompiled Java uses: the value is kept in a state (valueState).
 */
package app.animation;

public final class AnimationState {
    public final androidx.compose.runtime.MutableState valueState;

    public AnimationState(androidx.compose.runtime.MutableState valueState) {
        this.valueState = valueState;
    }
}
