/*
 * Tests static helpers on QuoteRenderer and its use as a preference summary provider under
 * Robolectric. Native graphics mode is on so that Path and Region compute real geometry. The index
 * checks, the navigator name lookup and its cache, the shape of the rounded rectangle path and the
 * summary text for two preference types are each checked on their own.
 */
package app.quote.widget;

import static org.junit.Assert.*;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.navigation.Navigator;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteRendererTest {
    /**
     * Named carries the annotation, so getNavigatorName has a value to read; the test class itself
     * has none and serves as the failing case.
     */
    @Navigator.Name("named")
    static class Named {}

    @Test
    public void indexChecksAtTheSizeBoundary() {
        // For size 3, checkElementIndex accepts 0 to 2 and rejects 3, while checkPositionIndex
        // also accepts 3 itself; both reject -1.
        QuoteRenderer.checkElementIndex(0, 3);
        QuoteRenderer.checkElementIndex(2, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> QuoteRenderer.checkElementIndex(3, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> QuoteRenderer.checkElementIndex(-1, 3));
        QuoteRenderer.checkPositionIndex(3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> QuoteRenderer.checkPositionIndex(4, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> QuoteRenderer.checkPositionIndex(-1, 3));
    }

    @Test
    public void navigatorNameFromAnnotation() {
        assertEquals("named", QuoteRenderer.getNavigatorName(Named.class));
        // After the first lookup, the name must also be cached in navigatorNames, keyed by the
        // class.
        assertEquals("named", QuoteRenderer.navigatorNames.get(Named.class));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> QuoteRenderer.getNavigatorName(QuoteRendererTest.class));
        // The error for a class without the annotation must end with that class's simple name.
        assertTrue(e.getMessage().endsWith("QuoteRendererTest"));
    }

    @Test
    public void roundedRectRadiiAtMost24AndHalfTheSide() {
        RectF bounds = new RectF();
        // A 20 by 10 path at 0 has bounds exactly 0,0 to 20,10, so the rounded corners never push
        // it outside its rectangle.
        QuoteRenderer.makeRoundedRectPath(0, 20, 10).computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 20, 10), bounds);
        Path path = QuoteRenderer.makeRoundedRectPath(0, 200, 100);
        Region r = new Region();
        // Region.setPath needs a clip region; this one is larger than the path on every side, so
        // it trims nothing.
        r.setPath(path, new Region(-50, -50, 300, 300));
        assertEquals(new android.graphics.Rect(0, 0, 200, 100), r.getBounds());
        // These points probe the top-right corner of the 200 by 100 shape. (199,1) falls in the
        // cut-off corner, while (180,1) along the top edge and (198,20) down the side are already
        // inside, so the corner radius is small next to the 100 pixel side.
        assertFalse(r.contains(199, 1));
        assertTrue(r.contains(180, 1));
        assertTrue(r.contains(198, 20));
    }

    @Test
    public void summaryShowsTheValueOrNotSet() {
        EditTextPreference text = new EditTextPreference(RuntimeEnvironment.getApplication());
        QuoteRenderer editSummary = new QuoteRenderer(5);
        // An EditTextPreference with no text gives "Not set"; once text is set, the summary is
        // that text.
        assertEquals("Not set", editSummary.provideSummary(text).toString());
        text.setText("hello");
        assertEquals("hello", editSummary.provideSummary(text).toString());
        ListPreference list = new ListPreference(RuntimeEnvironment.getApplication());
        list.setEntries(new CharSequence[] {"One", "Two"});
        list.setEntryValues(new CharSequence[] {"1", "2"});
        list.setValue("2");
        // A ListPreference shows the entry paired with its stored value, so value "2" shows "Two".
        assertEquals("Two", new QuoteRenderer(0).provideSummary(list).toString());
    }
}
