/*
 * Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl under R8's name w.h_2:
 * the grid state, its item intervals and the key-to-index map of the items near the visible ones.
 */
package w;

public final class h_2 {
    public final s_2 state;
    public final g_2 intervalContent;
    public final A1.p0_2 keyIndexMap;

    public h_2(s_2 state, g_2 intervalContent, A1.p0_2 keyIndexMap) {
        this.state = state;
        this.intervalContent = intervalContent;
        this.keyIndexMap = keyIndexMap;
    }
}
