/*
 * Stand-in for androidx.compose.runtime.Composer.Companion under R8's name D.n_2: a is
 * Composer.Empty, what rememberedValue returns for a slot not yet written.
 */
package D;

public final class n_2 {
    public static final b0_2 a = new b0_2();
}
