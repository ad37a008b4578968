/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable name app.function.Callback0: forwards to
 * the real Kotlin interface (implementers override invoke itself). HomeScreenKt's no-argument actions and state readers.
 */
package app.function;

@FunctionalInterface
public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
