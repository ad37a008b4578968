/*
 * Stand-in for androidx.compose.runtime.RecomposeScope: invalidate() runs the composition again.
 * Its one implementation is D.z0_2 (RecomposeScopeImpl). block is where readable callers store the
 * restart block (D.z0_2's d for the obfuscated ones); the stand-in recomposes whole compositions,
 * so neither is called.
 */
package androidx.compose.runtime;

public abstract class RecomposeScope {
    public Object block;

    public abstract void invalidate();
}
