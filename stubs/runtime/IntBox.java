/*
 * Stand-in for kotlin.jvm.internal.Ref.IntRef under the readable name runtime.IntBox: a mutable
 * int cell shared with a lambda; value is the element.
 */
package runtime;

public final class IntBox implements java.io.Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
