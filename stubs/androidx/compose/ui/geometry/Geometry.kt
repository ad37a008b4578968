/*
 * The androidx.compose.ui.geometry names the Kotlin files import: the classes the decompiled Java
 * uses under R8's names (Offset = V.b_2, Rect = V.c_2, Size = V.e_2, RoundRect = V.d_2).
 */
package androidx.compose.ui.geometry

typealias Offset = V.b_2
typealias Rect = V.c_2
typealias Size = V.e_2
typealias RoundRect = V.d_2
