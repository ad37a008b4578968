/*
 * Stand-in for kotlin.jvm.functions.Function2 under the readable alias app.util.BiCallback:
 * implementers override invoke(Object, Object) (composable restart lambdas: composer, changed).
 */
package app.util;

public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object>, f3.c_2 {
}
