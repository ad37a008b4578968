/*
 * Stand-in for savedstate's Recreator under R8's name s2.b_2 (an R8 kind group; callers build kind
 * 0 with the owner): added when the saved-state registry attaches, it removes itself on ON_CREATE,
 * as the library's does once the owner's restored state has been read.
 */
package s2;

import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;

public final class b_2 implements androidx.lifecycle.s_2 {
    public final int kind;
    public final u_2 owner;

    public b_2(int kind, u_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void d(u_2 source, n_2 event) {
        if (event != n_2.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.g().f(this);
    }
}
