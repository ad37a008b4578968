/*
 * Holds three shared L.d_2 instances, each pairing a fixed integer key with one IconPainterFactory
 * content constant and false. They are built once, when the class initializes, and every reader
 * gets the same objects.
 */
package app.wallpaper;

public abstract class ComposableConstants {
    public static final L.d_2 primaryComposable;
    public static final L.d_2 secondaryComposable;
    public static final L.d_2 tertiaryComposable;

    static {
        IconPainterFactory iconPainterFactory = IconPainterFactory.primaryContent;
        primaryComposable = new L.d_2(-1969445158, iconPainterFactory, false);
        IconPainterFactory iconPainterFactory2 = IconPainterFactory.secondaryContent;
        secondaryComposable = new L.d_2(981275473, iconPainterFactory2, false);
        IconPainterFactory iconPainterFactory3 = IconPainterFactory.tertiaryContent;
        tertiaryComposable = new L.d_2(385538729, iconPainterFactory3, false);
    }
}
