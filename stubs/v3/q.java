/*
 * Stand-in for kotlin.jvm.internal.Ref.IntRef under R8's name v3.q: a mutable int cell
 * shared with a lambda; h is the element.
 */
package v3;

public final class q implements java.io.Serializable {
    public int h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
