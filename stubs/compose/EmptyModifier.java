/*
 * Stand-in for androidx.compose.ui.Modifier.Companion (R8's P.j_2) under the readable name
 * compose.EmptyModifier: a subclass of P.j_2, so INSTANCE is the empty modifier chain.
 */
package compose;

public final class EmptyModifier extends P.j_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
