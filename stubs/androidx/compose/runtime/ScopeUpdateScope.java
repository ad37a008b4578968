/*
 * Stand-in for androidx.compose.runtime.ScopeUpdateScope: what endRestartGroup returns;
 * updateScope(block) stores the block that composes the group again. Implemented by D.z0_2.
 */
package androidx.compose.runtime;

public interface ScopeUpdateScope {
    void updateScope(kotlin.jvm.functions.Function2<?, ?, ?> block);
}
