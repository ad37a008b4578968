/*
 * Holds every argument of one ToggleSettings.overlayItem call, from the AppEntry and size through
 * the click callbacks, leading and trailing blocks and the three display booleans, so the call can
 * be replayed. invoke casts its first argument to the Composer, ignores the second, and returns
 * Unit. Nothing is computed here; each value goes back to overlayItem in the order it was
 * captured.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import app.apps.AppEntry;
import f3.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restartable composable lambda for ToggleSettings.overlayItem
public final class OverlayContentLambda implements Function2 {
  public final AppEntry state;
  public final float width;
  public final float height;
  public final U.t_2 shape;
  public final boolean enabled;
  public final boolean focusable;
  public final Function0 onClick;
  public final Function0 onLongClick;
  public final Function1 leadingBlock;
  public final Function1 trailingBlock;
  public final P.m_2 colors;
  public final boolean expanded;
  public final boolean checked;
  public final boolean visible;
  public final int flags;

  public OverlayContentLambda(AppEntry state, float width, float height, U.t_2 shape, boolean enabled, boolean focusable, Function0 onClick, Function0 onLongClick, Function1 leadingBlock, Function1 trailingBlock, P.m_2 colors, boolean expanded, boolean checked, boolean visible, int flags, int flags2) {
    this.state = state;
    this.width = width;
    this.height = height;
    this.shape = shape;
    this.enabled = enabled;
    this.focusable = focusable;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.leadingBlock = leadingBlock;
    this.trailingBlock = trailingBlock;
    this.colors = colors;
    this.expanded = expanded;
    this.checked = checked;
    this.visible = visible;
    this.flags = flags2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The changed-flags argument is always built from the constant 1 through D.b_2.F, whatever was
    // captured; the stored flags go into the last position.
    ToggleSettings.overlayItem(this.state, this.width, this.height, this.shape, this.enabled, this.focusable, this.onClick, this.onLongClick, this.leadingBlock, this.trailingBlock, this.colors, this.expanded, this.checked, this.visible, (Composer) obj, D.b_2.F(1), this.flags);
    return Unit.a;
  }
}
