/*
 * Stand-in for the node R8 named u1.b_2: c is the animation state (m.k_2) its offset animates on.
 */
package u1

open class b_2(@JvmField val c: Any?)
