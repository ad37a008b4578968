/*
 * Stand-in for the Kotlin names of androidx.compose.ui.input.key: KeyEvent (g0.b_2), its native
 * event, onKeyEvent / onPreviewKeyEvent (androidx.compose.ui.input.key.a).
 */
package androidx.compose.ui.input.key

typealias KeyEvent = g0.b_2

val KeyEvent.nativeKeyEvent: android.view.KeyEvent
    get() = a

fun P.m_2.onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): P.m_2 = a.a(this, onKeyEvent)

fun P.m_2.onPreviewKeyEvent(onPreviewKeyEvent: (KeyEvent) -> Boolean): P.m_2 = a.b(this, onPreviewKeyEvent)
