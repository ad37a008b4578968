/*
 * Stand-in for kotlin.jvm.functions.Function3 under R8's name: e(...) is invoke(...), so Java
 * lambdas written against it run where Kotlin code and the coroutines library expect a Function3.
 * It is also the readable Callback3 (app.function), so a u3 lambda passes where the decompiled code casts to it.
 */
package u3;

@FunctionalInterface
public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, app.function.Callback3 {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
