/*
 * Stand-in for androidx.compose.ui.Modifier.Companion (R8's P.j_2) under the readable name
 * decor.EmptyDecor: a subclass of P.j_2, so INSTANCE is the empty modifier chain.
 */
package decor;

public final class EmptyDecor extends P.j_2 {
    public static final EmptyDecor INSTANCE = new EmptyDecor();
}
