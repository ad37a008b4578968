/*
 * Stand-in for the type of androidx.compose.runtime.Composer.Empty under R8's name D.b0_2: the
 * marker a remembered slot holds before anything was stored (D.n_2.a).
 */
package D;

public final class b0_2 extends app.compose.state.EmptySlot {
    @Override
    public String toString() {
        return "Empty";
    }
}
