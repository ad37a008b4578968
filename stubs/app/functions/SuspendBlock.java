/*
 * Stand-in for kotlin.jvm.functions.Function2 under the readable name app.functions.SuspendBlock: forwards to
 * the real Kotlin interface (implementers override invoke itself). DeviceRuleScreens casts its launched-effect blocks to it.
 */
package app.functions;

@FunctionalInterface
public interface SuspendBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
