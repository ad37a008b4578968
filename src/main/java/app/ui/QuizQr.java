/*
 * Immutable value holding a URL, a bitmap and a loading flag, with equality, hashing and text form
 * built from all three fields, so two instances with equal parts are interchangeable as keys.
 */
package app.ui;

public final class QuizQr {
    public final String url;
    public final W.h_2 bitmap;
    public final boolean loading;

    public QuizQr(String url, W.h_2 bitmap, boolean loading) {
        this.url = url;
        this.bitmap = bitmap;
        this.loading = loading;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof QuizQr && v3.j_2.a(this.url, ((QuizQr)o).url) && v3.j_2.a(this.bitmap, ((QuizQr)o).bitmap) && this.loading == ((QuizQr)o).loading);
    }

    @Override
    public final int hashCode() {
        final String url = this.url;
        int hashCode = 0;
        int hashCode2;
        // A null url or bitmap hashes as 0, and loading adds 1231 or 1237 as Boolean.hashCode
        // does; url null, bitmap null and loading true give (0 * 31 + 0) * 31 + 1231 = 1231.
        if (url == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = url.hashCode();
        }
        final int n = hashCode2 * 31;
        final W.h_2 bitmap = this.bitmap;
        if (bitmap != null) {
            hashCode = bitmap.hashCode();
        }
        final boolean loading = this.loading;
        int n2 = 1231;
        if (!loading) {
            n2 = 1237;
        }
        return (n + hashCode) * 31 + n2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("QuizQr(url=");
        sb.append(this.url);
        sb.append(", bitmap=");
        // The bitmap's own toString is embedded, so the output depends on that type.
        sb.append(this.bitmap);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(")");
        return sb.toString();
    }
}
