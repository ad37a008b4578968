/*
 * Applies a chosen AppEntry to shared state when b runs: title becomes the entry's label,
 * selectedIndex becomes index, and busy is cleared.
 */
package app.wallpaper;

import app.apps.AppEntry;

public final class ScreensaverStateReset implements u3.a {
    public final AppEntry film;
    public final int index;
    public final D.f0_2 title;
    public final D.f0_2 busy;
    public final D.f0_2 selectedIndex;

    public ScreensaverStateReset(AppEntry film, int index, D.f0_2 title, D.f0_2 selectedIndex, D.f0_2 busy) {
        this.film = film;
        this.index = index;
        this.title = title;
        this.selectedIndex = selectedIndex;
        this.busy = busy;
    }

    /**
     * Always returns f3.n_2.a; the three state writes are its only effect.
     */
    @Override
    public final Object b() {
        this.title.setValue(this.film.label);
        this.selectedIndex.setValue(Integer.valueOf(this.index));
        this.busy.setValue(Boolean.FALSE);
        return f3.n_2.a;
    }
}
