/*
 * Readable alias of kotlinx.coroutines.CompletableJob (R8's F3.x0_2, the job
 * CoroutineLauncher.newContext makes), used as a context element. No members of its own; F3.x0_2
 * implements it.
 */
package app.compose.lambda;

public interface ScopeContext extends k3.f_2 {
}
