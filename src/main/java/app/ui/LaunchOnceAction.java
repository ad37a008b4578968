/*
 * Starts the action as a coroutine job in scope at most once while launched stays false. A call
 * with force set, or a call after launched is true, does nothing.
 */
package app.ui;

import app.quiz.catalog.QuizSession;

public final class LaunchOnceAction implements u3.a {
    public final u3.a action;
    public final D.f0_2 first;
    public final boolean force;
    public final D.f0_2 launched;
    public final QuizSession dispatcher;
    public final D.f0_2 second;
    public final F3.B_2 scope;

    public LaunchOnceAction(boolean force, F3.B_2 scope, D.f0_2 launched, D.f0_2 first, D.f0_2 second, u3.a action, QuizSession dispatcher) {
        this.force = force;
        this.scope = scope;
        this.launched = launched;
        this.first = first;
        this.second = second;
        this.action = action;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object b() {
        if (!((Boolean) this.launched.getValue()).booleanValue() && !this.force) {
            // Setting launched before the job starts means a second call made before the job runs
            // cannot launch it again. first and second are cleared before the job starts.
            this.launched.setValue(Boolean.TRUE);
            this.first.setValue((Object) null);
            this.second.setValue((Object) null);
            F3.E_2.q(this.scope, null, new D.B0_2(this.action, this.dispatcher, this.launched, this.first, this.second, null, 9), 3);
        }
        return f3.n_2.a;
    }
}
