/*
 * Handles each int passed to c. A negative value clears loading, calls n() on the player and then
 * I() when B() returns 1, but only when at least two films are listed. A non-negative value takes
 * the next film from FilmList.loader and inserts it right after the current one, both in films and
 * in the player.
 */
package app.wallpaper;

import android.content.Context;

import app.wallpaper.media.FilmCache;
import app.wallpaper.media.FilmList;
import app.wallpaper.media.FrameLabels;
import app.wallpaper.media.Quality;

public final class FilmListCollector implements I3.e_2 {
    public final N.r_2 films;
    public final D.f0_2 loading;
    public final D.f0_2 quality;
    public final t1.p_2 player;
    public final Context context;

    public FilmListCollector(N.r_2 films, t1.p_2 player, Context context, D.f0_2 loading, D.f0_2 quality) {
        this.films = films;
        this.player = player;
        this.context = context;
        this.loading = loading;
        this.quality = quality;
    }

    @Override
    public final Object c(Object obj, k3.c_2 continuation) {
        int intValue = ((Number) obj).intValue();
        if (intValue < 0) {
            // With fewer than two films, a negative value changes nothing, including the loading
            // flag.
            if (this.films.size() < 2) {
                return f3.n_2.a;
            }
            this.loading.setValue(Boolean.FALSE);
            ((N1.d_2) this.player).n();
            t1.D_2 exoPlayer = (t1.D_2) this.player;
            if (exoPlayer.B() == 1) {
                exoPlayer.I();
                return f3.n_2.a;
            }
        } else {
            FrameLabels currentLabel = FilmList.nextFilm(this.context);
            // When nextFilm returns null, nothing changes and loading keeps its value.
            if (currentLabel != null) {
                t1.D_2 exoPlayer = (t1.D_2) this.player;
                // Inserting after the player's current index keeps films and the player's items at
                // matching positions; for example, current index 2 puts the new film at 3 in both.
                int currentIndex = exoPlayer.v() + 1;
                this.films.add(currentIndex, currentLabel);
                exoPlayer.a(currentIndex, FilmCache.mediaItem(currentLabel, (Quality) this.quality.getValue(), AerialScreenKt.isBlurEnabled()));
                this.loading.setValue(Boolean.FALSE);
                exoPlayer.l(currentIndex, 0L, false);
                if (exoPlayer.B() == 1) {
                    exoPlayer.I();
                }
            }
        }
        return f3.n_2.a;
    }
}
