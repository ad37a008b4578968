/*
 * Stand-in for the R8 ThreadLocal group p0.K_2: kind 2 gives each thread its own java.util.Random
 * (kotlin.random's platform thread-local random).
 */
package p0;

public final class K_2 extends ThreadLocal<Object> {
    private final int kind;

    public K_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        if (kind == 2) {
            return new java.util.Random();
        }
        return null;
    }
}
