/*
 * The rows of the family settings screen (FamilyBindingContent branch 3), composable lambdas
 * that PointerIcons.SettingRow composes; each option is a SettingItems.TextButton, the current
 * choice selected:
 * - extraRow (shown when a cloud gateway is set, AppSettings.isExtraEnabled): the device's short
 *   code and pairing code from the gateway, each when it has one.
 * - photoRotateRow (shown while "photos:rotate" is the wallpaper): minutes per photo, one button per
 *   AppSettings.photoMinuteOptions, saved through DispatchLambda kind 4.
 * - displayRowTop: the focus style (AppSettings.setFocusStyle); displayRowMiddle: the interface
 *   sounds (DispatchLambda kind 5); displayRowBottom: the effects mode (AppSettings.setEffectsMode).
 * - statusRow: the lock's on/off pair (WallpaperSupport.stepsLambda, ComposeLambdaSet 4), which
 *   sets DeviceState's enabled state (LiveToggle.state).
 * Option buttons carry the setting's own key or number as their word.
 */
package ui.pointer

import androidx.compose.runtime.Composer
import app.audio.AudioScreenKt
import app.quiz.GatewayClient
import app.settings.AppSettings
import app.settings.EffectsMode
import app.settings.FocusStyle
import app.settings.SoundsKind
import app.theme.Typography
import app.ui.DispatchLambda
import app.wallpaper.SettingItems
import app.wallpaper.WallpaperSupport

object SettingsRows {
    private fun row(key: Int, body: (Composer) -> Unit): L.d_2 =
        L.d_2(key, { composer: Any?, _: Any? -> body(composer as Composer); Unit }, false)

    private fun option(text: String, current: Boolean, composer: Composer, choose: () -> Unit) {
        SettingItems.TextButton(text, current, null, u3.a { choose(); Unit }, composer, 0, 4)
    }

    @JvmField
    val extraRow: L.d_2 = row(-1) { composer ->
        for (code in listOf(GatewayClient.getShortCode(), GatewayClient.getPairCode())) {
            if (code != null) {
                AudioScreenKt.SimpleText(code, null, Typography.label, 0, false, 0, 0, composer, 0, 1018)
            }
        }
    }

    @JvmField
    val photoRotateRow: L.d_2 = row(-2) { composer ->
        val current = AppSettings.photoMinutes.current()
        for (minutes in AppSettings.photoMinuteOptions) {
            option(minutes.toString(), minutes == current, composer) { DispatchLambda(4).a(minutes) }
        }
    }

    @JvmField
    val displayRowTop: L.d_2 = row(-3) { composer ->
        val current = AppSettings.focusStyle()
        for (style in FocusStyle.values()) {
            option(style.key, style == current, composer) { AppSettings.setFocusStyle(style) }
        }
    }

    @JvmField
    val displayRowMiddle: L.d_2 = row(-4) { composer ->
        val current = AppSettings.soundsState.value
        for (kind in SoundsKind.values()) {
            option(kind.value, kind == current, composer) { DispatchLambda(5).a(kind) }
        }
    }

    @JvmField
    val displayRowBottom: L.d_2 = row(-5) { composer ->
        val current = AppSettings.effectsMode.value
        for (mode in EffectsMode.values()) {
            option(mode.key, mode == current, composer) { AppSettings.setEffectsMode(mode) }
        }
    }

    @JvmField
    val statusRow: androidx.compose.runtime.internal.ComposableLambda = WallpaperSupport.stepsLambda
}
