/*
 * Stand-in for androidx.compose.ui.graphics.AndroidPaint under R8's name W.j_2: a Compose paint over
 * a real android Paint (field a); c = setAlpha.
 */
package W;

public final class j_2 {
    public final android.graphics.Paint a = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public void c(float alpha) {
        a.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }
}
