/*
 * Stand-in for emoji2's FontRequestEmojiCompatConfig (an EmojiCompat.Config) under R8's name c1.q:
 * holds the metadata loader it was built with.
 */
package c1;

public final class q {
    public final p_2 loader;

    public q(p_2 loader) {
        this.loader = loader;
    }
}
