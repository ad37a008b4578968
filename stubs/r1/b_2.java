/*
 * Stand-in for androidx.media3.datasource.cache.Cache under R8's name r1.b_2. Its one
 * implementation is the stand-in SimpleCache, r1.s_2.
 */
package r1;

public interface b_2 {
    /** removeSpan(span). */
    void m(i_2 span);
}
