/*
 * Stand-in for androidx.compose.foundation.layout.RowScope (R8's t.Q_2) under the readable name
 * app.ui.layout.DialogScope (the receiver of a dialog's action row): a t.Q_2 that the stand-in's
 * row scope (t.S_2) is.
 */
package app.ui.layout;

public interface DialogScope extends t.Q_2 {
}
