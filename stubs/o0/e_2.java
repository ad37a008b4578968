/*
 * Stand-in for the layout-node constructor (ComposeUiNode.Constructor, a Function0) under R8's
 * name o0.e_2: b() makes a new o0.D_2.
 */
package o0;

public final class e_2 implements u3.a {
    @Override
    public Object b() {
        return new D_2();
    }
}
