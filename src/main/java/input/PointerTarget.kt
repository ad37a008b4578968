/*
 * A pointer-input target as PolicyUtils.containsPosition reads it: its node (attached or not) and
 * its size packed as two ints (width in the high half).
 */
package input

interface PointerTarget {
    val node: Node
    val size: Long

    interface Node {
        val isAttached: Boolean
    }
}
