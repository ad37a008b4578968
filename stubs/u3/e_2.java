/*
 * Stand-in for kotlin.jvm.functions.Function2 under R8's name: f(...) is invoke(...), so Java
 * lambdas written against it run where Kotlin code and the coroutines library expect a Function2.
 * It is also the readable Callback2 (app.function), so a u3 lambda passes where the decompiled code casts to it.
 */
package u3;

@FunctionalInterface
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, app.function.Callback2 {
    Object f(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return f(p1, p2);
    }
}
