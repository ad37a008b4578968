/*
 * The content of WallpaperSupport.AnimatedDialog (kind 1): a panel with the dialog's text (the
 * state the dialog's loader fills; nothing while it is null) and its dismiss button, which takes
 * the focus; OK on it, like back, calls onDismiss.
 */
package app.dialog

import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import app.theme.AppColors
import app.wallpaper.SupportLambdas
import app.wallpaper.panelText

class DialogContent(private val onDismiss: () -> Any?, private val kind: Int, private val text: MutableState<Any?>) : u3.f_2 {
    override fun e(scope: Any?, composer: Any?, changed: Any?): Any? {
        Box(androidx.compose.foundation.layout.m(P.j_2.a.background(W.v_2(AppColors.surface)), 24f)) {
            // The text sits in its own group, so the button's remembered requester keeps its place.
            val shown = text.value as? String
            currentComposer.c0(if (shown != null) 1 else 0)
            if (shown != null) panelText(shown)
            currentComposer.q(false)
            val focus = remember { FocusRequester() }
            val button = androidx.compose.foundation.layout.j(P.j_2.a, 0f, 48f)
                .focusRequester(focus)
                .onKeyEvent { event ->
                    val code = event.a.keyCode
                    val ok = code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER
                    if (ok && event.a.action == KeyEvent.ACTION_UP) onDismiss()
                    ok
                }
            Box(button) {
                SupportLambdas(0).f(currentComposer, 0)
            }
            LaunchedEffect(Unit) { focus.requestFocus() }
        }
        return Unit
    }
}
