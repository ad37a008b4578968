/*
 * Replays AnswerScreens.ratingBar with the held rating and size. It always passes the fixed value
 * 49 through ComposeHelpers.updateChangedFlags instead of flags from the caller.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.state.ComposeHelpers;

public final class AvatarFrameUpdate implements u3.Function2 {
    public final int rating;
    public final float size;

    /**
     * The argument order is size first, then rating.
     */
    public AvatarFrameUpdate(float f, int i, int i2) {
        this.rating = i;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposeHelpers.updateChangedFlags(49);
        AnswerScreens.ratingBar(this.rating, this.size, composer, updateChangedFlags);
        return f3.Unit.INSTANCE;
    }
}
