/*
 * Stand-in for the drag event R8 named p.M_2 in androidx.compose.foundation.gestures, the element
 * type of a draggable node's event channel (read with H3.i_2.u, tryReceive).
 */
package p;

public class M_2 {
}
