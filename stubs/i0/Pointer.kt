/*
 * Stand-in for androidx.compose.ui.input.pointer under R8's names (package i0): PointerInputScope
 * (the name the Java imports), z_2 = SuspendingPointerInputFilterKt (a = Modifier.pointerInput),
 * s_2 = PointerInputChange, x_2 = PointerInteropFilter, c_2 = HistoricalChange, r_2 = PointerEventKt helpers (a = changedToDown,
 * c = changedToUp, f = positionChange). No pointer events arrive on a TV: a pointerInput handler is
 * kept on the chain and started only if a test sends pointer input.
 */
package i0

/** PointerInputScope: the receiver of a pointer input handler (a Density). */
interface PointerInputScope : J0.c_2 {
    val size: Long get() = 0L
}

/** PointerInputChange: id, time, position (packed Offset) and pressed state, now and before. */
class s_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Boolean,
    @JvmField val g: Long,
    @JvmField val h: Long,
    @JvmField val i: Boolean,
) {
    /** Historical samples between the previous event and this one. */
    @JvmField var k: List<c_2> = emptyList()
    /** The current position, packed. */
    @JvmField val l: Long = c
    @JvmField var consumed: Boolean = false

    /** consume(). */
    fun a() {
        consumed = true
    }
}

/** HistoricalChange: time a and position c. */
class c_2(@JvmField val a: Long, @JvmField val c: Long)

object r_2 {
    /** changedToDown (not consumed). */
    @JvmStatic fun a(change: s_2): Boolean = !change.consumed && !change.i && change.d

    /** changedToUp (ignoring consumption). */
    @JvmStatic fun c(change: s_2): Boolean = change.i && !change.d

    /** positionChange(ignoreConsumed): the move since the previous event, packed. */
    @JvmStatic fun f(change: s_2, ignoreConsumed: Boolean): Long =
        if (!ignoreConsumed && change.consumed) 0L else V.b_2.e(change.c, change.h)
}

/** Modifier.pointerInput(key, handler): kept on the chain. */
class PointerInputElement(val key: Any?, val handler: Any) : P.m_2.Element

object z_2 {
    @JvmStatic fun a(modifier: P.m_2, key: Any?, handler: Any): P.m_2 = modifier.a(PointerInputElement(key, handler))
}

/**
 * PointerInteropFilter (x_2): c = disallowIntercept, set by RequestDisallowInterceptTouchEvent
 * (app.ui.ModeSwitchHandler kind 1). No touch events reach it on a TV.
 */
class x_2 {
    @JvmField var c: Boolean = false
}
