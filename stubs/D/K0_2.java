/*
 * Stand-in for androidx.compose.runtime.SlotTable under R8's name D.K0_2, as the composition
 * diagnostics read it (composer.c): i = number of groups, d() = openReader. The stand-in composer
 * keeps its groups elsewhere (D.u_2) and exports none here, so the table is empty.
 */
package D;

public final class K0_2 {
    public int i;

    public J0_2 d() {
        return new J0_2(this);
    }
}
