/*
 * Stand-in for androidx.compose.runtime.RecomposeScopeImpl (R8's D.z0_2, which extends it) under
 * the readable name app.compose.state.ScopeInvalidator: what endRestartGroup returns. d (the
 * obfuscated callers' name), composition and updateBlock (the readable callers') hold the restart
 * block (composer, changed) beside RecomposeScope.block; the stand-in recomposes whole
 * compositions, so the block is kept, not called.
 */
package app.compose.state;

public abstract class ScopeInvalidator extends androidx.compose.runtime.RecomposeScope {
    public Object d;
    public Object composition;
    public Object updateBlock;

    /** ScopeUpdateScope.updateScope: keeps the block (D.z0_2 overrides it). */
    public void updateScope(kotlin.jvm.functions.Function2<?, ?, ?> block) {
        d = block;
    }
}
