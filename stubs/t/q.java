/*
 * Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under R8's name t.q (a = the
 * instance).
 */
package t;

public final class q implements app.ui.layout.ColumnScope {
    public static final q a = new q();
}
