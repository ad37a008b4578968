/*
 * Stand-in for androidx.compose.ui.window.DialogProperties under the name the callers give it
 * (N0.DialogOptions). new DialogOptions(mask) is R8's defaults constructor: every property the mask
 * marks keeps its default, so the dialog is dismissed by a back press and by a click outside.
 */
package N0;

public final class DialogOptions {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public DialogOptions(int defaultsMask) {
        this(true, true);
    }

    public DialogOptions(boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
