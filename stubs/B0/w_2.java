/*
 * Stand-in for androidx.compose.ui.text.font.FontWeight under R8's name B0.w_2 (a = weight 1..1000).
 * The two constants the app reads are k and o; which named weights R8 gave those letters cannot be
 * told from the callers, so they stand for Medium (500) and Bold (700), the usual emphasis weights.
 * DeviceHelper reads it under its readable names: getValue() = weight, compareTo orders by weight,
 * SYNTHESIS_THRESHOLD = W600 (the weight from which a bold is synthesized, FontWeight.AndroidBold).
 */
package B0;

public final class w_2 implements Comparable<w_2> {
    public static final w_2 k = new w_2(500);
    public static final w_2 o = new w_2(700);
    public static final w_2 SYNTHESIS_THRESHOLD = new w_2(600);

    public final int a;

    public w_2(int weight) {
        this.a = weight;
    }

    /** FontWeight.weight. */
    public int getValue() {
        return a;
    }

    @Override
    public int compareTo(w_2 other) {
        return Integer.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
