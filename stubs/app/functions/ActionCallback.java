/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable alias app.functions.ActionCallback:
 * implementers override invoke() itself (the callers' no-argument actions and composable bodies).
 */
package app.functions;

@FunctionalInterface
public interface ActionCallback extends kotlin.jvm.functions.Function0<Object>, f3.c_2 {
}
