/*
 * Readable alias of kotlin.collections.IntIterator: the base of g3.z_2 (R8's name for the same
 * class), so range iterators pass casts written against either name. It extends the real class.
 */
package collections;

public abstract class IntIteratorBase extends kotlin.collections.IntIterator {
}
