/*
 * Holds the arguments of one AerialScreenKt.clockOverlay call so the call can be replayed: invoke
 * casts its first argument to the Composer, ignores the second, and passes the stored title, time,
 * enabled and visible values back in, returning Unit.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import f3.Unit;
import java.time.LocalDateTime;
import kotlin.jvm.functions.Function2;

// Restartable composable lambda for AerialScreenKt.clockOverlay
public final class TimedActionLambda implements Function2 {
  public final String title;
  public final LocalDateTime time;
  public final boolean enabled;
  public final boolean visible;
  public final int flags;
  public final int modifierFlags;

  public TimedActionLambda(String title, LocalDateTime time, boolean enabled, boolean visible, int flags, int modifierFlags) {
    this.title = title;
    this.time = time;
    this.enabled = enabled;
    this.visible = visible;
    this.flags = flags;
    this.modifierFlags = modifierFlags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The stored flags always get their lowest bit set before going through D.b_2.F, while
    // modifierFlags are passed on unchanged.
    AerialScreenKt.clockOverlay(title, time, enabled, visible, (Composer) obj, D.b_2.F(this.flags | 1), this.modifierFlags);
    return Unit.a;
  }
}
