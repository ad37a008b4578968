/*
 * Stand-in for kotlin.jvm.functions.Function2 under the readable name u3.Function2: forwards to
 * the real Kotlin interface (implementers override invoke itself). The Avatar* update lambdas implement it and effects take it.
 */
package u3;

@FunctionalInterface
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
