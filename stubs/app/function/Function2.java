/*
 * Stand-in for kotlin.jvm.functions.Function2 under the readable name app.function.Function2: forwards to
 * the real Kotlin interface (implementers override invoke itself). The app.ui composable lambdas
 * (BorderLambda, IndicatorLambda, ScaffoldLambda …) implement it; DetailComponents casts an effect block to it.
 */
package app.function;

@FunctionalInterface
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
