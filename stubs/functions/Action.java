/*
 * Stand-in for kotlin.jvm.functions.Function0 under the readable name functions.Action: forwards to
 * the real Kotlin interface (implementers override invoke itself). DeviceRuleScreens' keypad click actions.
 */
package functions;

@FunctionalInterface
public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
