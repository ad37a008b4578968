/*
 * Creates two L.d_2 wrappers once at class load: one around GuardBannerContent.INSTANCE and one
 * around a DetailContent built with 1, each with its own fixed number.
 */
package app.ui;

import app.wallpaper.DetailContent;

public abstract class GuardComposables {
    public static final L.d_2 bannerLambda;

    public static final L.d_2 bannerDetailLambda;
    static {
        bannerLambda = new L.d_2(-372934598, GuardBannerContent.INSTANCE, false);
        final DetailContent detailContent = new DetailContent(1);
        bannerDetailLambda = new L.d_2(-1779674599, detailContent, false);
    }
}
