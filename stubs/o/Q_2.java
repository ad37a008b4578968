/*
 * Stand-in for androidx.compose.foundation.ImageKt's measure policy object under R8's name o.Q_2
 * (a_2 = the instance): an image node has no children.
 */
package o;

public final class Q_2 implements m0.I_2 {
    public static final Q_2 a_2 = new Q_2();
}
