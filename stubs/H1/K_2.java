/*
 * Stand-in for androidx.media3.common.util.ParsableBitArray under R8's name H1.K_2: reads a byte
 * array bit by bit, most significant bit first. b() is bitsLeft, h() readBit, i(n) readBits and
 * t(n) skipBits.
 */
package H1;

public final class K_2 {
    private final byte[] data;
    private final int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public K_2(byte[] data) {
        this(data, data.length);
    }

    public K_2(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    /** bitsLeft(). */
    public int b() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    /** readBit(). */
    public boolean h() {
        return i(1) == 1;
    }

    /** readBits(numBits), 0 to 32. */
    public int i(int numBits) {
        if (numBits < 0 || numBits > 32 || numBits > b()) {
            throw new IllegalStateException("cannot read " + numBits + " bits, " + b() + " left");
        }
        int value = 0;
        for (int k = 0; k < numBits; k++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    /** skipBits(numBits). */
    public void t(int numBits) {
        int position = byteOffset * 8 + bitOffset + numBits;
        if (numBits < 0 || position > byteLimit * 8) {
            throw new IllegalStateException("cannot skip " + numBits + " bits, " + b() + " left");
        }
        byteOffset = position / 8;
        bitOffset = position % 8;
    }
}
