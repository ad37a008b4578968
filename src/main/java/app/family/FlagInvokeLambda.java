/*
 * Wraps a single enabled flag so that PointerIcons.BindingStatus (the settings screen's binding
 * status, the one composable of a single flag) can be rendered later through the two-argument
 * callback shape. Every $id value leads to the same call with the same flags.
 */
package app.family;

import app.compose.state.ComposeHelpers;
import app.compose.state.UiComposer;
import app.lang.NoValue;
import app.util.BiCallback;
import ui.pointer.PointerIcons;

public final class FlagInvokeLambda implements BiCallback {
    public final boolean $enabled;
    public final int $id;

    @Override // app.util.BiCallback
    public final Object invoke(Object composer, Object num) {


        final UiComposer $composer = (UiComposer) composer;
        ((Integer) num).intValue();
        // The boxed number above is unboxed only as a type check. Its value never reaches the
        // rendering call, which always gets updateChangedFlags(1).
        switch ($id){
            case 1:
                PointerIcons.BindingStatus($enabled, $composer, ComposeHelpers.updateChangedFlags(1));
                break;
            case 2:
                PointerIcons.BindingStatus($enabled, $composer, ComposeHelpers.updateChangedFlags(1));
                break;
            default:
                PointerIcons.BindingStatus($enabled, $composer, ComposeHelpers.updateChangedFlags(1));
                break;
        }
        return NoValue.INSTANCE;
    }

    /**
     * The changed argument is not kept; only the flag and $id are stored.
     */
    public FlagInvokeLambda(int changed, int $id, boolean z) {
        this.$enabled = z;
        this.$id=$id;
    }
}
