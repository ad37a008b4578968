/*
 * defaultRandom is chosen once, at class load: a q3.a.a value that is null or at least 34 selects
 * z3.a, and any other value selects ThreadLocalRandomSource.
 */
package app.random;

public abstract class RandomBase {
    public static final AbstractRandom defaultRandom;

    static {
        Integer num = q3.a.a;
        defaultRandom = (num == null || num.intValue() >= 34) ? new z3.a() : new ThreadLocalRandomSource();
    }

    public RandomBase() {
    }

    public float nextFloat() {
        // 24 random bits divided by 2^24 give a float in [0, 1); for example, a draw of 8388608
        // yields 0.5.
        return (float) (nextBits(24) / 1.6777216E7d);
    }

    public int nextIntBounded(int bound) {
        return nextIntInRange(0, bound);
    }

    public int nextIntInRange(int from, int until) {
        int nextBits;
        if (until <= from) {
            Integer num = from;
            Integer num2 = until;
            StringBuilder sb = new StringBuilder("Random range is empty: [");
            sb.append(num);
            sb.append(", ");
            sb.append(num2);
            sb.append(").");
            throw new IllegalArgumentException(sb.toString());
        }
        int range = until - from;
        // Range overflowed int: draw until a value falls inside [from, until)
        if (range <= 0 && range != Integer.MIN_VALUE) {
            do {
                nextBits = nextInt();
            } while (from > nextBits || nextBits >= until);
            return nextBits;
        }
        // For a power-of-two range the top bits are enough: a range of 8 draws nextBits(3), which
        // gives 0 to 7. A range that overflows to Integer.MIN_VALUE also lands here and draws 31
        // bits.
        if (((-range) & range) == range) {
            nextBits = nextBits(31 - Integer.numberOfLeadingZeros(range));
        } else {
            int remainder = 0;
            while (true) {
                int candidate = nextInt() >>> 1;
                remainder = candidate % range;
                // A candidate is rejected when its block of range values would run past
                // Integer.MAX_VALUE, so every remainder stays equally likely. With a range of 10,
                // every candidate from 2147483640 up is drawn again.
                if ((candidate - remainder) + (range - 1) >= 0) {
                    break;
                }
            }
            nextBits = remainder;
        }
        return from + nextBits;
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public RandomBase(int marker) {
        this();
    }
}
