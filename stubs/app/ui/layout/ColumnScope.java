/*
 * Stand-in for androidx.compose.foundation.layout.ColumnScope under the readable name
 * app.ui.layout.ColumnScope: the supertype of the stand-in's column scope (t.q).
 */
package app.ui.layout;

public interface ColumnScope {
}
