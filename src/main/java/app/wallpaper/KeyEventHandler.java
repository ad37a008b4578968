/*
 * Handles hardware key events and returns whether each one was consumed. DPAD keys try to move
 * focus; when the move fails on the first press, they play a limit sound and nudge the three
 * Animatables the way the user pressed. MENU fires onKey with the current position on release
 * after a fresh press. Select keys tell a short press, which calls onBack on release, from a held
 * press, which calls onKey once repeats begin. A coroutine job kept in jobHolder is replaced on
 * each fresh press and cancelled on repeat or release. DPAD, MENU and select events are always
 * consumed; other keys return false.
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import F3.E_2;
import F3.Job;
import U.FocusDirection;
import android.view.KeyEvent;
import app.audio.AudioScreenKt;
import app.diagnostics.SoundType;
import app.liquidglass.UiStateJob;
import m.c_2;
import kotlin.jvm.functions.Function1;
import v3.Intrinsics;

// Lambda that handles DPAD, MENU and select key events and returns whether the event was consumed
public final class KeyEventHandler implements Function1 {
  public final U.j_2 focusState;
  public final Function1 onKey;
  public final CoroutineScope scope;
  public final Function1 onBack;
  public final boolean enabled;
  public final c_2 stateA;
  public final c_2 stateB;
  public final c_2 stateC;
  public final MutableState stateD;
  public final MutableState stateE;
  public final MutableState stateF;
  public final MutableState stateG;
  public final MutableState jobHolder;

  public KeyEventHandler(U.j_2 focusState, Function1 onKey, CoroutineScope scope, Function1 onBack, boolean enabled, c_2 animatable, c_2 animatable2, c_2 animatable3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
    this.focusState = focusState;
    this.onKey = onKey;
    this.scope = scope;
    this.onBack = onBack;
    this.enabled = enabled;
    this.stateA = animatable;
    this.stateB = animatable2;
    this.stateC = animatable3;
    this.stateD = mutableState;
    this.stateE = mutableState2;
    this.stateF = mutableState3;
    this.stateG = mutableState4;
    this.jobHolder = mutableState5;
  }

  @Override
  public final Object invoke(Object obj) {
    KeyEvent keyEvent = ((g0.KeyEvent) obj).a;
    Intrinsics.e("e", keyEvent);
    int keyCode = keyEvent.getKeyCode();
    boolean keyDown = app.policy3.Y_2.x(keyEvent) == 2;
    FocusDirection action = null;
    // Android key codes 19 to 22 are DPAD up, down, left and right; they map to focus directions
    // 5, 6, 3 and 4.
    switch (keyCode) {
      case 19:
        action = new FocusDirection(5);
        break;
      case 20:
        action = new FocusDirection(6);
        break;
      case 21:
        action = new FocusDirection(3);
        break;
      case 22:
        action = new FocusDirection(4);
        break;
    }
    // DPAD events are consumed on both down and up, but only a down event reaches focusOwner.f.
    if (action != null) {
      int direction = action.a;
      if (keyDown) {
        // The limit feedback needs f to return false on a first, non-repeated down, so holding an
        // arrow at an edge gives the sound and nudge only once.
        U.m_2 focusOwner = (U.m_2) this.focusState;
        // Focus could not move further in this direction: play the limit sound and nudge
        if (!focusOwner.f(direction) && keyEvent.getRepeatCount() == 0) {
          AudioScreenKt.activeSoundId = AudioScreenKt.lastMoveTime;
          AudioScreenKt.playSound(9, SoundType.Limit);
          // The nudge vector follows the key: left (-1, 0), right (1, 0), up (0, -1), and the
          // remaining direction, down, (0, 1).
          if (direction == 3) {
            ToggleSettings.nudge(this.enabled, this.scope, this.stateA, this.stateB, this.stateC, -1.0f, 0.0f);
          } else if (direction == 4) {
            ToggleSettings.nudge(this.enabled, this.scope, this.stateA, this.stateB, this.stateC, 1.0f, 0.0f);
          } else if (direction == 5) {
            ToggleSettings.nudge(this.enabled, this.scope, this.stateA, this.stateB, this.stateC, 0.0f, -1.0f);
          } else {
            ToggleSettings.nudge(this.enabled, this.scope, this.stateA, this.stateB, this.stateC, 0.0f, 1.0f);
          }
        }
      }
      return Boolean.TRUE;
    }
    int keyCode2 = keyEvent.getKeyCode();
    Function1 keyCallback = this.onKey;
    State positionState = this.stateE;
    // Key code 82 is MENU. A fresh down arms stateD, and a release fires onKey with stateE's
    // position only while stateD is armed, then disarms it. A release without a matching down, and
    // any repeated down, do nothing but are still consumed.
    if (keyCode2 == 82) {
      MutableState mutableState = this.stateD;
      if (keyDown && keyEvent.getRepeatCount() == 0) {
        mutableState.setValue(Boolean.TRUE);
      } else if (app.policy3.Y_2.x(keyEvent) == 1 && ((Boolean) mutableState.getValue()).booleanValue()) {
        mutableState.setValue(Boolean.FALSE);
        AudioScreenKt.selectDefault();
        keyCallback.invoke((V.c_2) positionState.getValue());
      }
      return Boolean.TRUE;
    }
    // Any key that is not a DPAD, MENU or select key returns false so other handlers can receive
    // it.
    if (!AudioScreenKt.isSelectKey(keyEvent)) {
      return Boolean.FALSE;
    }
    MutableState mutableState2 = this.jobHolder;
    MutableState mutableState3 = this.stateG;
    MutableState mutableState4 = this.stateF;
    // stateF marks a press still pending and stateG marks that the held-press action already
    // fired; together they make onKey and onBack mutually exclusive within one press.
    if (keyDown) {
      // The first repeat of a pending, unfired press cancels the job, fires onKey once and flips
      // the flags, so later repeats see stateG true and fall through.
      if (keyEvent.getRepeatCount() > 0 && ((Boolean) mutableState4.getValue()).booleanValue() && !((Boolean) mutableState3.getValue()).booleanValue()) {
        Job job = (Job) mutableState2.getValue();
        if (job != null) {
          job.a(null);
        }
        mutableState3.setValue(Boolean.TRUE);
        mutableState4.setValue(Boolean.FALSE);
        AudioScreenKt.selectDefault();
        keyCallback.invoke((V.c_2) positionState.getValue());
      } else if (keyEvent.getRepeatCount() == 0) {
        // A fresh down resets both flags and cancels any earlier job before storing a new
        // UiStateJob started through E_2.q in scope, so only one job is held at a time.
        mutableState4.setValue(Boolean.TRUE);
        mutableState3.setValue(Boolean.FALSE);
        Job job = (Job) mutableState2.getValue();
        if (job != null) {
          job.a(null);
        }
        UiStateJob uiStateJob = new UiStateJob(this.onKey, mutableState4, this.stateG, this.stateE, null, 1);
        mutableState2.setValue(E_2.q(this.scope, null, uiStateJob, 3));
      }
    } else if (app.policy3.Y_2.x(keyEvent) == 1) {
      // On release the job is always cancelled; onBack runs only for a short press, where stateF
      // is still true and stateG false, and stateF is cleared either way.
      Job job = (Job) mutableState2.getValue();
      if (job != null) {
        job.a(null);
      }
      if (((Boolean) mutableState4.getValue()).booleanValue() && !((Boolean) mutableState3.getValue()).booleanValue()) {
        AudioScreenKt.selectDefault();
        V.c_2 value = (V.c_2) positionState.getValue();
        this.onBack.invoke(value);
      }
      mutableState4.setValue(Boolean.FALSE);
    }
    return Boolean.TRUE;
  }
}
