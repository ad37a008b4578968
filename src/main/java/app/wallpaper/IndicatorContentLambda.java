/*
 * Composes an indicator for the Pair passed in, or nothing when the Pair is null. With a Pair, it
 * keeps one Animatable that starts at 0. It runs IndicatorAnimationEffect keyed on visible and
 * that Animatable, builds a kind-4 LayerStyleBlock whose sign comes from the pair's h value, and
 * draws through app.policy3.Y_2.b using a SwitchedLambda of kind 14. Each stored object is rebuilt
 * only when its inputs change. Both branches end with the same composer.q(false) call.
 */
package app.wallpaper;

import androidx.compose.runtime.Composer;
import app.effects.SwitchedLambda;
import f3.Pair;
import f3.Unit;
import m.c_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda for indicator display
public final class IndicatorContentLambda implements Function3 {
  public final boolean visible;

  public IndicatorContentLambda(boolean visible) {
    this.visible = visible;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Pair colorPair = (Pair) obj;
    Composer composer = (Composer) obj2;
    Unit unit = Unit.a;
    if (colorPair != null) {
      // Each branch calls c0 with its own key, so the null and non-null paths never share stored
      // slots.
      composer.c0(-1722118804);
      Object remembered = composer.Q();
      D.b0_2 empty = D.n_2.a;
      // A slot equal to the D.n_2.a marker has never been filled, so the Animatable is created
      // only on the first pass and reused afterwards.
      if (remembered == empty) {
        remembered = m.d_2.a(0.0f);
        composer.m0(remembered);
      }
      c_2 animatable = (c_2) remembered;
      boolean visible = this.visible;
      // The non-short-circuit OR evaluates both checks, and the effect is rebuilt when visible or
      // the Animatable changed, or when none is stored yet.
      boolean effectChanged = composer.h(visible) | composer.i(animatable);
      Object effect = composer.Q();
      if (effectChanged || effect == empty) {
        effect = new IndicatorAnimationEffect(visible, animatable, null);
        composer.m0(effect);
      }
      D.b_2.f((D.u_2) composer, unit, (Function2) effect);
      // Even h gives 1; odd h gives signum(-1) = -1. The double % 2 keeps negatives odd too, e.g.
      // h = -3 gives -1 % 2 = -1, so direction -1.
      float direction = ((((Number) colorPair.h).intValue() % 2) % 2) == 0 ? 1.0f : Math.signum(-1.0f);
      boolean layerChanged = composer.i(animatable) | composer.d(direction);
      Object layerBlock = composer.Q();
      if (layerChanged || layerBlock == empty) {
        // Kind 4 takes LayerStyleBlock's default branch, where direction is its scale field and
        // only flips the sign of the tilt.
        layerBlock = new LayerStyleBlock(animatable, direction, 4);
        composer.m0(layerBlock);
      }
      Function1 layerFunction = (Function1) layerBlock;
      P.m_2 modifier = androidx.compose.ui.graphics.a.a(androidx.compose.foundation.layout.a.c, layerFunction);
      boolean pairChanged = composer.i(colorPair);
      Object drawBlock = composer.Q();
      if (pairChanged || drawBlock == empty) {
        // The SwitchedLambda captures the pair and is rebuilt only when the pair changes.
        drawBlock = new SwitchedLambda(14, colorPair);
        composer.m0(drawBlock);
      }
      app.policy3.Y_2.b(modifier, (Function1) drawBlock, composer, 0);
    } else {
      composer.c0(-1756805913);
    }
    composer.q(false);
    return unit;
  }
}
