/*
 * Stand-in for androidx.compose.animation.AnimatedContentTransitionScope (R8's l.q, its subclass)
 * under the readable name app.transition.TransitionScope: the states the content moves between.
 */
package app.transition;

public class TransitionScope {
    private final Object initialState;
    private final Object targetState;

    public TransitionScope(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object getInitialState() {
        return initialState;
    }

    public Object getTargetState() {
        return targetState;
    }
}
