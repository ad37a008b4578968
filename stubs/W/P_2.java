/*
 * Stand-in for androidx.compose.ui.graphics.ShaderBrush under R8's name W.P_2: a brush painting with
 * the android Shader that b makes for a size.
 */
package W;

public abstract class P_2 extends G_2 {
    public abstract android.graphics.Shader b(long size);

    @Override
    public void a(long size, android.graphics.Paint paint, float alpha) {
        paint.setShader(b(size));
        paint.setAlpha(Math.round(alpha * 255));
    }
}
