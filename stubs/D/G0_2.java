/*
 * Stand-in for the wrapper R8 named D.G0_2 that the slot table stores around a remembered object
 * (RememberObserverHolder): a = the wrapped object.
 */
package D;

public final class G0_2 {
    public final Object a;

    public G0_2(Object a) {
        this.a = a;
    }
}
