/*
 * Stand-in for the class R8 named g0.a in the key-input package; the code only reads its static p
 * (a class-initialisation read left by R8 before packing an IntSize), so p is all it holds.
 */
package g0;

public final class a {
    public static int p;
}
