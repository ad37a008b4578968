/*
 * Stand-in for the ShaderBrush(shader) factory result under R8's name W.s_2: always the given shader.
 */
package W;

public final class s_2 extends P_2 {
    public final android.graphics.Shader a;

    public s_2(android.graphics.Shader shader) {
        this.a = shader;
    }

    @Override
    public android.graphics.Shader b(long size) {
        return a;
    }
}
