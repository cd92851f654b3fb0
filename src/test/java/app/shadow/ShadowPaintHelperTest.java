/*
 * applyBaseColor keeps the RGB of the given colour and replaces its alpha with 0x44, 0x14 and 0x00
 * for the start, middle and end colours, so the input's own alpha of 0x80 is discarded; colorPaint
 * takes the start colour.
 */
package app.shadow;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowPaintHelperTest {
    @Test
    public void baseColourGivesAlphas68And20And0() {
        ShadowPaintHelper helper = new ShadowPaintHelper();
        helper.applyBaseColor(0x80123456);
        assertEquals(0x44123456, helper.startColor);
        assertEquals(0x14123456, helper.midColor);
        assertEquals(0x00123456, helper.endColor);
        assertEquals(0x44123456, helper.colorPaint.getColor());
    }
}
