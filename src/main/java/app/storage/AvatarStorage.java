/*
 * Where the avatar tiles are kept: dir holds one "<key>.tile" file per tile, written first as
 * "<key>.tmp" and renamed (TileCacheWriter); AvatarBackgroundTask prunes the keys no longer in use.
 */
package app.storage;

import java.io.File;

public final class AvatarStorage {
    /** The tile directory; null until it is set. */
    public static File dir;

    private AvatarStorage() {
    }

    /** The finished tile file of key. */
    public static File tileFile(String key) {
        return new File(dir, key + ".tile");
    }
}
