/*
 * Stand-in for kotlin.jvm.internal.Ref.LongRef under R8's name v3.r_2: a mutable long cell
 * shared with a lambda; h is the element.
 */
package v3;

public final class r_2 implements java.io.Serializable {
    public long h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
