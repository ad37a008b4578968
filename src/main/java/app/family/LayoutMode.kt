/*
 * The control centre's page (UpdatePageContent kind 0: the AnimatedContent body over Page). Its rows
 * are the view model's page moves of HomeStateAction, which nothing else builds: Main leads to
 * Inputs (5), Update (10), the settings panel (20) and the parent's PIN (19); Inputs lists the TV
 * inputs (ControlCentreScreens.inputSourcesScreen: OK hands an input's intent to onOpen), then its
 * settings (4). BACK goes one page up (InputSettings → Inputs 5, the others → Main 0) and closes
 * the centre from Main (13). Main shows the clock's time; the update row is tagged ":available"
 * when an update is there; the Update page shows where the update stands (AudioScreenKt.UpdateStatus).
 * Rows take focus and answer OK; test tags name them (the code gives them no text). onOpen is what
 * the centre hands an Intent to.
 */
package app.family

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.audio.AudioScreenKt
import app.home.HomeViewModel
import app.home.Page
import app.testing.Tags
import app.update.UpdateManager
import app.util.ValueCallback
import app.wallpaper.actionRow
import app.wallpaper.focusOnShow
import app.wallpaper.panelText
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LayoutMode(
    private val vm: HomeViewModel,
    private val time: LocalDateTime?,
    private val hasUpdate: Boolean,
    private val onOpen: u3.c_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val current = page as? Page ?: Page.Main
        val first = remember { FocusRequester() }
        val go = { kind: Int -> { HomeStateAction(vm, kind).run(); Unit } }
        val back = go(
            when (current) {
                Page.Main -> 13
                Page.InputSettings -> 5
                else -> 0
            }
        )
        Box(Tags.testTag(P.j_2.a, "cc:" + current.name)) {
            when (current) {
                Page.Main -> {
                    if (time != null) panelText(time.format(DateTimeFormatter.ofPattern("HH:mm")))
                    actionRow("cc:inputs", null, first, go(5), back)
                    actionRow("cc:update" + if (hasUpdate) ":available" else "", null, null, go(10), back)
                    actionRow("cc:settings", null, null, go(20), back)
                    actionRow("cc:parent", null, null, go(19), back)
                }
                Page.Inputs -> {
                    val inputs = ControlCentreScreens.inputSourcesScreen(vm, true, ValueCallback { onOpen.a(it) }, first,
                        back, composer as Composer, 0)
                    actionRow("cc:input-settings", null, if (inputs) null else first, go(4), back)
                }
                Page.Update -> {
                    AudioScreenKt.UpdateStatus(UpdateManager.currentState(), composer as Composer, 0)
                    actionRow("cc:back", null, first, back, back)
                }
                else -> actionRow("cc:back", null, first, back, back)
            }
        }
        focusOnShow(first)
        return Unit
    }
}
