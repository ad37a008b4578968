/*
 * Stand-in for kotlin.jvm.functions.Function3 under the readable name app.function.Callback3: forwards to
 * the real Kotlin interface (implementers override invoke itself). HomeScreenKt's fling handler.
 */
package app.function;

@FunctionalInterface
public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
