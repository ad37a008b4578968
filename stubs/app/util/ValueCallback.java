/*
 * Stand-in for kotlin.jvm.functions.Function1 under the readable alias app.util.ValueCallback: the
 * same one-argument function as u3.c_2 (a(x) = invoke(x)); callers cast to it and call it.
 */
package app.util;

@FunctionalInterface
public interface ValueCallback extends u3.c_2 {
}
