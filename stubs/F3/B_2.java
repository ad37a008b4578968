/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under R8's name F3.B_2: l() = coroutineContext.
 * It extends the real CoroutineScope, so every B_2 is a scope of the library. A scope the library hands
 * to decompiled code (the receiver of a launched block: the coroutine itself) is seen through B_2.of as
 * a K3.c_2 over the same context. It extends app.coroutines.TaskScope and
 * app.compose.lambda.LaunchScope, the readable aliases some files use.
 */
package F3;

import kotlinx.coroutines.CoroutineScope;

public interface B_2 extends app.coroutines.TaskScope, app.compose.lambda.LaunchScope {
    default k3.h_2 l() {
        return k3.h_2.of(getCoroutineContext());
    }

    /** The scope as decompiled code sees it. */
    static B_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof B_2) {
            return (B_2) scope;
        }
        return new K3.c_2(scope.getCoroutineContext());
    }
}
