/*
 * Adapts the java.util.Random returned by getRandom to RandomBase. It fetches the Random again on
 * every call, so a subclass may return a different instance each time.
 */
package app.random;

import java.util.Random;

public abstract class AbstractRandom extends RandomBase {
    public abstract Random getRandom();

    @Override // app.random.RandomBase
    public final int nextBits(int bitCount) {
        // The mask is all ones for a bitCount of 1 to 32 and zero for 0. This makes nextBits(0)
        // return 0, even though a shift by 32 leaves the value unchanged.
        return (getRandom().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override // app.random.RandomBase
    public final float nextFloat() {
        return getRandom().nextFloat();
    }

    @Override // app.random.RandomBase
    public final int nextInt() {
        return getRandom().nextInt();
    }

    @Override // app.random.RandomBase
    public final int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }

    public AbstractRandom() {
        super(0);
    }
}
