/*
 * Stand-in for kotlinx.coroutines.JobImpl / SupervisorJobImpl under R8's name F3.x0_2: the job that
 * F3.E_2.b() makes as the parent of a long-lived scope (readable alias app.compose.lambda.ScopeContext).
 */
package F3;

public final class x0_2 extends e0_2 implements app.compose.lambda.ScopeContext {
    public x0_2(kotlinx.coroutines.Job job) {
        super(job);
    }
}
