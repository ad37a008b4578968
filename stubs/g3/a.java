/*
 * Stand-in for kotlin.collections.AbstractCollection under R8's name g3.a (the decompiled code only
 * casts to it, in AbstractCollection.toString's element lambda). It extends the real class.
 */
package g3;

public abstract class a extends kotlin.collections.AbstractCollection<Object> {
}
