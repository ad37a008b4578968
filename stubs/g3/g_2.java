/*
 * Stand-in for kotlin.collections.AbstractMap under R8's name g3.g_2 (the decompiled code only casts
 * to it, in AbstractMap.toString's entry lambda). It extends the real class.
 */
package g3;

public abstract class g_2 extends kotlin.collections.AbstractMap<Object, Object> {
}
