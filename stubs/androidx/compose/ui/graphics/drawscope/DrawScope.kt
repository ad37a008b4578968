/*
 * The androidx.compose.ui.graphics.drawscope names for Kotlin: the classes the decompiled Java uses
 * under R8's names (DrawScope = Y.d_2, Stroke = Y.g_2, Fill = Y.f_2, DrawStyle = Y.c_2).
 */
package androidx.compose.ui.graphics.drawscope

typealias DrawScope = Y.d_2
typealias Stroke = Y.g_2
typealias Fill = Y.f_2
typealias DrawStyle = Y.c_2
