/*
 * Stand-in for the SlotTable helpers R8 named D.M0_2: c(groups, g) = the first slot of group g
 * (the 5th int of its record).
 */
package D;

public final class M0_2 {
    public static int c(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
