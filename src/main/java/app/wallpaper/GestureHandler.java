/*
 * Pointer-input handler that, while enabled, hands the pointer scope and three callbacks to
 * p.A0_2.d and suspends until it finishes. The callbacks are a UiEffectLambda, a
 * SetFlagContinuation over stateA, and a ScopedLambdaAction over the scroll state and stateD and
 * stateC. stateA and stateC are shared between the callbacks they are built into. When disabled,
 * it returns Unit at once and no detection runs.
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.effects.ScopedLambdaAction;
import app.liquidglass.SetFlagContinuation;
import f3.Unit;
import i0.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Pointer input handler that runs gesture detection while enabled
public final class GestureHandler implements PointerInputEventHandler {
  public final boolean enabled;
  public final MutableState stateA;
  public final U.t_2 scrollState;
  public final MutableState stateB;
  public final MutableState stateC;
  public final MutableState stateD;

  public GestureHandler(boolean enabled, MutableState stateA, U.t_2 scrollState, MutableState stateB, MutableState stateC, MutableState stateD) {
    this.enabled = enabled;
    this.stateA = stateA;
    this.scrollState = scrollState;
    this.stateB = stateB;
    this.stateC = stateC;
    this.stateD = stateD;
  }

  @Override
  public final Object invoke(final PointerInputScope pointerScope, Continuation continuation) {
    if (enabled) {
      UiEffectLambda effectBase = new UiEffectLambda(pointerScope, this.stateA, this.scrollState, this.stateB, this.stateC);
      // Built with a null continuation and kind 1; it shares stateA with the UiEffectLambda above.
      SetFlagContinuation actionJob = new SetFlagContinuation(this.stateA, null, 1);
      ScopedLambdaAction effectScope = new ScopedLambdaAction(pointerScope, this.scrollState, this.stateD, this.stateC);
      Object result = p.A0_2.d(pointerScope, effectBase, actionJob, effectScope, continuation, 1);
      // The suspension marker is passed up unchanged so this call is resumed later; any other
      // result means detection finished and Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return result;
      }
    }
    return Unit.a;
  }
}
