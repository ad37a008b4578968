/*
 * Defers rendering either the permission screen or the input sources screen until invoke supplies
 * a composer. The view model, enabled flag and launcher are fixed at construction. $id 0 selects
 * the permission screen; every other value, 1 included, selects the input sources screen.
 */
package app.family;

import app.audio.AudioScreenKt;
import app.compose.state.ComposeHelpers;
import app.compose.state.UiComposer;
import app.home.HomeViewModel;
import app.lang.NoValue;
import app.util.BiCallback;
import app.util.ValueCallback;

public final class ToggleActionLambda implements BiCallback {
    public final boolean $enabled;
    public final ValueCallback $launcher;
    public final int $id;
    public final HomeViewModel $viewModel;

    @Override // app.util.BiCallback
    public final Object invoke(Object composer, Object num) {
        final UiComposer $composer = (UiComposer) composer;
        ((Integer) num).intValue();

        // The boxed number above is unboxed and dropped. The flags passed on are always
        // updateChangedFlags(1).
        switch ($id){
            case 0:
                AudioScreenKt.PermissionScreen($viewModel, $enabled, $launcher, $composer, ComposeHelpers.updateChangedFlags(1));
                break;
            case 1:
                AudioScreenKt.inputSourcesScreen($viewModel, $enabled, $launcher, $composer, ComposeHelpers.updateChangedFlags(1));
                break;
            default:
                AudioScreenKt.inputSourcesScreen($viewModel, $enabled, $launcher, $composer, ComposeHelpers.updateChangedFlags(1));
                break;

        }

        return NoValue.INSTANCE;
    }

    /**
     * changed is taken but not stored; only the view model, flag, launcher and $id are kept.
     */
    public ToggleActionLambda(HomeViewModel $viewModel, boolean z, ValueCallback launcher, int changed, int $id) {
        this.$id = $id;
        this.$viewModel = $viewModel;
        this.$enabled = z;
        this.$launcher = launcher;
    }
}
