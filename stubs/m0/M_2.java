/*
 * Stand-in for androidx.compose.ui.layout.ContentScale under R8's name m0.M_2: a(srcSize, dstSize)
 * = computeScaleFactor (packed ScaleFactor: x bits high, y bits low).
 */
package m0;

public interface M_2 {
    long a(long srcSize, long dstSize);
}
