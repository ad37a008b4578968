/*
 * Stand-in for an R8-merged pair of ints under the name J0.j_2 (the Java reads a and b and packs them
 * into an IntOffset).
 */
package J0;

public final class j_2 {
    public final int a;
    public final int b;

    public j_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
