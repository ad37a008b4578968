/*
 * Forwards every call to the shared RandomBase.defaultRandom, so all DefaultRandom instances draw
 * from one source and hold no state of their own.
 */
package app.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomBase implements Serializable {
    /**
     * This constructor implicitly calls the no-argument RandomBase constructor, and neither one
     * sets any state.
     */
    public DefaultRandom() {
    }

    @Override // app.random.RandomBase
    public final int nextBits(int bitCount) {
        return RandomBase.defaultRandom.nextBits(bitCount);
    }

    @Override // app.random.RandomBase
    public final float nextFloat() {
        return RandomBase.defaultRandom.nextFloat();
    }

    @Override // app.random.RandomBase
    public final int nextInt() {
        return RandomBase.defaultRandom.nextInt();
    }

    @Override // app.random.RandomBase
    public final int nextIntBounded(int bound) {
        return RandomBase.defaultRandom.nextIntBounded(bound);
    }

    @Override // app.random.RandomBase
    public final int nextIntInRange(int from, int until) {
        return RandomBase.defaultRandom.nextIntInRange(from, until);
    }
}
