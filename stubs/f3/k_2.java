/*
 * Stand-in for kotlin.SynchronizedLazyImpl under R8's name f3.k_2: "new f3.k_2(initializer)" is
 * lazy(initializer). It forwards to the real kotlin lazy, so it is also a kotlin.Lazy for Kotlin code.
 */
package f3;

public final class k_2 implements d_2 {
    private final kotlin.Lazy<Object> lazy;

    public k_2(kotlin.jvm.functions.Function0<Object> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
