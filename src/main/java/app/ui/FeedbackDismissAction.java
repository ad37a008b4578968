/*
 * A zero-argument action that, once the time derived from delayMillis has run out, marks
 * resultState true, sets visibleState false and launches a FlagUpdater on scope with both states.
 */
package app.ui;

import app.wallpaper.FlagUpdater;

public final class FeedbackDismissAction extends v3.h_2 implements u3.a {
    public final long delayMillis;
    public final F3.B_2 scope;
    public final D.f0_2 resultState;
    public final D.f0_2 visibleState;

    public FeedbackDismissAction(long delayMillis, F3.B_2 scope, D.f0_2 resultState, D.f0_2 visibleState) {
        super(0, v3.i_2.class, "close", "QuizFeedbackPage$close$376(JLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.delayMillis = delayMillis;
        this.scope = scope;
        this.resultState = resultState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object b() {
        // Runs only while resultState is still false and AnswerScreens.secondsUntil(delayMillis)
        // is 0 or less. A result of 3 makes the call do nothing.
        if (!((Boolean) this.resultState.getValue()).booleanValue() && AnswerScreens.secondsUntil(this.delayMillis) <= 0) {
            // resultState is set before the launch, so a second call sees true and returns without
            // launching another FlagUpdater.
            this.resultState.setValue(Boolean.TRUE);
            Boolean hidden = Boolean.FALSE;
            this.visibleState.setValue(hidden);
            F3.E_2.q(this.scope, null, new FlagUpdater(this.resultState, this.visibleState, null, 5), 3);
        }
        return f3.n_2.a;
    }
}
