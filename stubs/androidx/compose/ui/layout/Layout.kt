/*
 * The androidx.compose.ui.layout names the Kotlin files import: LayoutCoordinates is the interface
 * the decompiled Java uses under R8's name m0.u_2.
 */
package androidx.compose.ui.layout

typealias LayoutCoordinates = m0.u_2
typealias MeasurePolicy = m0.I_2
typealias ContentScale = m0.M_2

/** localPositionOf with an Offset, as Kotlin writes it. */
fun m0.u_2.localPositionOf(sourceCoordinates: m0.u_2, relativeToSource: V.b_2): V.b_2 =
    V.b_2(localPositionOf(sourceCoordinates, relativeToSource.a))
