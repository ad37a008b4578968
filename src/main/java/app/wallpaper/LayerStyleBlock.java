/*
 * Layer block chosen by kind. Kinds 0, 1 and 3 pass c a value that falls from 1 to 0 as progress
 * rises, kind 2 passes one that rises from 0 to 1, and any other kind scales the layer with n and
 * p and passes a tilt to v. The Animatable's current value is read on each call, so the layer
 * follows the animation without the block being rebuilt.
 */
package app.wallpaper;

import app.audio.AudioScreenKt;
import f3.Unit;
import m.c_2;
import kotlin.jvm.functions.Function1;
import v3.Intrinsics;

// graphicsLayer block: alpha fades for kinds 0-3, scale and rotation otherwise
public final class LayerStyleBlock implements Function1 {
  public final int kind;
  public final c_2 progress;
  public final float scale;

  public LayerStyleBlock(c_2 progress, float scale, int kind) {
    this.kind = kind;
    this.progress = progress;
    this.scale = scale;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    W.O_2 graphicsLayerScope = (W.O_2) obj;
    switch (kind) {
      case 0:
        Intrinsics.e("$this$graphicsLayer", graphicsLayerScope);
        // Fade out: with scale 100 and progress 31.25, 31.25 / 100 * 1.6 = 0.5, so c gets 0.5;
        // progress at or above scale / 1.6 gives 0.
        graphicsLayerScope.c(1.0f - AudioScreenKt.coerceIn(((Number) this.progress.d()).floatValue() / scale * 1.6f, 0.0f, 1.0f));
        graphicsLayerScope.i(2);
        return Unit.a;
      case 1:
        Intrinsics.e("$this$graphicsLayer", graphicsLayerScope);
        graphicsLayerScope.c(1.0f - AudioScreenKt.coerceIn(((Number) this.progress.d()).floatValue() / scale * 1.6f, 0.0f, 1.0f));
        graphicsLayerScope.i(2);
        return Unit.a;
      case 2:
        Intrinsics.e("$this$graphicsLayer", graphicsLayerScope);
        // Fade in: with scale 100, progress 20 gives 20 / 100 * 2.5 = 0.5, and progress at or
        // above scale / 2.5 gives 1.
        graphicsLayerScope.c(AudioScreenKt.coerceIn(((Number) this.progress.d()).floatValue() / scale * 2.5f, 0.0f, 1.0f));
        graphicsLayerScope.i(2);
        return Unit.a;
      case 3:
        Intrinsics.e("$this$graphicsLayer", graphicsLayerScope);
        graphicsLayerScope.c(1.0f - AudioScreenKt.coerceIn(((Number) this.progress.d()).floatValue() / scale * 1.6f, 0.0f, 1.0f));
        graphicsLayerScope.i(2);
        return Unit.a;
      default:
        Intrinsics.e("$this$graphicsLayer", graphicsLayerScope);
        c_2 animatable = this.progress;
        // Progress 0 gives 1.04 and progress 1 gives 1.12, applied equally to n and p.
        float layerScale = ((Number) animatable.d()).floatValue() * 0.08f + 1.04f;
        graphicsLayerScope.n(layerScale);
        graphicsLayerScope.p(layerScale);
        // The tilt is zero at progress 0.5 and its sign follows scale; e.g. scale -1, as
        // IndicatorContentLambda passes for odd h, with progress 1 gives -0.5, so v gets a() * 40
        // * -0.5.
        float tilt = (((Number) animatable.d()).floatValue() - 0.5f) * this.scale;
        graphicsLayerScope.v(graphicsLayerScope.a() * 40 * tilt);
        return Unit.a;
    }
  }
}
