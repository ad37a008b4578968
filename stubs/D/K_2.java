/*
 * Stand-in for androidx.compose.runtime.DisposableEffectResult under R8's name D.K_2: a() is
 * dispose, run when the DisposableEffect leaves the composition or its keys change. Readable
 * callers implement the supertype androidx.compose.runtime.DisposableEffectResult (dispose()).
 */
package D;

public interface K_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
