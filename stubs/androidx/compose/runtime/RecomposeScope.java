/*
 * Stand-in for androidx.compose.runtime.RecomposeScope: invalidate() runs the composition again.
 * Its one implementation is D.z0_2 (RecomposeScopeImpl).
 */
package androidx.compose.runtime;

public interface RecomposeScope {
    void invalidate();
}
