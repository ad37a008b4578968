/*
 * Stand-in for the type of androidx.compose.runtime.Composer.Empty (R8's D.b0_2) under the readable
 * name app.compose.state.EmptySlot: the supertype of D.b0_2, so the marker D.n_2.a is an EmptySlot.
 */
package app.compose.state;

public abstract class EmptySlot implements runtime.EmptyMarker {
}
