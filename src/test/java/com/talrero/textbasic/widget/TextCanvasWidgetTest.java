/*
 * Checks the home-screen widget through Robolectric's widget manager shadow and checks the drawing
 * rules of QuoteRenderer.renderQuote. Each test starts from a fresh preference store seeded with a
 * stored widget size, writes quote and style keys into it, then either places widgets so the
 * provider runs or calls renderQuote directly. Bitmaps are compared by counting or locating
 * non-transparent pixels, so more glyphs mean more drawn pixels. The store is shared between the
 * provider and the test, so the test reads keys such as quotecounter to see what an update
 * changed.
 */
package com.talrero.textbasic.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import com.talrero.textbasic.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.IntPredicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.quote.widget.QuoteRenderer;

import storage.SettingsStorage;

/** The home-screen widget as a launcher drives it, and the drawing rules of renderQuote. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextCanvasWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
    private final ShadowAppWidgetManager widgets = shadowOf(manager);
    private SharedPreferences prefs;

    @Before
    public void freshStore() {
        // Clears the static storage field so that state held through it by an earlier test is not
        // carried into this one.
        SettingsStorage.storage = null;
        prefs = QuoteRenderer.getStorage(app).preferences;
        // The stored size is 200 by 100, and the options test shows that drawing happens at three
        // times the stored size, so the bitmaps here are 600 by 300.
        prefs.edit().putInt("avgwidth", 200).putInt("avgheight", 100).apply();
    }

    /**
     * Returns the bitmap that the widget's last pushed RemoteViews put into the ImageView with
     * this id.
     */
    private Bitmap shown(int id) {
        ImageView image = widgets.getViewFor(id).findViewById(2131361891);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /**
     * Runs one onUpdate for a single widget and returns what it then shows.
     */
    private Bitmap update(int id) {
        new TextCanvasWidget().onUpdate(app, manager, new int[] {id});
        return shown(id);
    }

    /**
     * Scans every pixel column by column and counts those the predicate accepts.
     */
    private static int count(Bitmap b, IntPredicate wanted) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (wanted.test(b.getPixel(x, y))) n++;
        return n;
    }

    private static int drawn(Bitmap b) {
        return count(b, c -> Color.alpha(c) > 0);
    }

    @Test
    public void updateDrawsEveryPlacedWidgetAndATapUpdatesThemAll() {
        // The character between entries separates the stored quotes, giving three quotes here.
        prefs.edit().putString("quotes", "one\ufffftwo\uffffthree").apply();
        int[] ids = widgets.createWidgets(TextCanvasWidget.class, R.layout.text_canvas_widget, 2);
        for (int id : ids) assertTrue(drawn(shown(id)) > 0);
        // Clicking this view fires the widget's pending broadcast, and idling the main looper
        // delivers it so it appears in the sent list.
        widgets.getViewFor(ids[1]).findViewById(2131361893).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        Intent tap = sent.get(0);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, tap.getAction());
        assertEquals(TextCanvasWidget.class.getName(), tap.getComponent().getClassName());
        // The tap carries every placed id, not only the id of the tapped widget, so one tap
        // updates both widgets.
        assertArrayEquals(ids, tap.getIntArrayExtra("appWidgetIds"));
        // immutable: the launcher's fill-in (source bounds) is not added
        assertNull(tap.getSourceBounds());
    }

    @Test
    public void updatesShowTheQuotesInOrderAndWrapOrAtRandom() {
        // Quotes of one, two and three letters draw strictly more pixels each, so pixel counts
        // reveal which quote is shown.
        prefs.edit().putString("quotes", "W\uffffWW\uffffWWW").apply();
        int id = widgets.createWidget(TextCanvasWidget.class, R.layout.text_canvas_widget);
        // Placing the widget already ran one update, which left the counter at 1 and shows "WW".
        assertEquals(1, prefs.getInt("quotecounter", -1));
        int second = drawn(shown(id));
        int third = drawn(update(id));
        assertEquals(2, prefs.getInt("quotecounter", -1));
        int first = drawn(update(id));
        // From index 2 the next update wraps round to index 0.
        assertEquals(0, prefs.getInt("quotecounter", -1));
        assertTrue(first < second && second < third);

        prefs.edit().putBoolean("random", true).apply();
        Set<Integer> seen = new HashSet<>();
        // In random mode, 40 updates are expected to hit each of the three quotes at least once.
        for (int i = 0; i < 40; i++) seen.add(drawn(update(id)));
        assertEquals(Set.of(first, second, third), seen);
        // Random picks leave the counter where the last in-order update put it.
        assertEquals(0, prefs.getInt("quotecounter", -1));
    }

    @Test
    public void blankStoreShowsTheInfoText() {
        int id = widgets.createWidget(TextCanvasWidget.class, R.layout.text_canvas_widget);
        // With no quotes stored, the widget still draws the info text.
        Bitmap blank = shown(id);
        prefs.edit().putString("quotes", app.getString(R.string.info_add_text)).apply();
        assertTrue(drawn(blank) > 0);
        // Storing the info string as the only quote gives the same bitmap, which shows that the
        // empty store falls back to that text.
        assertTrue(blank.sameAs(update(id)));
    }

    @Test
    public void optionsChangeStoresTheSizeAndDrawsAtThreeTimesIt() {
        int id = widgets.createWidget(TextCanvasWidget.class, R.layout.text_canvas_widget);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 150);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 40);
        widgets.getAppWidgetProviderFor(id).onAppWidgetOptionsChanged(app, manager, id, options);
        // The max width and height from the options become the stored size.
        assertEquals(150, prefs.getInt("avgwidth", 0));
        assertEquals(40, prefs.getInt("avgheight", 0));
        // Both the view pushed by the options change and a later update use the new size: 150 × 3
        // = 450 and 40 × 3 = 120.
        for (Bitmap b : new Bitmap[] {shown(id), update(id)}) {
            assertEquals(450, b.getWidth());
            assertEquals(120, b.getHeight());
        }
    }

    @Test
    public void positionPicksColumnAndRow() {
        prefs.edit().putString("quotes", "Hi").apply();
        for (int p = 0; p < 9; p++) {
            prefs.edit().putInt("widgetposition", p).apply();
            // Each position 0 to 8 is rendered again with the same quote.
            Bitmap b = QuoteRenderer.renderQuote(app, false, null, 0);
            long sx = 0, sy = 0, n = 0;
            for (int x = 0; x < b.getWidth(); x++)
                for (int y = 0; y < b.getHeight(); y++)
                    if (Color.alpha(b.getPixel(x, y)) > 0) { sx += x; sy += y; n++; }
            // The centroid of the drawn pixels is mapped to a third of the bitmap with integer
            // division; for p = 5 it must fall in column 2 and row 1.
            assertEquals("column of " + p, p % 3, 3 * sx / n / b.getWidth());
            assertEquals("row of " + p, p / 3, 3 * sy / n / b.getHeight());
        }
    }

    @Test
    public void backgroundTypesDrawInTheHighlightColourExceptType3() {
        prefs.edit().putString("quotes", "Hello").putString("highlightcolour", "ff0000").apply();
        // Pure red from the highlight colour: some red and no green.
        IntPredicate red = c -> Color.alpha(c) > 0 && Color.red(c) > 0 && Color.green(c) == 0;
        int[] reds = new int[4];
        for (int type = 0; type < 4; type++) {
            prefs.edit().putInt("backgroundtype", type).apply();
            reds[type] = count(QuoteRenderer.renderQuote(app, false, null, 0), red);
        }
        assertTrue(reds[0] > 0 && reds[1] > 0 && reds[2] > 0);
        assertEquals(0, reds[3]);
        // A thicker outline with background type 1 must add red pixels.
        prefs.edit().putInt("backgroundtype", 1).putInt("outlinesizeint", 16).apply();
        assertTrue(count(QuoteRenderer.renderQuote(app, false, null, 0), red) > reds[1]);
    }

    @Test
    public void storedTextStyleIsApplied() {
        prefs.edit().putString("quotes", "Hello").apply();
        Bitmap plain = QuoteRenderer.renderQuote(app, false, null, 0);
        // Each editor holds one style change, and applying one does not apply the others.
        SharedPreferences.Editor[] changes = {
            prefs.edit().putInt("typeface", 2), prefs.edit().putInt("typefacestyle", 1),
            prefs.edit().putInt("textsize", 30), prefs.edit().putString("textcolour", "00ff00")};
        for (SharedPreferences.Editor change : changes) {
            change.apply();
            assertFalse(plain.sameAs(QuoteRenderer.renderQuote(app, false, null, 0)));
            // Resetting to the plain quote and stored size means each change is compared against
            // the unstyled bitmap alone.
            prefs.edit().clear().putString("quotes", "Hello")
                    .putInt("avgwidth", 200).putInt("avgheight", 100).apply();
        }
    }
}
