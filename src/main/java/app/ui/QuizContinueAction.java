/*
 * The quiz start card's Continue button (QuizStartShellLambda builds it as kind 1; one R8 group,
 * only kind 1 is written): unless a round is still being drawn (busy), the card's host goes on
 * into the round (onStart). Read from QuizStartShellLambda.
 */
package app.ui;

public final class QuizContinueAction implements u3.a {
    public final F3.B_2 scope;
    public final D.f0_2 busyState;
    public final u3.a onStart;
    public final int kind;

    public QuizContinueAction(F3.B_2 scope, D.f0_2 busyState, u3.a onStart, int kind) {
        this.scope = scope;
        this.busyState = busyState;
        this.onStart = onStart;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (!Boolean.TRUE.equals(this.busyState.getValue())) {
            this.onStart.b();
        }
        return f3.n_2.a;
    }
}
