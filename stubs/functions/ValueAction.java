/*
 * Stand-in for kotlin.jvm.functions.Function1 under the readable name functions.ValueAction: forwards to
 * the real Kotlin interface (implementers override invoke itself). DeviceRuleScreens' keypad digit and gesture handlers.
 */
package functions;

@FunctionalInterface
public interface ValueAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
