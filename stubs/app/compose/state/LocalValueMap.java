/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (R8's D.t0_2) under the
 * readable name app.compose.state.LocalValueMap: the supertype of D.t0_2, what
 * Composer.currentCompositionLocalMap returns.
 */
package app.compose.state;

public interface LocalValueMap {
}
