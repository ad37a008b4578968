/*
 * The library stand-ins DeviceHelper reaches under readable names: FontWeight ordering and the
 * synthesis threshold, Constraints width bounds, font scale converters and the converter density.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DeviceHelperStandInsTest {
    @Test
    public void fontWeightOrdersByWeight() {
        assertTrue(B0.w_2.o.compareTo(B0.w_2.SYNTHESIS_THRESHOLD) >= 0);
        assertTrue(B0.w_2.k.compareTo(B0.w_2.SYNTHESIS_THRESHOLD) < 0);
        assertEquals(700, B0.w_2.o.getValue());
    }

    @Test
    public void constraintsWidthBounds() {
        long bounded = J0.a.pack(300, 200);
        long open = J0.a.pack(Integer.MAX_VALUE, 200);
        assertTrue(J0.a.hasBoundedWidth(bounded));
        assertFalse(J0.a.hasBoundedWidth(open));
        assertEquals(0, J0.a.minWidth(bounded));
    }

    @Test
    public void fontScaleConverters() {
        assertNull(K0.FontScaleConverters.forScale(1.0f));
        assertEquals(30f, K0.FontScaleConverters.forScale(1.5f).convertSpToDp(20f), 0.001f);
        J0.DensityScale density = new J0.DensityScale(2f, 1.3f, new J0.FontScaleHolder(1.3f));
        assertEquals(2f, density.a(), 0f);
        assertEquals(1.3f, density.getFontScale(), 0f);
        assertEquals(13f, density.spToDp(10f).h, 0.001f);
    }

    @Test
    public void intRectSize() {
        J0.RectBounds rect = new J0.RectBounds(10, 20, 110, 70);
        assertEquals(100, rect.getWidth());
        assertEquals(50, rect.getHeight());
    }
}
