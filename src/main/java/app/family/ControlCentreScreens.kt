/*
 * Two screens of the control centre that take the view model, an enabled flag and a launcher (the
 * function the centre hands an Intent to); PermissionScreen's restart block is ToggleActionLambda
 * kind 0, inputSourcesScreen's runs it again with the same first row and BACK, and AudioScreenKt
 * names them.
 * - inputSourcesScreen: the TV inputs the home screen shows (DeviceStateHelper.shownInputs), one
 *   row each, tagged "cc:input:<id>", with the input's label; OK hands the input's passthrough
 *   intent to the launcher. The Inputs page of the centre (LayoutMode) shows it.
 * - PermissionScreen: the checks of the status panel (HomeViewModel.readHealth, the four rows the
 *   recheck steps through: default Home, guard service, usage access, overlay) that are not met,
 *   one row each, tagged "cc:permission:<check>"; OK hands the system page that grants it to the
 *   launcher.
 * While enabled is false the rows show and do nothing. On the Inputs page the first input row takes
 * the page's first focus and BACK goes up a page.
 * Read from ToggleActionLambda's arguments and the names; no caller shows their texts, so rows carry
 * the labels the data has (input labels) or none.
 */
package app.family

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.diagnostics.DeviceStateHelper
import app.home.HomeViewModel
import app.util.ValueCallback
import app.wallpaper.actionRow

object ControlCentreScreens {
    @JvmStatic
    fun inputSourcesScreen(vm: HomeViewModel, enabled: Boolean, launcher: ValueCallback, composer: Composer, changed: Int) {
        inputSourcesScreen(vm, enabled, launcher, null, null, composer, changed)
    }

    /** As above, the first row taking [first] and BACK running [onBack]; true when there is a row. */
    fun inputSourcesScreen(vm: HomeViewModel, enabled: Boolean, launcher: ValueCallback, first: FocusRequester?,
                           onBack: (() -> Unit)?, composer: Composer, changed: Int): Boolean {
        composer.startRestartGroup(-1433170582)
        val inputs = remember(vm) { DeviceStateHelper.shownInputs(vm.getApp()) }
        inputs.forEachIndexed { index, input ->
            actionRow("cc:input:" + input.id, input.label, if (index == 0) first else null,
                { if (enabled) launcher.a(input.intent) }, onBack)
        }
        composer.endRestartGroup()?.updateScope { c: Any?, _: Any? ->
            inputSourcesScreen(vm, enabled, launcher, first, onBack, c as Composer, changed or 1) }
        return inputs.isNotEmpty()
    }

    @JvmStatic
    fun PermissionScreen(vm: HomeViewModel, enabled: Boolean, launcher: ValueCallback, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1433170581)
        val first = remember(vm) { HomeViewModel.readHealth(vm.getApp()) }
        val health = vm.lastUpdateResult.value ?: first
        val pkg = Uri.parse("package:" + vm.getApp().packageName)
        val missing = ArrayList<Pair<String, Intent>>()
        if (health.homeDefault != true) missing += "home" to Intent(Settings.ACTION_HOME_SETTINGS)
        if (!health.accessibilityOn) missing += "guard" to Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        if (health.usageAccess == false) missing += "usage" to Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        if (health.overlay == false) missing += "overlay" to Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg)
        for ((check, intent) in missing) {
            actionRow("cc:permission:$check", null, null, { if (enabled) launcher.a(intent) })
        }
        composer.endRestartGroup()?.updateScope(ToggleActionLambda(vm, enabled, launcher, changed, 0))
    }
}
