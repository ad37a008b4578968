/*
 * Stand-in for the composition-local reader R8 named C0.c_2 (CompositionLocalConsumerModifierNode as
 * a cache scope sees it): b() = the GraphicsContext (LocalGraphicsContext).
 */
package C0;

public class c_2 {
    private final W.B_2 graphicsContext = new W.B_2();

    public Object b() {
        return graphicsContext;
    }
}
