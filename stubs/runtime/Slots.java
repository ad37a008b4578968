/*
 * Stand-in for androidx.compose.runtime.Composer.Companion (R8's D.n_2) under the readable name
 * runtime.Slots: EMPTY = Composer.Empty (D.n_2.a), what rememberedValue returns for an unset slot.
 */
package runtime;

public final class Slots {
    private Slots() {
    }

    public static final D.b0_2 EMPTY = D.n_2.a;
}
