/*
 * Stand-in for androidx.compose.runtime.Composer under the readable name
 * app.compose.state.UiComposer: the supertype of D.u_2 (the one composer) below
 * androidx.compose.runtime.Composer, which holds the members; compoundKey is
 * Composer.compoundKeyHash under this caller's name (D.u_2 keeps it with the other mirrors of T).
 */
package app.compose.state;

public abstract class UiComposer extends androidx.compose.runtime.Composer {
    public long compoundKey;
}
