/*
 * Readable alias of kotlin.collections.builders.ListBuilder: the base of h3.b_2 (R8's name for the
 * same class), so a builder made under either name fits declarations written against the other.
 */
package app.collections;

public abstract class IdList extends g3.h_2 {
}
