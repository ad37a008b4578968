/*
 * Stand-in for kotlin.jvm.functions.Function1 under the readable name app.function.Function1: forwards to
 * the real Kotlin interface (implementers override invoke itself). KeyedActionHandler and CircularProgressDrawer implement it.
 */
package app.function;

@FunctionalInterface
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
