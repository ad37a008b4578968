/*
 * Stand-in for kotlin.jvm.functions.Function1 under the readable name u3.Function1: forwards to
 * the real Kotlin interface (implementers override invoke itself). AvatarComposables casts its content lambda to it.
 */
package u3;

@FunctionalInterface
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
