/*
 * Holds the locals of WallpaperFilm.resumeWhenPictureCatchesUp across suspensions. invokeSuspend
 * stores the resumed result, marks label, and re-enters that function with null arguments, so the
 * function must take its state from this object's fields.
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import android.content.Context;
import f3.Pair;
import kotlin.coroutines.Continuation;
import m.c_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for WallpaperFilm.resumeWhenPictureCatchesUp
public final class RetryContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Pair callback;
  public MutableState stateA;
  public MutableState stateB;
  public boolean flagA;
  public boolean flagB;
  public MutableState stateC;
  public c_2 scope;
  public boolean flagC;
  public Context context;

  public RetryContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks a resumed call; the lower bits keep the suspension label.
    this.label |= Integer.MIN_VALUE;
    return WallpaperFilm.INSTANCE.resumeWhenPictureCatchesUp(null, null, null, null, null, null, null, false, false, false, this);
  }
}
