/*
 * Stand-in for kotlin.ranges.IntProgressionIterator under R8's name A3.c_2: the decompiled loops read
 * the field j (hasNext; also kept in the readable alias's field hasNext) and call nextInt().
 */
package A3;

import java.util.NoSuchElementException;

public final class c_2 extends ranges.IndexRangeIterator {
    private final int step;
    private final int finalElement;
    public boolean j;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.j = step > 0 ? first <= last : first >= last;
        this.hasNext = j;
        this.next = j ? first : last;
    }

    @Override
    public boolean hasNext() {
        return j;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!j) {
                throw new NoSuchElementException();
            }
            j = false;
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
