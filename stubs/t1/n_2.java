/*
 * Stand-in for androidx.media3.exoplayer.ExoPlayer.Builder under R8's name t1.n_2: a() is build(),
 * a stand-in player (t1.D_2) on the main looper.
 */
package t1;

import android.content.Context;

public class n_2 {
    public final Context context;
    public boolean built;

    public n_2(Context context) {
        this.context = context;
    }

    /** build(). */
    public D_2 a() {
        if (built) {
            throw new IllegalStateException();
        }
        built = true;
        return new D_2(this);
    }
}
