/*
 * Starts MainActivity under Robolectric and checks which screen its navigation host shows at
 * launch and after bottom-menu selections, and that pausing the activity redraws placed widgets.
 * The fragment tests reuse shown to reach the fragment they test. Each test first clears the
 * static SettingsStorage.storage so that the store from an earlier test is not reused.
 */
package com.talrero.textbasic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.talrero.textbasic.activity.MainActivity;
import com.talrero.textbasic.fragment.GuideFragment;
import com.talrero.textbasic.fragment.QuoteFragment;
import com.talrero.textbasic.fragment.SettingsNewFragment;
import com.talrero.textbasic.widget.TextCanvasWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.quote.widget.QuoteRenderer;

import storage.SettingsStorage;

/** The app as its launcher starts it: MainActivity, its bottom menu, and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Before
    public void freshStore() {
        // storage is static and lives across tests in the same run; without this reset, a test
        // would read preferences through the store an earlier test built.
        SettingsStorage.storage = null;
    }

    /** The screen that MainActivity's nav host shows now. */
    public static Fragment shown(MainActivity activity) {
        // Navigation commits its fragment transaction through the main looper, so the looper is
        // drained first; without this, the previous screen would still be the primary navigation
        // fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.binding.navHost.getFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void launchShowsQuotes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(activity) instanceof QuoteFragment);
    }

    @Test
    public void bottomMenuSwitchesScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.binding.navView.setSelectedItemId(R.id.navigation_settings);
        assertTrue(shown(activity) instanceof SettingsNewFragment);
        activity.binding.navView.setSelectedItemId(R.id.navigation_guide);
        Fragment guide = shown(activity);
        assertTrue(guide instanceof GuideFragment);
        assertTrue(guide.getView().isShown());
    }

    @Test
    public void leavingTheAppRedrawsPlacedWidgets() {
        SharedPreferences preferences = QuoteRenderer.getStorage(RuntimeEnvironment.getApplication()).preferences;
        // Quotes are stored as one string separated by U+FFFF, so this stores the three quotes a,
        // b and c.
        preferences.edit().putString("quotes", "a\uffffb\uffffc").apply();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(TextCanvasWidget.class, R.layout.text_canvas_widget);
        // Creating the widget draws it once, which moves quotecounter from 0 to 1.
        assertEquals(1, preferences.getInt("quotecounter", 0));
        Robolectric.buildActivity(MainActivity.class).setup().pause();
        // The redraw triggered by pause is posted, so the looper is drained before the counter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // drawn again: the widget moved on to the next quote
        assertEquals(2, preferences.getInt("quotecounter", 0));
        // After the redraw, the view with that id in the widget's layout must be an ImageView that
        // now holds a drawable.
        assertNotNull(((ImageView) widgets.getViewFor(id).findViewById(2131361891)).getDrawable());
    }
}
