/*
 * Stand-in for kotlin.jvm.functions.Function0 under R8's name: b(...) is invoke(...), so Java
 * lambdas written against it run where Kotlin code and the coroutines library expect a Function0.
 */
package u3;

@FunctionalInterface
public interface a extends kotlin.jvm.functions.Function0<Object>, f3.c_2 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
