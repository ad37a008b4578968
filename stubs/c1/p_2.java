/*
 * Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under R8's name
 * c1.p_2: the context (its application context) and the font request to load from.
 */
package c1;

import android.content.Context;

public final class p_2 {
    public final Context context;
    public final W0.e_2 request;

    public p_2(Context context, W0.e_2 request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
