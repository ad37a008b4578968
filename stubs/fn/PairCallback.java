/*
 * Stand-in for kotlin.jvm.functions.Function2 under the readable name fn.PairCallback: forwards to
 * the real Kotlin interface (implementers override invoke itself). DeviceRuleScreens' adjust and remove handlers.
 */
package fn;

@FunctionalInterface
public interface PairCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
