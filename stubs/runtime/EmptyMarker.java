/*
 * Stand-in for the type of androidx.compose.runtime.Composer.Empty (R8's D.b0_2) under the readable
 * name runtime.EmptyMarker: a supertype of D.b0_2 (through app.compose.state.EmptySlot).
 */
package runtime;

public interface EmptyMarker {
}
