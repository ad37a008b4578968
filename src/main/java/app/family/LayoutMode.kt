/*
 * The control centre's page (UpdatePageContent kind 0: the AnimatedContent body over Page). Its rows
 * are the view model's page moves of HomeStateAction, which nothing else builds: Main leads to
 * Inputs (5), Update (10), the settings panel (20), the family settings screen (7, WebSource, behind
 * the parent's PIN once one is set: HomeViewModel.runAction), the parent's PIN (19) and the parent
 * centre (app.ui.PolicyParentCenter, behind its own PIN; the control centre closes); Inputs lists
 * the TV inputs (ControlCentreScreens.inputSourcesScreen: OK hands an input's intent to onOpen), then
 * its settings (4). BACK, on any row of a page, goes one page up (InputSettings → Inputs 5, the
 * others → Main 0) and closes the centre from Main (13). Main shows the clock's time; the update
 * row is tagged ":available" when an update is there; the Update page shows the update panel.
 * Main also holds the view model's own actions that the code builds on it as function references
 * and settings actions (PolicyActionFunction 2 the mute toggle, 3 setUpKidsMode, 1
 * openGuardStatusCheck: the Setup page, which lists the unmet checks, ControlCentreScreens.
 * PermissionScreen; NetworkSettingsAction 1 the network page through onOpen); InputSettings lists
 * every TV input with its hide/show toggle (HiddenSourcesAction 1, tagged ":hidden" while hidden).
 * Rows take focus and answer OK; test tags name them (the code gives them no text). onOpen is what
 * the centre hands an Intent to.
 */
package app.family

import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.onKeyEvent
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.apps.AppRegistry
import app.effects.ScopedLambdaAction
import app.home.HomeViewModel
import app.home.Page
import app.settings.AppSettings
import app.testing.Tags
import app.update.UpdateManager
import app.util.ValueCallback
import app.wallpaper.actionRow
import app.wallpaper.focusOnShow
import app.wallpaper.panelText
import java.time.LocalDateTime

class LayoutMode(
    private val vm: HomeViewModel,
    private val time: LocalDateTime?,
    private val hasUpdate: Boolean,
    private val onOpen: u3.c_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val current = page as? Page ?: Page.Main
        val first = remember { U.t_2() }
        val go = { kind: Int -> { HomeStateAction(vm, kind).run(); Unit } }
        val back = go(
            when (current) {
                Page.Main -> 13
                Page.InputSettings -> 5
                else -> 0
            }
        )
        // BACK anywhere on the page (the update panel's buttons too) goes up as the rows' BACK does.
        Box(Tags.testTag(P.j_2.a, "cc:" + current.name).onKeyEvent { event ->
            val e = event.a
            if (e.keyCode != KeyEvent.KEYCODE_BACK) return@onKeyEvent false
            if (e.action == KeyEvent.ACTION_UP) back()
            true
        }) {
            when (current) {
                Page.Main -> {
                    if (time != null) panelText(time.format(app.wallpaper.HOURS))
                    actionRow("cc:inputs", null, first, go(5), back)
                    actionRow("cc:update" + if (hasUpdate) ":available" else "", null, null, go(10), back)
                    actionRow("cc:settings", null, null, go(20), back)
                    actionRow("cc:family", null, null, { vm.runAction(HomeStateAction(vm, 7)) }, back)
                    actionRow("cc:parent", null, null, go(19), back)
                    actionRow("cc:parent-centre", null, null, { app.ui.parentCenterOpen.value = true; go(13)() }, back)
                    actionRow("cc:mute", null, null, { PolicyActionFunction(vm, 2).b(); Unit }, back)
                    actionRow("cc:kids", null, null, { PolicyActionFunction(vm, 3).b(); Unit }, back)
                    actionRow("cc:network", null, null, { NetworkSettingsAction(vm, vm.getApp(), onOpen, 1).b(); Unit }, back)
                    actionRow("cc:status", null, null, { PolicyActionFunction(vm, 1).b(); Unit }, back)
                }
                Page.Inputs -> {
                    val inputs = ControlCentreScreens.inputSourcesScreen(vm, true, ValueCallback { onOpen.a(it) }, first,
                        back, composer as Composer, 0)
                    actionRow("cc:input-settings", null, if (inputs) null else first, go(4), back)
                }
                Page.Update -> {
                    // The update panel (DownloadPanelContent 0, its main button taking the first focus,
                    // BACK leaving it) and the resume check it registers on the lifecycle (ScopedLambdaAction 1).
                    val ctx = vm.getApp()
                    val owner = LocalLifecycleOwner.current
                    val needsPermission = remember { D.b_2.v(UpdateManager.needsInstallPermission(ctx)) }
                    DisposableEffect(owner) { ScopedLambdaAction(owner, ctx, needsPermission, 1).invoke(this) as D.K_2 }
                    val inside = remember { D.b_2.v(false) }
                    DownloadPanelContent(u3.c_2 { Unit }, inside, UpdateManager.currentVersion, ctx, first, u3.a { back() })
                        .f(composer, 0)
                }
                Page.InputSettings -> {
                    val hidden = AppSettings.hiddenSourcesState.value
                    for (input in AppRegistry.inputs) {
                        val off = input.id in hidden
                        actionRow("cc:hide:" + input.id + if (off) ":hidden" else "", input.getName(), null,
                            { HiddenSourcesAction(vm, input, !off, 1).b(); Unit }, back)
                    }
                    actionRow("cc:back", null, first, back, back)
                }
                Page.Setup -> {
                    ControlCentreScreens.PermissionScreen(vm, true, ValueCallback { onOpen.a(it) }, composer as Composer, 0)
                    actionRow("cc:back", null, first, back, back)
                }
                else -> actionRow("cc:back", null, first, back, back)
            }
        }
        focusOnShow(first)
        return Unit
    }
}
