/*
 * Zero-argument actions chosen by id. They share six untyped fields that each constructor fills in
 * its own order, so b() casts them back per id. Id 0 stops a playing film and starts a job on the
 * scope, id 1 resets film state holders, and id 2 updates an M.a slot and releases what the slot
 * holds when its mode or key changes.
 */
package app.wallpaper;

import app.diagnostics.AppLogger;
import app.ui.LockMode;

public final class FilmStateAction implements u3.a {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int id;

    /**
     * Id 1: fields map one to one, first to sixth, in parameter order.
     */
    public FilmStateAction(
            D.f0_2 playingState,
            D.f0_2 stopRequested,
            D.f0_2 filmReady,
            D.f0_2 filmDir,
            D.f0_2 srcRef,
            D.f0_2 offset
    ) {
        id = 1;
        first = playingState;
        second = stopRequested;
        third = filmReady;
        fourth = filmDir;
        fifth = srcRef;
        sixth = offset;
    }

    /**
     * Id 0: scope goes to third, entry to fourth and registry to fifth, not in parameter order.
     */
    public FilmStateAction(
            F3.B_2 scope,
            D.f0_2 playing,
            PhotoEntry entry,
            PlayerManager registry,
            D.f0_2 stopRequested,
            m.c_2 fade
    ) {
        id = 0;
        third = scope;
        first = playing;
        fourth = entry;
        fifth = registry;
        second = stopRequested;
        sixth = fade;
    }

    /**
     * Id 2: slot is third, content first, mode second, then key, payload and args.
     */
    public FilmStateAction(
            M.a slot,
            M.i_2 content,
            M.e_2 mode,
            String key,
            Object payload,
            Object[] args
    ) {
        id = 2;
        third = slot;
        first = content;
        second = mode;
        fourth = key;
        fifth = payload;
        sixth = args;
    }

    @Override
    public final Object b() {
        switch (this.id) {
            case 0: {
                boolean stopped = false;
                // With nothing in first there is nothing to stop, so b() returns false with no
                // side effects.
                if (((t1.p_2) ((D.f0_2) first).getValue()) == null) {
                    return stopped;
                } else {
                    AppLogger.log("wallpaper film lets go as Broadlist stops");
                    // Stops first, then starts RuleListContentLambda on the scope through
                    // F3.E_2.q; the returned true tells the caller that the stop happened.
                    WallpaperFilm.INSTANCE.stopFilm((PhotoEntry) fourth, (PlayerManager) fifth, (D.f0_2) first, (D.f0_2) second);
                    F3.E_2.q((F3.B_2) third, null, new RuleListContentLambda((m.c_2) sixth, null, 5), 3);
                    stopped = true;
                    return stopped;
                }
            }
            case 1: {
                ((D.f0_2) first).setValue(false);
                ((D.f0_2) second).setValue(false);
                ((D.f0_2) third).setValue("");
                ((D.f0_2) fourth).setValue(null);
                // sixth is set true only when the lock mode in fifth is MANUAL_START; otherwise it
                // keeps its value.
                if ((LockMode) ((D.Y0_2) fifth).getValue() == LockMode.MANUAL_START) {
                    ((D.f0_2) sixth).setValue(true);
                }

                return f3.n_2.a;
            }
            default: {
                M.a slot = (M.a) this.third;
                M.i_2 content = (M.i_2) this.first;
                M.e_2 mode = (M.e_2) this.second;
                String key = (String) this.fourth;

                Object payload = this.fifth;
                Object[] args = (Object[]) this.sixth;

                boolean isChanged = false;
                // Only a change of mode or key counts. content, payload and args are overwritten
                // on every call without marking a change.
                if (slot.i != mode) {
                    slot.i = mode;
                    isChanged = true;
                }
                if (!v3.j_2.a(slot.j, key)) {
                    slot.j = key;
                    isChanged = true;
                }
                slot.h = content;
                slot.k = payload;
                slot.l = args;
                M.d_2 releasable = slot.m;
                // The held object is released only when it exists and something changed; m is
                // cleared before slot.a(), so it is not released twice.
                if (releasable != null && isChanged) {
                    releasable.unregister();
                    slot.m = null;
                    slot.a();
                }
                return f3.n_2.a;
            }
        }
    }

}
