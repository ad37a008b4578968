/*
 * The long press of GestureHandler's tap detector (its first callback; read from GestureHandler and
 * the tap of the same detector, ScopedLambdaAction kind 2): the press flag is dropped, the item
 * takes focus, the select cue plays and the long-press callback held in its state gets the item's
 * bounds. A TV sends no pointer events, so only a touch screen reaches it.
 */
package app.wallpaper;

import androidx.compose.runtime.MutableState;
import app.audio.AudioScreenKt;
import app.theme.ColorScheme;
import kotlin.jvm.functions.Function1;

public final class UiEffectLambda implements u3.c_2 {
    public final i0.PointerInputScope pointerScope;
    public final MutableState pressed;
    public final U.t_2 focusRequester;
    public final MutableState onLongPress;
    public final MutableState bounds;

    public UiEffectLambda(i0.PointerInputScope pointerScope, MutableState pressed, U.t_2 focusRequester,
                          MutableState onLongPress, MutableState bounds) {
        this.pointerScope = pointerScope;
        this.pressed = pressed;
        this.focusRequester = focusRequester;
        this.onLongPress = onLongPress;
        this.bounds = bounds;
    }

    @Override
    public final Object a(Object offset) {
        pressed.setValue(Boolean.FALSE);
        ColorScheme.update(focusRequester);
        AudioScreenKt.selectDefault();
        ((Function1) onLongPress.getValue()).invoke((V.c_2) bounds.getValue());
        return f3.n_2.a;
    }
}
