/*
 * Stand-in for the Kotlin names of androidx.compose.ui.focus: FocusState
 * (U.w_2), FocusManager (U.j_2) and the focus modifiers (androidx.compose.ui.focus.a).
 */
package androidx.compose.ui.focus

typealias FocusState = U.w_2
typealias FocusManager = U.j_2

fun P.m_2.focusRequester(focusRequester: FocusRequester): P.m_2 = a.b(this, focusRequester)

fun P.m_2.onFocusChanged(onFocusChanged: (FocusState) -> Unit): P.m_2 = a.c(this, onFocusChanged)

fun P.m_2.focusProperties(scope: (U.n_2) -> Unit): P.m_2 = a.a(this, scope)

fun P.m_2.focusTarget(): P.m_2 = a.d(this)
