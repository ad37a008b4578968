/*
 * Stand-in for the saveable-state holder R8 named M.h_2 in androidx.compose.runtime.saveable: i
 * writes the saved values into a bundle (v). ResultSupplier kind 17 is its bundle provider.
 */
package M;

public final class h_2 {
    public final a i;

    public h_2(a saver) {
        this.i = saver;
    }

    /** What i is: writes the saved values into out. */
    public interface a {
        void v(android.os.Bundle out);
    }
}
