/*
 * Accepts files by a test chosen through kind. Kinds 0 and 1 apply the same test, comparing
 * r3.j_2.A(file) with "jpg". Any other kind passes the file name and ".apk" to D3.p_2.J0 with
 * false.
 */
package app.wallpaper.media;

import java.io.File;
import java.io.FileFilter;

public final class MediaFileFilter implements FileFilter {
    public final int kind;

    public MediaFileFilter(int i) {
        this.kind = i;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.kind) {
            case 0:
                v3.j_2.b(file);
                return r3.j_2.A(file).equals("jpg");
            case 1:
                v3.j_2.b(file);
                return r3.j_2.A(file).equals("jpg");
            default:
                String name = file.getName();
                v3.j_2.d("getName(...)", name);
                return D3.p_2.J0(name, ".apk", false);
        }
    }
}
