/*
 * Stand-in for androidx.compose.runtime.DisposableEffectResult: what a DisposableEffect block
 * returns; dispose() runs when the effect leaves. R8's name is D.K_2 (dispose = a()), a
 * sub-interface here because Java has no type aliases.
 */
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
