/*
 * Accepts files for which r3.j_2.A gives "jpg" and whose bare name is not in the given set.
 */
package app.wallpaper.media;

import java.io.File;
import java.io.FileFilter;
import java.util.Set;

public final class UnlistedJpgFilter implements FileFilter {
    public final Set names;

    public UnlistedJpgFilter(Set set) {
        this.names = set;
    }

    @Override
    public final boolean accept(File it) {
        v3.j_2.b(it);
        // The set is checked with getName, so it must hold bare file names, not paths.
        if (r3.j_2.A(it).equals("jpg") && !this.names.contains(it.getName())) {
            return true;
        }
        return false;
    }
}
