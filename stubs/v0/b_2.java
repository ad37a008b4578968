/*
 * Stand-in for androidx.compose.ui.semantics.CollectionInfo under R8's name v0.b_2: a = rowCount,
 * b = columnCount (a negative count marks a lazy collection whose size is not known).
 */
package v0;

public final class b_2 {
    public final int a;
    public final int b;

    public b_2(int rowCount, int columnCount) {
        this.a = rowCount;
        this.b = columnCount;
    }
}
