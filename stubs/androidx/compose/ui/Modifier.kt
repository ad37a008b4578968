/*
 * Stand-in for androidx.compose.ui.Modifier: the Kotlin name of P.m_2 (its companion, the empty
 * chain, is Modifier itself). Modifier.Node is P.l_2 (a typealias cannot reach a nested name).
 */
package androidx.compose.ui

typealias Modifier = P.m_2
