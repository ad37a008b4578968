/*
 * Stand-in for androidx.compose.foundation.layout.RowScopeInstance under R8's name t.S_2 (a_2 = the
 * instance).
 */
package t;

public final class S_2 implements Q_2, app.ui.layout.DialogScope {
    public static final S_2 a_2 = new S_2();
}
