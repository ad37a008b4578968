/*
 * Builds a zero-argument callback (u3.a) that, when b() runs, hands one coroutine scope and five
 * state holders captured at construction to PolicyParentCenterKt.toggleQuizChallenge. The super call
 * gives v3.h_2 arity 0, a method name and a JVM descriptor, and the fields are final, so every
 * call receives the same objects.
 */
package app.ui;

public final class ToggleQuizChallengeAction extends v3.h_2 implements u3.a {

    public final F3.B_2 phase;

    public final D.f0_2 scope;

    public final D.f0_2 quizChallenge;

    public final D.f0_2 busy;

    public final D.f0_2 errorMessage;

    public final D.f0_2 visible;

    public ToggleQuizChallengeAction(F3.B_2 coroutineScope, D.f0_2 mutableState, D.f0_2 mutableState2, D.f0_2 mutableState3, D.f0_2 mutableState4, D.f0_2 mutableState5) {
        super(0, v3.i_2.class, "toggleQuizChallenge", "PolicyParentCenter$toggleQuizChallenge(ZLkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.phase = coroutineScope;
        this.scope = mutableState;
        this.quizChallenge = mutableState2;
        this.busy = mutableState3;
        this.errorMessage = mutableState4;
        this.visible = mutableState5;
    }

    /**
     * Arguments go in constructor order, with the coroutine scope held in phase first. The call
     * always returns f3.n_2.a.
     */
    @Override
    public final Object b() {
        D.f0_2 mutableState = this.errorMessage;
        D.f0_2 mutableState2 = this.visible;
        PolicyParentCenterKt.toggleQuizChallenge(this.phase, this.scope, this.quizChallenge, this.busy, mutableState, mutableState2);
        return f3.n_2.a;
    }
}
