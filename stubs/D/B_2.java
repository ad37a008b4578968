/*
 * Stand-in for the composition's read/write recorder R8 named D.B_2 (ControlledComposition):
 * z(value) = recordReadOf, A(value) = recordWriteOf. The stand-in recomposes whole compositions
 * on any write, so it makes none of these; the decompiled library lambdas only call through it.
 */
package D;

public interface B_2 {
    void z(Object value);

    void A(Object value);
}
