/*
 * Stand-in for kotlin.jvm.functions.Function1 under R8's name: a(...) is invoke(...), so Java
 * lambdas written against it run where Kotlin code and the coroutines library expect a Function1.
 * It is also the readable Callback1 (app.function), so a u3 lambda passes where the decompiled code casts to it.
 */
package u3;

@FunctionalInterface
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, f3.c_2, app.function.Callback1 {
    Object a(Object p1);

    @Override
    default Object invoke(Object p1) {
        return a(p1);
    }
}
