/*
 * Runs one of twenty-seven deferred actions, chosen by mode, against the single target stored at
 * construction. Some branches return the target or a field of it, some build a new object from it,
 * and others fire side effects and return f3.n_2.a. Mode 18 hands an observer's recorded values to
 * their callbacks under the observer's lock, in repeated passes. Modes 4, 9, 14 and 17 return null
 * when they have no result, through a fallback local that is still null in those branches.
 * Throwables from any mode leave b unchanged through sneakyThrow.
 */
package app.effects;

import D.A0_2;
import D.E0_2;
import D.n0_2;

import I2.b2_2;


import android.content.Context;
import android.media.tv.TvInputInfo;
import android.os.Bundle;

import app.orchard.tv.guard.RevivalAccountService;
import app.orchard.tv.guard.RevivalSyncService;

import app.policy3.Y_2;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import o.Z_2;
import o.e0_2;

import p.M_2;
import p.k0_2;

import app.home.PinItem;

import app.guard.GuardSync;
import app.settings.AppSettings;
import app.settings.DeviceState;
import app.settings.FocusStyle;

/**
 * Zero-argument function whose behaviour is chosen by {@code mode}; each
 * mode works on the single value captured at construction.
 */
public final class ResultSupplier implements u3.a {
    /**
     * Selects the branch in b; values outside 0 to 25 reach the default branch, which casts target
     * to V.c_2.
     */
    public final int mode;
    public final Object target;

    public ResultSupplier(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /** Hands every value recorded since the last pass to its callback, until nothing is pending. */
    private final Object notifyObservedChanges() {
        N.u_2 observer = (N.u_2) target;
        do {
            // Each pass runs under the observer.g lock, and observer.c marks a pass in progress.
            // Because the lock is reentrant, a nested call from a callback on the same thread gets
            // in, finds c set and skips the work instead of starting a second pass.
            synchronized (observer.g) {
                if (!observer.c) {
                    observer.c = true;
                    try {
                        F.e_2 listeners = observer.f;
                        Object[] objects = listeners.h;
                        int size = listeners.j;
                        // listeners.j, not the array length, bounds the walk over listeners.h.
                        for (int index = 0; index < size; index++) {
                            N.t_2 entry = (N.t_2) objects[index];
                            j.G_2 frameLogQueue = entry.g;
                            u3.c_2 log = entry.a;
                            Object[] keys = frameLogQueue.b;
                            long[] metadata = frameLogQueue.a_2;
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int i = 0;
                                while (true) {
                                    long slot = metadata[i];
                                    if ((((~slot << 7) & slot) & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // This is 8 for every block but the last, which gets 7,
                                        // because ~(i - last) >>> 31 is 1 only when i == last.
                                        // Byte k of block i is key i * 8 + k, so block 1, byte 2
                                        // is key 10.
                                        int count = 8 - (~(i - last) >>> 31);
                                        for (int k = 0; k < count; k++) {
                                            if ((slot & 0xFF) < 128) {
                                                log.a(keys[(i << 3) + k]);
                                            }
                                            slot >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (i == last) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // Called only after every key of this entry has gone to its callback.
                            frameLogQueue.b();
                        }
                    } finally {
                        // Reset in finally, so an exception from a callback does not leave later
                        // passes skipped.
                        observer.c = false;
                    }
                }
            }
        } while (observer.a());
        return f3.n_2.a;
    }

    @Override
    public final Object b() {
        try {
            int currentMode = mode;
            // These are defaults shared by the branches. fallback is set only in modes 20 and 22,
            // which return f3.n_2.a anyway, so every branch that returns fallback returns null.
            boolean absent = false;
            Integer validCount = null;
            o.k_2 created = null;
            Object fallback = null;
            switch (currentMode) {
                case 0:
                    return (y0.g_2) target;
                case 1:
                    {
                        J0.j_2 pair = (J0.j_2) target;
                        // Puts a in the high 32 bits and b in the low 32. Masking b stops its sign
                        // from filling the high half: a = 1, b = -1 gives 0x00000001FFFFFFFF,
                        // while without the mask the result would be -1.
                        long packed = (long) pair.a << 32 | pair.b & 0xffffffffL;
                        return new J0.i_2(packed);
                    }
                case 2:
                    {
                        B.i_2 soundLevelIndicatorNode = (B.i_2) target;
                        soundLevelIndicatorNode.H = null;
                        // The field is cleared before the three o0.k_2 calls, which run in the
                        // fixed order n, m, l, as in mode 3.
                        o0.k_2.n(soundLevelIndicatorNode);
                        o0.k_2.m(soundLevelIndicatorNode);
                        o0.k_2.l(soundLevelIndicatorNode);
                        return Boolean.TRUE;
                    }
                case 3:
                    {
                        B.l_2 node = (B.l_2) target;
                        node.F = null;
                        o0.k_2.n(node);
                        o0.k_2.m(node);
                        o0.k_2.l(node);
                        return Boolean.TRUE;
                    }
                case 4:
                    {
                        TvInputInfo mediaInputInfo = (TvInputInfo) target;
                        Object deviceInfo;
                        try {
                            // Looks up a getHdmiDeviceInfo method with no parameters by
                            // reflection. Any failure is turned into a value by Y_2.o, and when
                            // the outcome is an f3.i_2 the result is null.
                            deviceInfo = mediaInputInfo.getClass().getMethod("getHdmiDeviceInfo", null).invoke(mediaInputInfo, null);
                        } catch (Throwable th) {
                            deviceInfo = Y_2.o(th);
                        }
                        return !(deviceInfo instanceof f3.i_2) ? deviceInfo : fallback;
                    }
                case 5:
                    {
                        RevivalAccountService accountService = (RevivalAccountService) target;
                        int staticValue = RevivalAccountService.i;
                        return new B2.F_2(accountService);
                    }
                case 6:
                    {
                        Context syncService = (RevivalSyncService) target;
                        int staticValue = RevivalSyncService.j;
                        Context applicationContext = syncService.getApplicationContext();
                        v3.j_2.d("getApplicationContext(...)", applicationContext);
                        return new B2.G_2(applicationContext, false);
                    }
                case 7:
                    return target;
                case 8:
                    {
                        E0_2 recomposer = (E0_2) target;
                        F3.j_2 continuation;
                        synchronized (recomposer.b) {
                            continuation = recomposer.B();
                            // Throws when the state is ShuttingDown or earlier in enum order, with
                            // recomposer.d as cause; B() has already been called under the same
                            // lock.
                            if (((A0_2) recomposer.t.getValue()).compareTo(A0_2.ShuttingDown) <= 0) {
                                Throwable cause = recomposer.d;
                                Throwable failure = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                                failure.initCause(cause);
                                throw failure;
                            }
                        }
                        // The continuation, if there is one, is resumed with f3.n_2.a only after
                        // the lock is released.
                        if (continuation != null) {
                            f3.n_2 unit = f3.n_2.a;
                            ((F3.l_2) continuation).m(unit);
                        }
                        return f3.n_2.a;
                    }
                case 9:
                    {
                        H0.b_2 owner = (H0.b_2) target;
                        n0_2 offsetState = owner.j;
                        // Returns owner.h.z of the offset only when the offset differs from the
                        // constant tested here and V.e_2.c returns false for it; otherwise it
                        // returns null. The state is read again for each use.
                        return ((V.e_2) offsetState.getValue()).a != 9205357640488583168L && !V.e_2.c(((V.e_2) offsetState.getValue()).a)
                                ? owner.h.z(((V.e_2) offsetState.getValue()).a) : fallback;
                    }
                case 10:
                    return (I0.o_2) target;
                case 11:
                    {
                        PinItem holder = (PinItem) target;
                        // A null holder or a null action is skipped without error.
                        if (holder != null) {
                            kotlin.jvm.functions.Function0 action = holder.onDone;
                            if (action != null) {
                                action.invoke();
                            }
                        }
                        return f3.n_2.a;
                    }
                case 12:
                    {
                        b2_2 state = (b2_2) target;
                        // True only for a non-null state whose b value is TRUE; otherwise false. A
                        // null in b would throw on unboxing.
                        return state != null && ((Boolean) state.b.getValue()).booleanValue() ? true : absent;
                    }
                case 13:
                    {
                        app.apps.AppEntry entry = (app.apps.AppEntry) target;
                        DeviceState instance = DeviceState.INSTANCE;
                        String key = entry.key;
                        v3.j_2.e("key", key);
                        // Removes the key when present, adds it otherwise.
                        DeviceState.setAllowedApps(DeviceState.allowedApps().contains(key) ? g3.o_2.z0(DeviceState.allowedApps(), key) : g3.o_2.B0(DeviceState.allowedApps(), key));
                        return f3.n_2.a;
                    }
                case 14:
                    {
                        app.wallpaper.media.FrameLabels frameLabels = ((app.wallpaper.AerialController) target).currentFilm();
                        return frameLabels != null ? frameLabels.key : fallback;
                    }
                case 15:
                    {
                        app.wallpaper.media.PhotoEntry reference = (app.wallpaper.media.PhotoEntry) target;
                        app.wallpaper.media.AerialBackdrop instance = app.wallpaper.media.AerialBackdrop.INSTANCE;
                        instance.select(reference.id);
                        return f3.n_2.a;
                    }
                case 16:
                    {
                        M.a scope = (M.a) target;
                        M.i_2 saver = scope.h;
                        Object value = scope.k;
                        // The saver is never called with a missing value; an uninitialised scope
                        // fails at once with IllegalArgumentException.
                        if (value == null) {
                            throw new IllegalArgumentException("Value should be initialized");
                        }
                        return saver.f(scope, value);
                    }
                case 17:
                    {
                        M.h_2 registry = (M.h_2) target;
                        // Starts from a bundle built with no pairs, lets registry.i.v fill it, and
                        // returns null when nothing was added.
                        Bundle bundle = K.c_2.l(Arrays.copyOf(new f3.g_2[0], 0));
                        registry.i.v(bundle);
                        return !bundle.isEmpty() ? bundle : fallback;
                    }
                case 18:
                    return notifyObservedChanges();
                case 19:
                    {
                        FocusStyle item = (FocusStyle) target;
                        AppSettings instance = AppSettings.INSTANCE;
                        AppSettings.setFocusStyle(item);
                        return f3.n_2.a;
                    }
                case 20:
                    {
                        Integer count = (Integer) target;
                        boolean flagValue = DeviceState.isEnabled();
                        // Only a positive count is passed on: null, 0 or -3 all become null, while
                        // 5 stays 5. B2.E_2.e() runs afterwards in every case.
                        if (count != null && count.intValue() > 0) {
                            validCount = count;
                            fallback = validCount;
                        }
                        DeviceState.allow(validCount);
                        GuardSync.refresh();
                        return f3.n_2.a;
                    }
                case 21:
                    return m.d_2.i(((F3.B_2) target).l());
                case 22:
                    {
                        e0_2 handle = (e0_2) target;
                        // handle.G receives the lookup result even when it is null. handle.H then
                        // becomes either a new o.k_2 built from its four fields or null, so both
                        // fields are refreshed on every call.
                        o.l_2 local = (o.l_2) o0.k_2.h(handle, Z_2.a);
                        handle.G = local;
                        if (local != null) {
                            Context context = local.a;
                            J0.c_2 density = local.b;
                            long packedValue = local.c;
                            t.K_2 extra = local.d;
                            created = new o.k_2(context, density, packedValue, extra);
                            fallback = created;
                        }
                        handle.H = created;
                        return f3.n_2.a;
                    }
                case 23:
                    return (M_2) H3.l_2.a(((H3.i_2) target).u());
                case 24:
                    return ((k0_2) target).u_3;
                case 25:
                    {
                        androidx.lifecycle.u_2 owner = (s2.e_2) target;
                        // Registers a new s2.b_2 holding the owner with the object returned by
                        // owner.g().
                        owner.g().a(new s2.b_2(0, owner));
                        return f3.n_2.a;
                    }
                default:
                    return (V.c_2) target;
            }
        } catch (Throwable thrown) {
            // Every throwable leaves b unchanged; sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    public ResultSupplier(B2.d_2 guardServiceHost, TvInputInfo hdmiDevice) {
        // Always builds mode 4; only hdmiDevice is kept, as the target.
        this.mode = 4;
        this.target = hdmiDevice;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the caught throwable itself is rethrown without being wrapped.
        throw (T) thrown;
    }
}
