/*
 * Stand-in for androidx.compose.foundation.layout.PaddingValues (PaddingValuesImpl) under R8's name
 * t.K_2: start, top, end and bottom padding in dp.
 */
package t;

public final class K_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public K_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
