/*
 * Reads the wrapped State on every call and returns its number as a float, or, for kind 0, a
 * Boolean that is true only above 0.01, e.g. 0.005 gives false.
 */
package app.wallpaper;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

// Function0 that reads a State: kind 0 yields whether it exceeds 0.01, the other kinds yield the value
public final class StateValueProvider implements Function0 {
  public final int kind;
  public final State state;

  public StateValueProvider(State state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Kinds 1 to 3 and any unknown kind all return the raw float.
    switch (kind) {
      case 0:
        // Values at or below 0.01, including negatives, count as false.
        return ((Number) state.getValue()).floatValue() > 0.01f;
      case 1:
        return ((Number) state.getValue()).floatValue();
      case 2:
        return ((Number) state.getValue()).floatValue();
      case 3:
        return ((Number) state.getValue()).floatValue();
      default:
        return ((Number) state.getValue()).floatValue();
    }
  }
}
