/*
 * Sends the reason a child typed for one quiz question (read from app.wallpaper.ActionCallback kind 1,
 * which closes the reason dialog, sets the sending flag and launches this job). The screen's
 * callback onSubmit(question, chosen index, reason) does the sending; its answer goes into
 * resultState, doneState turns true, and the sending flag is cleared again.
 */
package app.ui;

import app.quiz.catalog.QuizItem;

public final class SubmitReasonJob extends m3.i_2 implements u3.e_2 {
    public final u3.f_2 onSubmit;
    public final QuizItem item;
    public final int selectedIndex;
    public final String reason;
    public final D.f0_2 resultState;
    public final D.f0_2 sendingState;
    public final D.f0_2 doneState;

    public SubmitReasonJob(u3.f_2 onSubmit, QuizItem item, int selectedIndex, String reason, D.f0_2 resultState,
                           D.f0_2 sendingState, D.f0_2 doneState, k3.c_2 completion) {
        super(2, completion);
        this.onSubmit = onSubmit;
        this.item = item;
        this.selectedIndex = selectedIndex;
        this.reason = reason;
        this.resultState = resultState;
        this.sendingState = sendingState;
        this.doneState = doneState;
    }

    @Override
    public final k3.c_2 i(Object value, k3.c_2 completion) {
        return new SubmitReasonJob(onSubmit, item, selectedIndex, reason, resultState, sendingState, doneState,
                completion);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((SubmitReasonJob) i(scope, (k3.c_2) completion)).l(f3.n_2.a);
    }

    @Override
    public final Object l(Object result) {
        app.policy3.ResultUtils.throwOnFailure(result);
        try {
            resultState.setValue(onSubmit.e(item, Integer.valueOf(selectedIndex), reason));
            doneState.setValue(Boolean.TRUE);
        } finally {
            sendingState.setValue(Boolean.FALSE);
        }
        return f3.n_2.a;
    }
}
