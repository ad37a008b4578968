/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder (R8's t1.n_2) under the readable name
 * app.player.PlayerBuilder: a t1.n_2 that also keeps the load control supplier set on it;
 * build() makes the stand-in player.
 */
package app.player;

import android.content.Context;

public class PlayerBuilder extends t1.n_2 {
    public Object loadControlSupplier;

    public PlayerBuilder(Context context) {
        super(context);
    }

    public t1.D_2 build() {
        return a();
    }
}
