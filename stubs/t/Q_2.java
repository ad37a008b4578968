/*
 * Stand-in for androidx.compose.foundation.layout.RowScope under R8's name t.Q_2: a() = the R8-made
 * Modifier.weight(1f) (fill) on the empty modifier.
 */
package t;

public interface Q_2 {
    default P.m_2 a() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1f, true);
    }
}
