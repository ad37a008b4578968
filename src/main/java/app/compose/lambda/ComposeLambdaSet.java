/*
 * Bundles many unrelated two-argument callbacks into one class. The index given at construction
 * picks one switch case, and f casts its two Object arguments to the types that case expects and
 * returns its result. The cases fall into a few groups: composable bodies that take a composer and
 * change flags and either emit UI or skip, folds over k3 elements, savers that turn state into
 * storable values, comparators, and an update-check handler that writes preferences and then
 * drives UpdateManager. If an instance built for one case is called with arguments meant for
 * another, the first cast in f throws a ClassCastException.
 */
package app.compose.lambda;

import app.settings.DeviceState;

import app.effects.SwitchProvider;

import app.ui.AccessMode;
import app.ui.AnswerScreens;
import app.ui.AppInfo;
import app.ui.DetailComponents;
import app.ui.DeviceRuleScreens;
import app.ui.AppPackageFilter;

import app.update.UpdateManager;

import app.wallpaper.SettingItems;

import ui.pointer.PointerInputHelper;

import android.content.SharedPreferences;

import java.util.Map;

public final class ComposeLambdaSet implements u3.e_2 {
    /**
     * Chosen once per instance, so every call to f runs the same case. Any value outside 0 to 28
     * runs the default case.
     */
    public final int switchIndex;

    public ComposeLambdaSet(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    /**
     * The locals declared before the switch are shared fallbacks. lessThan is the comparator
     * result in case 20. found stays null unless a case assigns it, so cases 18 and 21 return or
     * store null through it. unit is returned by the cases that exist only for their side effects.
     */
    @Override // u3.e_2
    public final Object f(Object first, Object second) {
        Object result = first;
        int index = this.switchIndex;
        J0.l_2 layoutDirection = J0.l_2.Ltr;
        int lessThan = -1;
        Integer count = null;
        Object found = null;
        boolean alwaysFalse = false;
        f3.n_2 unit = f3.n_2.a;
        switch (index) {
            case 0:
                // Cases 0 and 1 share one body: both combine the first argument with the second
                // through o and return what o returns.
                return ((k3.h_2) first).o((k3.f_2) second);
            case 1:
                return ((k3.h_2) first).o((k3.f_2) second);
            case 2: {
                Boolean flag = (Boolean) first;
                flag.booleanValue();
                k3.f_2 element = (k3.f_2) second;
                // The flag is returned unchanged; the element is cast but not read.
                return flag;
            }
            case 3: {
                J0.k_2 before = (J0.k_2) first;
                J0.k_2 after = (J0.k_2) second;
                // Both arguments are ignored and a new spec is built on every call; DrawLambdaSet
                // case 4 uses this case as its size transform.
                return m.d_2.k(0, 6, null);
            }
            case 4: {
                D.u_2 composer = (D.u_2) first;
                int changed = (Integer) second;
                // Bit 0 and the low two bits of changed decide, through T, whether this body runs;
                // when T returns false, the else branch calls W instead of emitting anything.
                if (composer.T(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    String stringResource = q1.d_2.A(2131493062, composer);
                    boolean isEnabled = DeviceState.isEnabled();
                    Object rememberedValue = composer.Q();
                    D.b0_2 emptySlot = D.n_2.a;
                    // Q reads the remembered slot, and only when it holds the empty marker is a
                    // new SwitchProvider created and stored with m0, so later recompositions reuse
                    // the stored instance; the second button repeats the same check.
                    if (rememberedValue == emptySlot) {
                        rememberedValue = new SwitchProvider(19);
                        composer.m0(rememberedValue);
                    }
                    SettingItems.TextButton(stringResource, isEnabled, null, (u3.a) rememberedValue, composer, 3072, 4);
                    String stringResource2 = q1.d_2.A(2131493061, composer);
                    // This flag is the negation of the first button's, so whenever both isEnabled
                    // calls agree, exactly one of the two buttons is selected.
                    boolean isDisabled = !DeviceState.isEnabled();
                    Object rememberedValue2 = composer.Q();
                    if (rememberedValue2 == emptySlot) {
                        rememberedValue2 = new SwitchProvider(20);
                        composer.m0(rememberedValue2);
                    }
                    SettingItems.TextButton(stringResource2, isDisabled, null, (u3.a) rememberedValue2, composer, 3072, 4);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 5: {
                D.u_2 composer = (D.u_2) first;
                int changed = (Integer) second;
                if (composer.T(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                    P.m_2 modifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(J0.q.q(androidx.compose.foundation.layout.a.s(P.j_2.a,
                            116), z.e_2.b(10)), W.v_2.c, W.r_2.a), 8);
                    m0.I_2 measurePolicy = t.i_2.d(P.b_2.l);
                    long key = composer.T;
                    // Folds the 64-bit key into an int by XOR-ing its high and low halves; a key
                    // of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (key ^ key >>> 32);
                    D.t0_2 compositionContext = composer.m();
                    P.m_2 materialized = K.c_2.M(composer, modifier);
                    o0.g_2.g.getClass();
                    o0.e_2 nodeFactory = o0.f_2.b;
                    composer.f0();
                    // When S is set, the node is created from nodeFactory with l; otherwise p0 is
                    // called instead. The setters below run in both cases.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    D.b_2.C(composer, measurePolicy, o0.f_2.f);
                    D.b_2.C(composer, compositionContext, o0.f_2.e);
                    o0.d_2 nodeSetter = o0.f_2.g;
                    // The key hash is written only when a node is being inserted or when the value
                    // read by Q differs from keyHash.
                    if (composer.S || !v3.j_2.a(composer.Q(), keyHash)) {
                        c3.v_2.w(keyHash, composer, keyHash, nodeSetter);
                    }
                    D.b_2.C(composer, materialized, o0.f_2.d);
                    b3.d0_2.c(q1.k_2.t(2131034134, composer), null, androidx.compose.foundation.layout.a.c, null,
                            m0.h_2.b, 0.0F, composer, 25008, 104);
                    // q(true) runs after the image call, ending the node started by f0 together
                    // with l or p0.
                    composer.q(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 6: {
                D.u_2 composer = (D.u_2) first;
                ((Integer) second).getClass();
                // Cases 6, 8, 9, 10, 11 and 17 ignore the incoming flags and pass D.b_2.F(1) to
                // their composable instead; getClass only forces the Integer cast.
                DetailComponents.centeredMessage(D.b_2.F(1), composer);
                return unit;
            }
            case 7: {
                ((Integer) first).intValue();
                AppPackageFilter listEntry = (AppPackageFilter) second;
                // Maps a list entry to a string key: the shared AllEntry gives "all", an AppInfo
                // gives its package name, and any other entry type throws. The integer first
                // argument is read but not used.
                v3.j_2.e("entry", listEntry);
                if (listEntry.equals(AccessMode.INSTANCE)) {
                    return "all";
                }
                if (listEntry instanceof AppInfo) {
                    return ((AppInfo) listEntry).packageName;
                }
                throw new IllegalStatusException(0);
            }
            case 8: {
                D.u_2 composer = (D.u_2) first;
                ((Integer) second).getClass();
                DeviceRuleScreens.showQuestionSettings(D.b_2.F(1), composer);
                return unit;
            }
            case 9: {
                D.u_2 composer = (D.u_2) first;
                ((Integer) second).getClass();
                DeviceRuleScreens.showDownArrow(D.b_2.F(1), composer);
                return unit;
            }
            case 10: {
                D.u_2 composer = (D.u_2) first;
                ((Integer) second).getClass();
                AnswerScreens.LoadingIndicator(D.b_2.F(1), composer);
                return unit;
            }
            case 11: {
                D.u_2 composer = (D.u_2) first;
                ((Integer) second).getClass();
                AnswerScreens.showLoadingIndicator(D.b_2.F(1), composer);
                return unit;
            }
            case 12: {
                int value = (Integer) first;
                k3.f_2 element = (k3.f_2) second;
                // Counts in a fold: each element adds one to the accumulator, so folding three
                // elements from 0 gives 3.
                return value + 1;
            }
            case 13: {
                k3.f_2 element = (k3.f_2) second;
                // Only CountKey elements change the result; any other element returns first
                // unchanged. With first = 2 the result is 3, with a non-Integer first current
                // starts at 1 and the result is 2, and with first = 0 the element itself is
                // returned.
                if (element instanceof CountKey) {
                    if (first instanceof Integer) {
                        count = (Integer) first;
                        found = count;
                    }
                    int current;
                    if (found != null) {
                        current = count;
                    } else {
                        current = 1;
                    }
                    result = current == 0 ? element : Integer.valueOf(current + 1);
                }
                return result;
            }
            case 14: {
                CountKey countKey = (CountKey) first;
                k3.f_2 element = (k3.f_2) second;
                // Keeps the first CountKey met: a non-null accumulator wins, otherwise the element
                // is taken if it is a CountKey, else the result is null.
                if (countKey != null) {
                    found = countKey;
                } else if (element instanceof CountKey) {
                    found = (CountKey) element;
                }
                return found;
            }
            case 15: {
                K3.x_2 state = (K3.x_2) first;
                k3.f_2 element = (k3.f_2) second;
                // Returns the state argument unchanged.
                return state;
            }
            case 16: {
                D.u_2 composer = (D.u_2) first;
                int changed = (Integer) second;
                // Uses the same skip rule as case 4; when the body runs, pointerInput receives 0
                // as its flags.
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    PointerInputHelper.pointerInput(0, composer);
                } else {
                    composer.W();
                }
                return unit;
            }
            case 17: {
                D.u_2 composer = (D.u_2) first;
                ((Integer) second).getClass();
                PointerInputHelper.pointerInput(D.b_2.F(1), composer);
                return unit;
            }
            case 18: {
                M.a saveScope = (M.a) first;
                M.c_2 registry = (M.c_2) second;
                // Copies every entry of scatter map i into map h: each value's d() snapshot
                // replaces the stored map for its key, and an empty snapshot removes the key, so h
                // never keeps an empty map.
                Map map = registry.h;
                j.F_2 scatterMap = registry.i;
                Object[] keys = scatterMap.b;
                Object[] values = scatterMap.c;
                long[] metadata = scatterMap.a_2;
                // metadata holds one control byte per slot, eight per long. The walk stops at
                // index length - 2, and a metadata array of length 1 gives -1, which skips the
                // walk entirely.
                int lastGroup = metadata.length - 2;
                // Walks the occupied slots of the scatter map and stores each non-empty saved map.
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // The mask test skips a long whose eight control bytes all mark empty
                        // slots; inside a group, a byte with its high bit clear marks an occupied
                        // slot.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before lastGroup and 7 for lastGroup
                            // itself: there the difference is 0, its complement is -1, and -1 >>>
                            // 31 is 1.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((0xffL & slots) < 128L) {
                                    int position = (group << 3) + slot;
                                    Object key = keys[position];
                                    Map snapshot = ((M.e_2) values[position]).d();
                                    if (snapshot.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, snapshot);
                                    }
                                }
                                // Moves the next slot's control byte into the low eight bits.
                                slots >>= 8;
                            }
                            // A count of 7 only occurs on the last group, so the walk ends here.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result map yields null rather than an empty map.
                return !map.isEmpty() ? map : found;
            }
            case 19: {
                M.a saveScope = (M.a) first;
                // Returns the second argument as it is; the save scope is not read.
                return second;
            }
            case 20: {
                // Returns -1 when left is newer, 1 when right is newer, and 0 when neither
                // isNewerVersion call holds.
                app.update.AppPackageFilter left = (app.update.AppPackageFilter) first;
                app.update.AppPackageFilter right = (app.update.AppPackageFilter) second;
                // Newer versions sort first.
                return !UpdateManager.isNewerVersion(left.getVersion(), right.getVersion())
                        ? UpdateManager.isNewerVersion(right.getVersion(), left.getVersion()) ? 1 : 0
                        : lessThan;
            }
            case 21: {
                String latest = (String) first;
                // Persists the fetched version and the check time, then publishes latest only when
                // it is newer than currentVersion; otherwise it publishes null.
                long checkedAt = (Long) second;
                v3.j_2.e("latest", latest);
                SharedPreferences sharedPreferences = UpdateManager.prefs;
                // prefs must be assigned before this runs; when it is null, v3.j_2.j is called
                // with its name and the method throws instead of writing.
                if (sharedPreferences == null) {
                    v3.j_2.j("prefs");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("latest", latest);
                edit.putLong("checked_at", checkedAt);
                // apply commits the edit to memory and writes to disk asynchronously, so the calls
                // below do not wait for storage.
                edit.apply();
                Object newer = UpdateManager.isNewerVersion(latest, UpdateManager.currentVersion) ? latest : found;
                UpdateManager.latestVersion.setValue((String) newer);
                // latestVersion is set before these three follow-up calls, so any of them that
                // reads it sees the value just stored.
                UpdateManager.restoreAutoReady();
                UpdateManager.refreshNotes();
                UpdateManager.maybeAutoUpdate();
                return unit;
            }
            case 22: {
                r1.i_2 left = (r1.i_2) first;
                r1.i_2 right = (r1.i_2) second;
                long leftKey = left.m;
                long rightKey = right.m;
                // Orders by the long field m, and only when m is equal falls back to a for a finer
                // comparison.
                return leftKey != rightKey ? v3.j_2.g(leftKey, rightKey) : left.a(right);
            }
            case 23: {
                String acc = (String) first;
                k3.f_2 element = (k3.f_2) second;
                v3.j_2.e("acc", acc);
                v3.j_2.e("element", element);
                // Joins element strings with a comma and a space. An empty accumulator starts with
                // the element alone, so folding A then B from "" gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            }
            case 24: {
                k3.h_2 acc = (k3.h_2) first;
                k3.f_2 element = (k3.f_2) second;
                k3.h_2 combined = element;
                v3.j_2.e("acc", acc);
                v3.j_2.e("element", combined);
                // Adds element to acc: any entry with the same key is removed first, so element
                // replaces it, and if nothing else remains, element alone is the result.
                k3.h_2 removed = acc.x(element.getKey());
                k3.i_2 empty = k3.i_2.h;
                if (removed != empty) {
                    // The entry under k3.d_2.h is taken out of the rest and paired with the others
                    // in the outermost b_2, so the new element is always nested inside it.
                    k3.d_2 interceptorKey = k3.d_2.h;
                    k3.e_2 interceptor = (k3.e_2) removed.t(interceptorKey);
                    if (interceptor == null) {
                        combined = new k3.b_2(element, removed);
                    } else {
                        k3.h_2 rest = removed.x(interceptorKey);
                        if (rest == empty) {
                            combined = new k3.b_2(interceptor, combined);
                        } else {
                            combined = new k3.b_2(interceptor, new k3.b_2(element, rest));
                        }
                    }
                }
                return combined;
            }
            case 25: {
                M.a saveScope = (M.a) first;
                return ((o.d0_2) second).a_2.h();
            }
            case 26: {
                int size = (Integer) first;
                // Both branches give bias 0, so layout direction has no effect and the result is
                // half the size, rounded: size 101 gives round(50.5) = 51.
                return Math.round((1 + ((J0.l_2) second != layoutDirection ? 0.0F * -1 : 0.0F)) * ((size - 0) / 2.0F));
            }
            case 27: {
                int size = (Integer) first;
                // The bias is -1 for Ltr and 1 otherwise, so the result is 0 for Ltr and the full
                // size for other directions; size 40 gives 0 or 40.
                return Math.round((1 + ((J0.l_2) second != layoutDirection ? -1.0F * -1 : -1.0F)) * (size / 2.0F));
            }
            case 28: {
                M.a saveScope = (M.a) first;
                v.t_2 state = (v.t_2) second;
                // Saves two integers as a list, the one from state.e.b first and the one from
                // state.e.c second.
                return g3.n_2.Y(new Integer[]{state.e.b.h(), state.e.c.h()});
            }
            default: {
                w.p_2 scope = (w.p_2) first;
                ((Integer) second).getClass();
                // Every index above 28 lands here and returns a new w.b_2(1); the arguments are
                // only cast.
                return new w.b_2(1);
            }
        }
    }

    /**
     * The first argument is discarded; the instance behaves exactly like one built with
     * switchIndex alone.
     */
    public ComposeLambdaSet(int ignored, int switchIndex) {
        this.switchIndex = switchIndex;
    }
}
