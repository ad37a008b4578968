/*
 * Stand-in for androidx.compose.runtime.CompositionLocalMap: the composition locals at a point of
 * the composition. Its one implementation is D.t0_2.
 */
package androidx.compose.runtime;

public interface CompositionLocalMap {
    Object read(D.E_2<?> local);
}
