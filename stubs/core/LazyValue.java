/*
 * Readable alias of the kotlin.Lazy interface as the decompiled Java holds it (f3.d_2, which extends
 * this one), so the lazies f3.k_2 / f3.o_2 are LazyValues and real kotlin.Lazy values.
 */
package core;

public interface LazyValue extends kotlin.Lazy<Object> {
}
