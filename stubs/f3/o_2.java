/*
 * Stand-in for kotlin.UnsafeLazyImpl under R8's name f3.o_2: the Java code fills h (initializer) and
 * i (value, f3.m_2.a while unset) itself; getValue() runs the initializer once, without locking.
 */
package f3;

public final class o_2 implements d_2 {
    public kotlin.jvm.functions.Function0<?> h;
    public Object i = m_2.a;

    @Override
    public Object getValue() {
        if (i == m_2.a) {
            i = h.invoke();
            h = null;
        }
        return i;
    }

    @Override
    public boolean isInitialized() {
        return i != m_2.a;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
