/*
 * Stand-in for the slot location R8 named O.g_2: a = group index, b = slot index in the group
 * (null when the group's key itself matched).
 */
package O;

public final class g_2 {
    public final int a;
    public final Integer b;

    public g_2(int a, Integer b) {
        this.a = a;
        this.b = b;
    }
}
