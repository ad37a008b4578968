/*
 * Modes for the lock dialog; with a null state no dialog is shown.
 */
package app.wallpaper;

public enum LockDialogState {
    Unlock,
    Verify,
    Create
}
