/*
 * The picture quality of the aerial films: Hd (1080p), Uhd (4K) and DolbyVision (4K HDR). key is
 * kept in the settings file under film_quality; AerialFilmListener steps down DolbyVision → Uhd → Hd
 * after decoder errors.
 */
package app.wallpaper.media;

public enum Quality {
    Hd("hd", "1080p"),
    Uhd("uhd", "4K"),
    DolbyVision("dv", "4K Dolby Vision");

    public final String key;
    public final String label;

    Quality(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public static Quality fromKey(String key) {
        for (Quality q : values()) {
            if (q.key.equals(key)) return q;
        }
        return Hd;
    }
}
