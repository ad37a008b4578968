/*
 * Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the readable name runtime.BoolBox: a
 * mutable boolean cell shared with a lambda; value is the element.
 */
package runtime;

public final class BoolBox implements java.io.Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
