/*
 * Stand-in for kotlin.collections.IntIterator under R8's name g3.z_2: an iterator of ints read with
 * nextInt(). It extends the real IntIterator through collections.IntIteratorBase, the decompiler's
 * readable alias of the same class.
 */
package g3;

public abstract class z_2 extends collections.IntIteratorBase {
}
