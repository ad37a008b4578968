/*
 * Stand-in for kotlin.jvm.internal.Ref.BooleanRef under R8's name v3.o_2: a mutable boolean cell
 * shared with a lambda; h is the element.
 */
package v3;

public final class o_2 implements java.io.Serializable {
    public boolean h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
