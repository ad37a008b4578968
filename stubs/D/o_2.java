/*
 * Stand-in for the bounds-provider lambda type R8 named D.o_2: a Function0 giving the Rect (V.c_2,
 * or null) to bring into view, handed to bringIntoView by the relocation code.
 */
package D;

public interface o_2 extends u3.a {
}
