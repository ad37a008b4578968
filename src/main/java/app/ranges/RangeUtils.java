/*
 * Holder R8 merged from kotlin.ranges (coerceIn) and the home screen's control centre
 * (controlCenterPanel: the panel of the ControlCenterItem overlay, its page content being
 * app.family.UpdatePageContent, inside an animated visibility; BACK closes it).
 * Goes to src/main/java/app/ranges/ with HomeScreenKt (UpdatePageContent is excluded until then).
 */
package app.ranges;

import java.time.LocalDateTime;

import app.family.UpdatePageContent;
import app.family.UpdateScreenContent;
import app.function.Callback0;
import app.function.Callback1;
import app.home.HomeViewModel;
import app.home.Page;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** kotlin.ranges.coerceIn(value, min, max). */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * The control centre over the grid while visible: its page (Main, Inputs, Update …) for the
     * view model, with the time of the clock; onOpen takes what a row opens, onClose the BACK key.
     */
    public static void controlCenterPanel(boolean visible, Page page, HomeViewModel vm, LocalDateTime time,
            Callback1 onOpen, Callback0 onClose, boolean hasUpdate, boolean headerVisible,
            androidx.compose.runtime.Composer composer, int changed) {
        D.u_2 group = composer.startRestartGroup(-1702338218);
        app.policy3.ResultUtils.BackHandler(visible, onClose, composer, 0, 0);
        androidx.compose.animation.b_2.c(visible, null, null, null, "control-centre",
                new androidx.compose.runtime.internal.ComposableLambda(-1120389451,
                        new UpdatePageContent(visible, page, vm, time, hasUpdate, onOpen::invoke), true),
                composer, 196608, 16);
        // Its restart block (app.family.UpdateScreenContent) composes it again with the same arguments.
        D.z0_2 restart = group.u();
        if (restart != null) {
            restart.updateScope(new UpdateScreenContent(visible, page, vm, time, onOpen::invoke, onClose::invoke,
                    hasUpdate, headerVisible, changed));
        }
    }
}
