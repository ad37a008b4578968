/*
 * Computes two layer values each time the block runs. The first is the provider's value scaled by
 * a press factor, passed to c. The second is an offset passed to w: a press-driven shift plus,
 * when not pressed, a track shift measured in item extents. The press, offset, track and fade
 * values are read from the shared States on every call, so the block follows their animations
 * without being rebuilt. AppSettings.isSubtleFade is also checked on every call.
 */
package app.wallpaper;

import androidx.compose.runtime.State;
import app.settings.AppSettings;
import f3.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import v3.Intrinsics;

// graphicsLayer block that sets the alpha and the offset of a layer
public final class ScaleLayerBlock implements Function1 {
  public final Function0 alphaProvider;
  public final float baseScale;
  public final boolean pressed;
  public final State pressProgress;
  public final State offsetProgress;
  public final State trackProgress;
  public final State fadeProgress;

  public ScaleLayerBlock(Function0 alphaProvider, float baseScale, boolean pressed, State pressProgress, State offsetProgress, State trackProgress, State fadeProgress) {
    this.alphaProvider = alphaProvider;
    this.baseScale = baseScale;
    this.pressed = pressed;
    this.pressProgress = pressProgress;
    this.offsetProgress = offsetProgress;
    this.trackProgress = trackProgress;
    this.fadeProgress = fadeProgress;
  }

  @Override
  public final Object invoke(Object obj) {
    W.O_2 graphicsLayerScope = (W.O_2) obj;
    Intrinsics.e("$this$graphicsLayer", graphicsLayerScope);
    AppSettings settings = AppSettings.INSTANCE;
    boolean subtleFade = AppSettings.isSubtleFade();
    // With subtle fade on, the press progress p is squeezed into 0.7..1 (p = 0 gives 0.7, p = 1
    // gives 1.0), so the value never drops below 70% of the provider's value; otherwise p is used
    // as is.
    float pressAlpha = subtleFade ? ToggleSettings.currentValue(this.pressProgress) * 0.3f + 0.7f : ToggleSettings.currentValue(this.pressProgress);
    graphicsLayerScope.c(((Number) this.alphaProvider.invoke()).floatValue() * pressAlpha);
    graphicsLayerScope.i(2);
    float scaledSize = graphicsLayerScope.y.a() * this.baseScale;
    // An offsetProgress of 1 gives no shift; e.g. offsetProgress 0.5 with a scaled size of 100
    // gives (0.5 - 1) * 100 / 2 = -25.
    float offset = (((Number) this.offsetProgress.getValue()).floatValue() - 1.0f) * scaledSize / 2.0f;
    float released = 1.0f - ToggleSettings.currentValue(this.pressProgress);
    // released is 0 at full press progress, so the extra shift of 6 times y.a() only grows as the
    // press progress falls toward 0.
    float translation = offset - graphicsLayerScope.y.a() * 6 * released;
    float trackOffset;
    // While pressed, the track term is dropped and only the press-driven offset remains.
    if (this.pressed) {
      trackOffset = 0.0f;
    } else {
      float track = ((Number) this.trackProgress.getValue()).floatValue();
      float fadedTrack = ((Number) this.fadeProgress.getValue()).floatValue() * track;
      // One item extent is the item width plus its spacing; e.g. with fade 1, track 2 and
      // offsetProgress 1, the track shift is two extents times y.a().
      float itemExtent = ToggleSettings.itemWidth + ToggleSettings.itemSpacing;
      float trackDistance = graphicsLayerScope.y.a() * itemExtent * fadedTrack;
      trackOffset = ((Number) this.offsetProgress.getValue()).floatValue() * trackDistance;
    }
    graphicsLayerScope.w(translation + trackOffset);
    return Unit.a;
  }
}
