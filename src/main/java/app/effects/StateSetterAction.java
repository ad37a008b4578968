/*
 * Acts as a no-argument callback bound to one MutableState, where the kind fixed at construction
 * selects one action on that state. Reading kinds return the current value as a List, Boolean,
 * FrameRenderer or Long. Writing kinds store a fixed Boolean or WallpaperPage and return
 * Unit.INSTANCE. Three kinds call GatewayClient.reset() before clearing the state. Every call on
 * an instance works on the same holder.
 */
package app.effects;

import androidx.compose.runtime.MutableState;
import app.functions.ActionCallback;
import kotlin.Unit;
import app.quiz.GatewayClient;
import t1.p_2;
import app.wallpaper.WallpaperFilm;
import app.wallpaper.WallpaperPage;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;

public final class StateSetterAction implements ActionCallback, u3.a {

    /**
     * Selects the branch in invoke(). Values 0 to 28 have their own case; any other value,
     * negative or above 28, falls to the default, which stores Boolean.TRUE.
     */
    public final int kind;

    public final MutableState state;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public StateSetterAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    /** The same call under u3.a's name (ComposeLambda hands these on as u3.a). */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Only kind 0 allows a null state, and then it returns null. Every other kind
                // dereferences the state and throws NullPointerException when it is null.
                if (mutableState != null) {
                    return (List) mutableState.getValue();
                }
                return null;
            case 1:
                Boolean bool = (Boolean) mutableState.getValue();
                // getClass() throws NullPointerException when the state holds null, so the caller
                // never receives a null Boolean. Kinds 9, 10, 11 and 24 get the same effect from
                // booleanValue().
                bool.getClass();
                return bool;
            case 2:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                GatewayClient gatewayClient = GatewayClient.INSTANCE;
                // The reset comes before the state is cleared, so the reset has already returned
                // by the time the null is stored.
                GatewayClient.reset();
                mutableState.setValue(null);
                return unit;
            case 7:
                GatewayClient gatewayClient2 = GatewayClient.INSTANCE;
                GatewayClient.reset();
                mutableState.setValue(null);
                return unit;
            case 8:
                GatewayClient gatewayClient3 = GatewayClient.INSTANCE;
                GatewayClient.reset();
                mutableState.setValue(null);
                return unit;
            case 9:
                Boolean bool2 = (Boolean) mutableState.getValue();
                bool2.booleanValue();
                return bool2;
            case 10:
                Boolean bool3 = (Boolean) mutableState.getValue();
                bool3.booleanValue();
                return bool3;
            case 11:
                Boolean bool4 = (Boolean) mutableState.getValue();
                bool4.booleanValue();
                return bool4;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                Object i2 = WallpaperFilm.INSTANCE;
                return (p_2) mutableState.getValue();
            case 14:
                // Kinds 14 and 15 both read the state holder's value (the first commit named the
                // delegate read WallpaperFilm.readState, which WallpaperFilm does not have).
                return mutableState.getValue();
            case 15:
                return mutableState.getValue();
            case 16:
                mutableState.setValue(WallpaperPage.Rename);
                return unit;
            case 17:
                mutableState.setValue(WallpaperPage.Folders);
                return unit;
            case 18:
                mutableState.setValue(WallpaperPage.Device);
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 22:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                Object concurrentHashMap = WallpaperFilm.INSTANCE;
                return (p_2) mutableState.getValue();
            case 24:
                Object concurrentHashMap2 = WallpaperFilm.INSTANCE;
                Boolean bool5 = (Boolean) mutableState.getValue();
                bool5.booleanValue();
                return bool5;
            case 25:
                Object concurrentHashMap3 = WallpaperFilm.INSTANCE;
                // Any Number is converted with longValue(), so an Integer 5 comes back as Long 5
                // and a Double 2.9 as Long 2. A value that is not a Number throws
                // ClassCastException.
                return Long.valueOf(((Number) mutableState.getValue()).longValue());
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
