/*
 * A built-in wallpaper: its key (the id after "grad:"), its Chinese and English titles, and the
 * renderer that paints it on a canvas (a PreviewRenderer with the preset's palette).
 */
package app.wallpaper.media;

import android.graphics.Canvas;

public final class Preset {
    /** Paints a preset onto a canvas of the given size. */
    public interface Renderer {
        void draw(Canvas canvas, float width, float height);
    }

    public final String key;
    public final String nameZh;
    public final String nameEn;
    public final Renderer renderer;

    public Preset(String key, String nameZh, String nameEn, Renderer renderer) {
        this.key = key;
        this.nameZh = nameZh;
        this.nameEn = nameEn;
        this.renderer = renderer;
    }

    public String getKey() {
        return key;
    }

    public String getNameZh() {
        return nameZh;
    }

    public String getNameEn() {
        return nameEn;
    }
}
