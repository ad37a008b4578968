/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable name app.function.ActionCallback: forwards to
 * the real Kotlin interface (implementers override invoke itself). PolicyActionLambda implements it; the app.ui lambdas hold click and dismiss actions as it.
 */
package app.function;

@FunctionalInterface
public interface ActionCallback extends kotlin.jvm.functions.Function0<Object> {
}
