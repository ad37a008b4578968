/*
 * The one same-film retry of AerialFilmListener: run 1500 ms after the first failure of a film
 * before anything played, it loads the playlist again at the film that failed, from the position
 * it had reached (lastTimestamp), at the same quality.
 */
package app.wallpaper;

public final class FilmRetryRunnable implements Runnable {
    public final t1.p_2 player;
    public final long position;
    public final N.r_2 playlist;
    public final D.f0_2 quality;

    public FilmRetryRunnable(t1.p_2 player, long position, N.r_2 playlist, D.f0_2 quality) {
        this.player = player;
        this.position = position;
        this.playlist = playlist;
        this.quality = quality;
    }

    @Override
    public void run() {
        AerialScreenKt.updatePlaylist(player, playlist, quality, ((t1.D_2) player).v(), position);
    }
}
