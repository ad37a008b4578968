/*
 * A layout edit from the phone that moves a tile, run on the main thread (MainThreadTask kind 0):
 * kind 0 puts key where target is, 1 puts key into target's folder (a plain target becomes a folder
 * of both), 2 puts key into the folder with the given id (a new folder when there is none). The
 * home screen's lists are rebuilt afterwards.
 */
package app.wallpaper.media;

import app.apps.AppRegistry;
import app.layout.LayoutState;

public final class LayoutMoveAction implements u3.a {
    public final LayoutState layout;
    public final String key;
    public final String target;
    public final int kind;

    public LayoutMoveAction(LayoutState layout, String key, String target, int kind) {
        this.layout = layout;
        this.key = key;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0:
                layout.move(key, target);
                break;
            case 1:
                layout.moveIn(key, target);
                break;
            default:
                layout.intoFolder(key, target);
                break;
        }
        AppRegistry.applyLayout();
        return f3.n_2.a;
    }
}
