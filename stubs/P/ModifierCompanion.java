/*
 * Stand-in for androidx.compose.ui.Modifier.Companion (R8's P.j_2) under the readable name
 * P.ModifierCompanion: a subclass of P.j_2, so INSTANCE is the empty modifier chain.
 */
package P;

public final class ModifierCompanion extends j_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
