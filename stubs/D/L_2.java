/*
 * Stand-in for androidx.compose.runtime.DisposableEffectScope under R8's name D.L_2: the receiver
 * of a DisposableEffect block (readable callers name the supertype).
 */
package D;

public class L_2 extends androidx.compose.runtime.DisposableEffectScope {
    public static final L_2 INSTANCE = new L_2();
}
