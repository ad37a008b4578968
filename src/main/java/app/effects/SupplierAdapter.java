/*
 * Runs one of twenty deferred actions, picked by mode, against the receiver and argument stored at
 * construction. Most branches cast the two objects back to their real types and forward a field or
 * a call; a few compute and return a value. b keeps no state of its own, so an adapter can be
 * invoked repeatedly, though some branches change the objects they were given. Every throwable,
 * checked or not, leaves b unchanged through sneakyThrow. A receiver or argument of the wrong type
 * for its mode fails only when b runs, with ClassCastException.
 */
package app.effects;

import A1.p0_2;

import D.G0_2;
import D.I_2;
import D.J0_2;
import D.K0_2;
import D.M0_2;
import D.Y0_2;
import D.f0_2;

import app.diagnostics.ChannelInfo;

import app.home.HomeViewModel;

import java.util.Collection;

import m0.S_2;

import p0.O_2;

import x.M_2;

/**
 * Zero-argument function whose behaviour is chosen by {@code mode}; each
 * mode works on the two values captured at construction.
 */
public final class SupplierAdapter implements u3.a {
    /**
     * Selects the branch in b; any value outside 0 to 18 reaches the default branch.
     */
    public final int mode;
    public final Object receiver;
    public final Object argument;

    /**
     * Always builds mode 1; only notifier and argument-side invalidatable are kept, in receiver
     * and argument.
     */
    public SupplierAdapter(ShortcutSource source, y0.e_2 notifier, O_2 invalidatable) {
        mode = 1;
        receiver = notifier;
        argument = invalidatable;
    }

    @Override
    public final Object b() {
        try {
            switch (this.mode) {
                case 0:
                    {
                        // Folds the pending changes of nav into its current value. Each u3.c_2 in
                        // nav.c is applied in list order to an ActionPrevious seeded with nav.b,
                        // and the collector's final b becomes the result. With no changes, nav.b
                        // is used as is. A null nav or a null result leaves the argument as the
                        // return value.
                        ShortcutSource nav = (ShortcutSource) receiver;
                        y0.g_2 iso = (y0.g_2) argument;
                        if (nav != null) {
                            N.r_2 changes = nav.c;
                            y0.g_2 result;
                            if (changes.isEmpty()) {
                                result = nav.b;
                            } else {
                                ActionPrevious memberChangesCollector = new ActionPrevious(nav.b);
                                int size = changes.size();
                                for (int i = 0; i < size; i++) {
                                    ((u3.c_2) changes.get(i)).a(memberChangesCollector);
                                }
                                result = memberChangesCollector.b;
                            }
                            // Written back even when null, so the next call starts from this
                            // result.
                            nav.b = result;
                            if (result != null) {
                                iso = result;
                            }
                        }
                        return iso;
                    }
                case 1:
                    {
                        y0.e_2 notifier = (y0.e_2) receiver;
                        O_2 invalidatable = (O_2) argument;
                        // Only a value of type y0.m_2 triggers the call, with its a field. Any
                        // other value is ignored, and an IllegalArgumentException from the call is
                        // swallowed, so this mode always returns f3.n_2.a.
                        y0.n_2 value = (y0.n_2) notifier.a_2;
                        if (value instanceof y0.m_2) {
                            try {
                                invalidatable.a(((y0.m_2) value).a);
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        return f3.n_2.a;
                    }
                case 2:
                    {
                        j.G_2 numberLookup = (j.G_2) receiver;
                        D.B_2 printWriter = (D.B_2) argument;
                        Object[] keyList = numberLookup.b;
                        long[] blockIndex = numberLookup.a_2;
                        // The last element of blockIndex is never read as a block; length is the
                        // index of the last block scanned. Byte j of block i maps to key (i << 3)
                        // + j, so block 2, byte 5 is key 21.
                        int length = blockIndex.length - 2;
                        // Visits every occupied entry, eight control bytes per block.
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long block = blockIndex[i];
                                // A block in which every byte passes this mask test is skipped
                                // without reading any key.
                                if ((((~block << 7) & block) & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // This is 8 for every block before the last and 7 for the
                                    // last. When i < length, ~(i - length) is non-negative, so the
                                    // shift gives 0; when i == length it is ~0 = -1, giving 1.
                                    // With blockIndex.length 4, length is 2 and blocks 0, 1 and 2
                                    // visit 8, 8 and 7 bytes.
                                    int userCount = 8 - (~(i - length) >>> 31);
                                    for (int j = 0; j < userCount; j++) {
                                        // A control byte below 128 has its high bit clear, which
                                        // marks an occupied entry; the shift below brings the next
                                        // byte to the low end.
                                        if ((block & 0xFF) < 128) {
                                            printWriter.A(keyList[(i << 3) + j]);
                                        }
                                        block >>= 8;
                                    }
                                    // Only the last block has a count other than 8, so the scan
                                    // always ends after it.
                                    if (userCount != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        return f3.n_2.a;
                    }
                case 3:
                    return ((D3.g_2) receiver).a((String) argument);
                case 4:
                    HomeViewModel.setBootTarget$default((HomeViewModel) receiver, null, ((ChannelInfo) argument).id, 1);
                    return f3.n_2.a;
                case 5:
                    {
                        u3.c_2 onResult = (u3.c_2) receiver;
                        ChannelInfo present = (ChannelInfo) argument;
                        onResult.a(present.id);
                        return f3.n_2.a;
                    }
                case 6:
                    {
                        Y0_2 total = (Y0_2) receiver;
                        Y0_2 remove = (Y0_2) argument;
                        // True only when both values exceed 0.01F; for example, 0.5 and 0.005 give
                        // false. Both values must be Numbers, or the cast throws.
                        return ((Number) total.getValue()).floatValue() > 0.01F
                                && ((Number) remove.getValue()).floatValue() > 0.01F;
                    }
                case 7:
                    {
                        app.apps.AppEntry reference = (app.apps.AppEntry) receiver;
                        f0_2 ref = (f0_2) argument;
                        ref.setValue(reference.key);
                        return f3.n_2.a;
                    }
                case 8:
                    {
                        HomeViewModel viewModel = (HomeViewModel) receiver;
                        app.home.ChannelSource menuItem = (app.home.ChannelSource) argument;
                        viewModel.openOverlay(menuItem);
                        return f3.n_2.a;
                    }
                case 9:
                    {
                        u3.e_2 launcher = (u3.e_2) receiver;
                        app.apps.AppEntry app = (app.apps.AppEntry) argument;
                        // The second argument to f is always null.
                        launcher.f(app.key, null);
                        return f3.n_2.a;
                    }
                case 10:
                    {
                        u3.c_2 launcher = (u3.c_2) receiver;
                        app.launcher.FolderEntry folder = (app.launcher.FolderEntry) argument;
                        launcher.a(folder.id);
                        return f3.n_2.a;
                    }
                case 11:
                    {
                        u3.a onContinue = (u3.a) receiver;
                        u3.a onFallback = (u3.a) argument;
                        // onFallback runs only when onContinue returns TRUE; a null result throws
                        // on unboxing.
                        if ((Boolean) onContinue.b()) {
                            onFallback.b();
                        }
                        return f3.n_2.a;
                    }
                case 12:
                    {
                        String text = (String) receiver;
                        f0_2 value0 = (f0_2) argument;
                        value0.setValue(text);
                        return f3.n_2.a;
                    }
                case 13:
                    {
                        u3.c_2 callback = (u3.c_2) receiver;
                        Object maybePrimitive = argument;
                        callback.a(maybePrimitive);
                        return f3.n_2.a;
                    }
                case 14:
                    {
                        // Searches the slot table for the group or slot that holds the argument.
                        D.u_2 composer = ((O.b_2) receiver).h;
                        // When composer.C is false, the search is skipped and g3.v_2.h is returned
                        // unchanged.
                        K0_2 slotTable = composer.c;
                        boolean enabled = composer.C;
                        Collection stateList = g3.v_2.h;
                        if (enabled) {
                            // The reader is closed exactly once on every path: after a key match,
                            // after a slot match or an exhausted search, and before a failure is
                            // rethrown.
                            J0_2 reader = slotTable.d();
                            int group = 0;
                            Throwable failure;
                            while (true) {
                                O.g_2 location;
                                closed: {
                                    searched: {
                                        boolean hasKey;
                                        try {
                                            int groupCount = slotTable.i;
                                            location = null;
                                            // Reaching slotTable.i groups without a match leaves
                                            // location null, so the default list is returned.
                                            if (group >= groupCount) {
                                                break searched;
                                            }
                                            hasKey = reader.l(group);
                                        } catch (Throwable thrown) {
                                            failure = thrown;
                                            break;
                                        }
                                        Object listener = argument;
                                        foundKey: {
                                            try {
                                                checkSlots: {
                                                    // A group key matches when it is the argument itself
                                                    // or a G0_2 whose a is the argument. The comparison
                                                    // is by identity, so an equal but distinct object
                                                    // never matches. A key match records the group with
                                                    // a null slot and skips slot scanning.
                                                    if (hasKey) {
                                                        Object key = reader.n(group);
                                                        if (key != listener) {
                                                            G0_2 wrapper;
                                                            if (key instanceof G0_2) {
                                                                wrapper = (G0_2) key;
                                                            } else {
                                                                wrapper = null;
                                                            }
                                                            if ((wrapper != null ? wrapper.a : null) != listener) {
                                                                break checkSlots;
                                                            }
                                                        }
                                                        location = new O.g_2(group, null);
                                                        break foundKey;
                                                    }
                                                }
                                                int[] groups = reader.b;
                                                int slotStart = M0_2.c(groups, group);
                                                int nextGroup = group + 1;
                                                // A group's slots run from its start to the next
                                                // group's start, read from groups at index nextGroup
                                                // * 5 + 4, or to reader.e for the last group. For
                                                // example, start 10 and next start 14 give 4 slots,
                                                // indices 0 to 3.
                                                int slotCount = (nextGroup < reader.c ? groups[nextGroup * 5 + 4] : reader.e) - slotStart;
                                                int slot = 0;
                                                while (slot < slotCount) {
                                                    Object slotValue = reader.h(group, slot);
                                                    if (slotValue != listener) {
                                                        G0_2 wrapper;
                                                        if (slotValue instanceof G0_2) {
                                                            wrapper = (G0_2) slotValue;
                                                        } else {
                                                            wrapper = null;
                                                        }
                                                        if ((wrapper != null ? wrapper.a : null) != listener) {
                                                            slot++;
                                                            continue;
                                                        }
                                                    }
                                                    // The first matching slot ends the whole search, so
                                                    // later groups are never visited.
                                                    location = new O.g_2(group, slot);
                                                    break searched;
                                                }
                                                // Nothing in this group matched, so the scan moves
                                                // on to the next group.
                                                group = nextGroup;
                                                continue;
                                            } catch (Throwable thrown) {
                                                failure = thrown;
                                                break;
                                            }
                                        }
                                        reader.c();
                                        break closed;
                                    }
                                    reader.c();
                                }
                                if (location != null) {
                                    int locationGroup = location.a;
                                    Integer locationSlot = location.b;
                                    // A second reader is opened for the found location and closed
                                    // in finally, even if K.c_2.Y throws.
                                    if (composer.C) {
                                        J0_2 locationReader = slotTable.d();
                                        try {
                                            stateList = (Collection) K.c_2.Y(locationReader, locationGroup, locationSlot);
                                        } finally {
                                            locationReader.c();
                                        }
                                    }
                                    // The list is combined with composer.J() through g3.o_2.A0. If
                                    // composer.C reads false just above, the combined list is the
                                    // default g3.v_2.h.
                                    stateList = g3.o_2.A0(stateList, composer.J());
                                }
                                return stateList;
                            }
                            // Any throwable from the search loop arrives here; the reader is
                            // closed before it is rethrown.
                            reader.c();
                            throw failure;
                        }
                        return stateList;
                    }
                case 15:
                    {
                        H3.i_2 eventQueue = (H3.i_2) receiver;
                        Object event = argument;
                        eventQueue.v(event);
                        return f3.n_2.a;
                    }
                case 16:
                    {
                        o.n_2 node = (o.n_2) receiver;
                        o0.F_2 measureScope = (o0.F_2) argument;
                        // Recomputes node.D from node.y, passing the value of
                        // measureScope.h.i.C(), the layout direction and the scope itself.
                        node.D = node.y.a(measureScope.h.i.C(), measureScope.getLayoutDirection(), measureScope);
                        return f3.n_2.a;
                    }
                case 17:
                    {
                        D3.g_2 owner = (D3.g_2) receiver;
                        o.G_2 node = (o.G_2) argument;
                        owner.i = o0.k_2.h(node, S_2.a);
                        return f3.n_2.a;
                    }
                case 18:
                    {
                        I_2 state = (I_2) receiver;
                        w.s_2 rememberedScope = (w.s_2) argument;
                        w.g_2 value = (w.g_2) state.getValue();
                        // The state is read once, so the holder and the returned w.h_2 share the
                        // same value.
                        p0_2 holder = new p0_2((A3.d_2) rememberedScope.d.f.getValue(), value);
                        return new w.h_2(rememberedScope, value, holder);
                    }
                default:
                    {
                        M.e_2 owner = (M.e_2) receiver;
                        M.c_2 handle = (M.c_2) argument;
                        // This default branch serves every mode above 18.
                        return new M_2(owner, g3.w_2.h, handle);
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable leaves b as it is; sneakyThrow never returns, and the throw keyword
            // is there only for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The parameter order is receiver, then mode, then argument, which differs from the field
     * order.
     */
    public SupplierAdapter(Object receiver, int mode, Object argument) {
        this.mode = mode;
        this.receiver = receiver;
        this.argument = argument;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is, without being
        // wrapped.
        throw (T) thrown;
    }
}
