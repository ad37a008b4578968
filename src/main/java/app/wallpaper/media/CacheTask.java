/*
 * Runs one action against AerialBackdrop, chosen by kind: kind 0 deletes the stored photo whose id
 * matches key, and any other kind selects key. Deletion removes the file, evicts cached bitmaps
 * under the cache's lock, rebuilds the item list and then repairs the selection.
 */
package app.wallpaper.media;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public final class CacheTask implements u3.a {
    public final int kind;
    public final String key;

    public CacheTask(final String key, final int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                // removes a stored photo and its cached bitmaps
                final String key = this.key;
                final AerialBackdrop instance = AerialBackdrop.INSTANCE;
                final Iterator iterator = AerialBackdrop.INSTANCE.items().iterator();
                Object o;
                // Finds the first item whose id matches key through v3.j_2.a and whose type is
                // Photo. When none does, o is null and nothing else happens.
                while (true) {
                    if (iterator.hasNext()) {
                        o = iterator.next();
                        final PhotoEntry aerialItem = (PhotoEntry)o;
                        if (v3.j_2.a(aerialItem.id, key) && aerialItem.kind == EntryKind.Photo) {
                            break;
                        }
                        continue;
                    }
                    else {
                        o = null;
                        break;
                    }
                }
                final PhotoEntry aerialItem2 = (PhotoEntry)o;
                if (aerialItem2 != null) {
                    final File itemFile = AerialBackdrop.INSTANCE.photoFile(aerialItem2);
                    // A null file leaves nothing on disk to delete, but the cache and the item
                    // list are still updated.
                    if (itemFile != null) {
                        itemFile.delete();
                    }
                    final HashMap cache = AerialBackdrop.INSTANCE.getBitmapCache();
                    // HashMap is not synchronized, so both removals hold its monitor. The
                    // "photos:rotate" entry is evicted along with the photo's own entry.
                    synchronized (cache) {
                        cache.remove(key);
                        cache.remove("photos:rotate");
                    }
                    AerialBackdrop.INSTANCE.rebuildItems();
                    // If the deleted photo was selected, the selection moves to "daily:latest". If
                    // "photos:rotate" is selected instead, a rebuild is scheduled.
                    if (v3.j_2.a(AerialBackdrop.INSTANCE.getScreensaverId(), key)) {
                        AerialBackdrop.INSTANCE.select("daily:latest");
                    }
                    else {
                        if (v3.j_2.a(AerialBackdrop.INSTANCE.getScreensaverId(), "photos:rotate")) {
                            AerialBackdrop.INSTANCE.rebuild();
                        }
                    }
                }
                return f3.n_2.a;
            }
            default: {
                AerialBackdrop.INSTANCE.select(this.key);
                return f3.n_2.a;
            }
        }
    }
}
