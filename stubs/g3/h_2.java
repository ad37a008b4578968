/*
 * Stand-in for kotlin.collections.AbstractMutableList under R8's name g3.h_2: the base of the list
 * builder h3.b_2 (passed to subArrayToString as the collection that prints "(this Collection)").
 */
package g3;

public abstract class h_2 extends kotlin.collections.AbstractMutableList<Object> {
}
