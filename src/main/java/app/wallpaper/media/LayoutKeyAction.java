/*
 * A layout edit from the phone on one key, run on the main thread (MainThreadTask kind 0): kind 0
 * hides the tile, 1 shows it again, 2 takes it out of its folder, 3 dissolves the folder the key
 * names. The home screen's lists are rebuilt afterwards.
 */
package app.wallpaper.media;

import app.apps.AppRegistry;
import app.layout.LayoutState;

public final class LayoutKeyAction implements u3.a {
    public final LayoutState layout;
    public final String key;
    public final int kind;

    public LayoutKeyAction(LayoutState layout, String key, int kind) {
        this.layout = layout;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0:
                layout.hide(key);
                break;
            case 1:
                layout.unhide(key);
                break;
            case 2:
                layout.unfolder(key);
                break;
            default:
                layout.ungroup(key);
                break;
        }
        AppRegistry.applyLayout();
        return f3.n_2.a;
    }
}
