/*
 * The androidx.compose.ui.Alignment name the Kotlin files import: the class the decompiled Java
 * uses under R8's name P.e_2 (its constants are P.e_2's static fields).
 */
package androidx.compose.ui

typealias Alignment = P.e_2
