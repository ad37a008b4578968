/*
 * The androidx.compose.ui.layout names the Kotlin files import: LayoutCoordinates is the class
 * the decompiled Java uses under R8's name m0.u_2.
 */
package androidx.compose.ui.layout

typealias LayoutCoordinates = m0.u_2
typealias MeasurePolicy = m0.I_2
typealias ContentScale = m0.M_2

