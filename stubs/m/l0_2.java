/*
 * Stand-in for the R8 lambda group m.l0_2 (Function1 by kind). Kind 18 is the draw block a border
 * cache returns when there is no border to draw: it draws nothing beyond the content.
 */
package m;

public final class l0_2 implements u3.c_2 {
    private final int kind;

    public l0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object argument) {
        return kotlin.Unit.INSTANCE;
    }
}
