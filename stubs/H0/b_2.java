/*
 * Stand-in for the Compose UI class R8 named H0.b_2: j holds a size (V.e_2, packed) as state and
 * h maps a known size to a result (z). ResultSupplier kind 9 reads them: a result only for a
 * specified, non-empty size.
 */
package H0;

public final class b_2 {
    public final D.n0_2 j;
    public final a h;

    public b_2(D.n0_2 size, a sizer) {
        this.j = size;
        this.h = sizer;
    }

    /** What h is: the result for a size. */
    public interface a {
        Object z(long size);
    }
}
