/*
 * Stand-in for the kotlin.Function marker interface under R8's name f3.c_2 (a field typed as "some
 * function"). It extends kotlin.Function.
 */
package f3;

public interface c_2 extends kotlin.Function<Object> {
}
