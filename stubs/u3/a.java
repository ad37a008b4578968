/*
 * Stand-in for kotlin.jvm.functions.Function0 under R8's name: b(...) is invoke(...), so Java
 * lambdas written against it run where Kotlin code and the coroutines library expect a Function0.
 * It is also the readable Callback0 (app.function), so a u3 lambda passes where the decompiled code casts to it.
 */
package u3;

@FunctionalInterface
public interface a extends kotlin.jvm.functions.Function0<Object>, f3.c_2, app.function.Callback0 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
