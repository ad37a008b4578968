/*
 * Picks old temporary files out of a listing. A regular file passes only when its last-modified
 * time is before the cutoff given at construction and D3.p_2.O0 matches its name with one of three
 * fixed strings.
 */
package app.wallpaper.media;

import java.io.File;
import java.io.FileFilter;

public final class StaleTempFileFilter implements FileFilter {
    /**
     * Compared with File.lastModified, so it is in epoch milliseconds; a file whose time equals
     * the cutoff is kept, since the test is strictly less than.
     */
    public final long cutoff;

    public StaleTempFileFilter(long j) {
        this.cutoff = j;
    }

    // Accepts files older than the cutoff whose names carry one of the temp prefixes.
    @Override
    public final boolean accept(File f) {
        // Directories never pass. File.lastModified returns 0 for a missing file or on error, so
        // such a file passes the age test whenever the cutoff is positive.
        if (f.isFile() && f.lastModified() < this.cutoff) {
            String name = f.getName();
            v3.j_2.d("getName(...)", name);
            if (D3.p_2.O0(name, "upload")) {
                return true;
            }
            String name2 = f.getName();
            v3.j_2.d("getName(...)", name2);
            if (D3.p_2.O0(name2, "icon")) {
                return true;
            }
            String name3 = f.getName();
            v3.j_2.d("getName(...)", name3);
            if (D3.p_2.O0(name3, "NanoHTTPD-")) {
                return true;
            }
        }
        return false;
    }
}
