/*
 * Generates ints from five words of shifting xor state plus a counter that grows by 362437 each
 * step, and each output is the sum of the two. The constructor derives the starting words from two
 * seeds and discards 64 outputs, so the seeds spread through the whole state before use.
 */
package app.random;

import java.io.Serializable;

public final class XorWowRandom extends RandomBase implements Serializable {
    public int seed0;
    public int seed1;
    public int seed2;
    public int seed3;
    public int state4;
    public int addend;

    public XorWowRandom(int seedX, int seedY) {
        super(0);
        this.seed0 = seedX;
        this.seed1 = seedY;
        this.seed2 = 0;
        this.seed3 = 0;
        this.state4 = ~seedX;
        this.addend = (seedY >>> 4) ^ (seedX << 10);
        if ((seedX | seedY | (~seedX)) == 0) {
            throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // Warm up the generator
        for (int round = 0; round < 64; round++) {
            nextInt();
        }
    }

    @Override // app.random.RandomBase
    public final int nextBits(int bitCount) {
        return (nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override // app.random.RandomBase
    public final int nextInt() {
        // Each call moves seed1 through state4 down one place and builds the new state4 from the
        // old seed0 and state4, so only those two words feed each step.
        int first = this.seed0;
        int mixed = first ^ (first >>> 2);
        this.seed0 = this.seed1;
        this.seed1 = this.seed2;
        this.seed2 = this.seed3;
        int last = this.state4;
        this.seed3 = last;
        int next = (mixed ^ (mixed << 1)) ^ (last ^ (last << 4));
        this.state4 = next;
        int counter = this.addend + 362437;
        this.addend = counter;
        return next + counter;
    }
}
