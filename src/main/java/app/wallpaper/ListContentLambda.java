/*
 * Holds the arguments of one AerialScreenKt.crossfadeContent call so the call can be replayed with
 * the Composer that invoke receives as its first argument; the second argument is ignored and Unit
 * is returned.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import f3.Unit;
import java.time.LocalDateTime;
import java.util.List;
import kotlin.jvm.functions.Function2;

// Restartable composable lambda for AerialScreenKt.crossfadeContent
public final class ListContentLambda implements Function2 {
  public final boolean expanded;
  public final List items;
  public final LocalDateTime time;
  public final app.canvas.CanvasWrapper colors;
  public final UiState callbacks;
  public final int flags;
  public final int modifierFlags;

  public ListContentLambda(boolean expanded, List list, LocalDateTime time, app.canvas.CanvasWrapper colors, UiState callbacks, int flags, int modifierFlags) {
    this.expanded = expanded;
    this.items = list;
    this.time = time;
    this.colors = colors;
    this.callbacks = callbacks;
    this.flags = flags;
    this.modifierFlags = modifierFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The stored flags always get their lowest bit set before going through D.b_2.F; modifierFlags
    // pass unchanged, and items, time, colors and callbacks are the exact objects given to the
    // constructor.
    AerialScreenKt.crossfadeContent(this.expanded, this.items, this.time, this.colors, this.callbacks, (Composer) obj, D.b_2.F(this.flags | 1), this.modifierFlags);
    return Unit.a;
  }
}
