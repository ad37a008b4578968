/*
 * Stand-in for kotlin.jvm.internal.Ref.FloatRef under R8's name v3.p_2: a mutable float cell
 * shared with a lambda; h is the element.
 */
package v3;

public final class p_2 implements java.io.Serializable {
    public float h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
