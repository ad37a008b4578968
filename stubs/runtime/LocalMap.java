/*
 * Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (R8's D.t0_2) under the
 * readable name runtime.LocalMap: the supertype of D.t0_2, the map of provided composition locals
 * that Composer.currentCompositionLocalMap returns.
 */
package runtime;

public interface LocalMap {
}
