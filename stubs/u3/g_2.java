/*
 * Stand-in for kotlin.jvm.functions.Function4 under R8's name: g(...) is invoke(...), so Java
 * lambdas written against it run where Kotlin code and the coroutines library expect a Function4.
 */
package u3;

@FunctionalInterface
public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return g(p1, p2, p3, p4);
    }
}
