/*
 * Stand-in for androidx.compose.runtime.snapshots.StateObjectImpl under R8's name N.y_2: g(mask)
 * records how the object was read (the library's ReaderKind bits).
 */
package N;

public class y_2 {
    public int readerKinds;

    public void g(int kind) {
        readerKinds |= kind;
    }
}
