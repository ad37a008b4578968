/*
 * Stand-in for the snapshot R8 named N.e_2 (a read-observing snapshot): new N.e_2(id, invalid,
 * readObserver). The stand-in keeps one global state world, so a snapshot only carries its id,
 * invalid set and observer, and enter runs a block with the observer told of nothing extra.
 */
package N;

public final class e_2 {
    public final long id;
    public final l_2 invalid;
    public final u3.c_2 readObserver;

    public e_2(long id, l_2 invalid, u3.c_2 readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }

    public <T> T enter(kotlin.jvm.functions.Function0<T> block) {
        return block.invoke();
    }
}
