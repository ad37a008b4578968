/*
 * Centres one m0.U_2 in a container: it halves the leftover width and height and passes them, with
 * the stored m0.U_2 and the received scope, to m0.T_2.k.
 */
package app.wallpaper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenteredLayoutBlock implements Function1 {
    public final m0.U_2 painter;
    public final int containerWidth;
    public final int contentWidth;
    public final int containerHeight;
    public final int contentHeight;

    public CenteredLayoutBlock(m0.U_2 placeable, int containerWidth, int contentWidth, int containerHeight, int contentHeight) {
        this.painter = placeable;
        this.containerWidth = containerWidth;
        this.contentWidth = contentWidth;
        this.containerHeight = containerHeight;
        this.contentHeight = contentHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        m0.T_2 placementScope = (m0.T_2) obj;
        v3.j_2.e("$this$layout", placementScope);
        m0.U_2 placeable = this.painter;
        int i = this.containerWidth;
        int i2 = this.contentWidth;
        // Integer division drops the odd pixel: a width of 100 with 41 of content gives 29.
        // Content wider than the container gives a negative offset.
        int i3 = (i - i2) / 2;
        int i4 = this.containerHeight;
        int i5 = this.contentHeight;
        m0.T_2.k(placementScope, placeable, i3, (i4 - i5) / 2);
        return Unit.INSTANCE;
    }
}
