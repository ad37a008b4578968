/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable name app.compose.functions.ActionCallback: forwards to
 * the real Kotlin interface (implementers override invoke itself). DetailComponents names it in full for an action parameter.
 */
package app.compose.functions;

@FunctionalInterface
public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
