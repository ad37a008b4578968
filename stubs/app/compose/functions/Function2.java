/*
 * Stand-in for kotlin.jvm.functions.Function2 under the readable name app.compose.functions.Function2: forwards to
 * the real Kotlin interface (implementers override invoke itself). DetailComponents names it in full for its leading and trailing slots.
 */
package app.compose.functions;

@FunctionalInterface
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
