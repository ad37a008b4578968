/*
 * Readable alias of kotlin.ranges.IntProgressionIterator: the base of A3.c_2 (R8's name for the same
 * class). The decompiled loops read the field hasNext (j under R8's name); A3.c_2 keeps both.
 */
package ranges;

public abstract class IndexRangeIterator extends g3.z_2 {
    public boolean hasNext;
}
