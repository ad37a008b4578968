/*
 * Stand-in for androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt under R8's name
 * x.x_2: c(content, composer, changed) = LazySaveableStateHolderProvider. It remembers one
 * lazy-layout saveable-state holder (x.M_2) over the registry the composition provides and a new
 * saveable-state holder (M.c_2), and composes content with it.
 */
package x;

import java.util.LinkedHashMap;

public final class x_2 {
    private x_2() {
    }

    public static void c(L.d_2 content, D.u_2 composer, int changed) {
        composer.c0(674185128);
        M.e_2 registry = (M.e_2) composer.k(M.g_2.a);
        Object remembered = composer.Q();
        // A new registry (the host changed) gets a new holder, as rememberSaveable keyed on it would.
        if (remembered == D.n_2.a || ((M_2) remembered).wrappedRegistry != registry) {
            remembered = new M_2(registry, g3.w_2.h, new M.c_2(new LinkedHashMap()));
            composer.m0(remembered);
        }
        content.e(remembered, composer, 0);
        composer.q(false);
    }
}
