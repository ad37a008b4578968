/*
 * Stand-in for androidx.lifecycle.LifecycleOwner under R8's name androidx.lifecycle.u_2: g is
 * getLifecycle, seen as a w_2. It extends the real interface, so an implementer only writes
 * getLifecycle; of shows any real owner as a u_2.
 */
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    default w_2 g() {
        return w_2.of(getLifecycle());
    }

    static u_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof u_2) {
            return (u_2) owner;
        }
        return owner::getLifecycle;
    }
}
