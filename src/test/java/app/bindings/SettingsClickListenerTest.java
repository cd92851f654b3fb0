/*
 * Runs SettingsClickListener by hand on the settings fragment that MainActivity shows. It then
 * checks the stored values, the fields, the redrawn preview, the licence dialog and the picture
 * chooser. Each test starts from a new activity and store. Every click is followed by draining the
 * main looper, so work it posted, such as fragment transactions, finishes before the asserts.
 */
package app.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.talrero.textbasic.AppTest;
import com.talrero.textbasic.R;
import com.talrero.textbasic.activity.MainActivity;
import com.talrero.textbasic.fragment.SettingsNewFragment;

import dialog.InfoDialog;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import storage.SettingsStorage;

/** SettingsClickListener's actions on the settings screen that MainActivity shows. */
@RunWith(RobolectricTestRunner.class)
public class SettingsClickListenerTest {
    private MainActivity activity;
    private SettingsNewFragment settings;

    @Before
    public void freshStore() {
        // Cleared so the shared store is made again for this test's activity instead of being kept
        // from an earlier test.
        SettingsStorage.storage = null;
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.binding.navView.setSelectedItemId(R.id.navigation_settings);
        settings = (SettingsNewFragment) AppTest.shown(activity);
    }

    private void click(int action) {
        // The listener gets a null view, so the actions tested here must not use the clicked view.
        new SettingsClickListener(settings, action).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the field, clicks and checks the stored and shown value and that the preview was redrawn. */
    private void step(TextView field, String from, int action, int expected, boolean size) {
        // The stored value is not set first, so the expected figure follows from this text alone.
        field.setText(from);
        // Kept so the test can show afterwards, by identity, that the preview got a new drawable.
        Drawable preview = settings.getBinding().preview.getDrawable();
        click(action);
        assertEquals(expected, size ? settings.storage.getSize() : settings.storage.getPercentage());
        assertEquals(String.valueOf(expected), field.getText().toString());
        assertNotSame(preview, settings.getBinding().preview.getDrawable());
    }

    @Test
    public void percentageStepsStayWithin0And100() {
        TextView field = settings.getBinding().percentageValue;
        // From 95 the result stops at 100, and from 5 it stops at 0, so the limits hold; from 50
        // the two other actions give 51 and 49.
        step(field, "95", 1, 100, false);
        step(field, "50", 0, 51, false);
        step(field, "5", 9, 0, false);
        step(field, "50", 42, 49, false);
    }

    @Test
    public void sizeStepsStayWithin4And256() {
        TextView field = settings.getBinding().sizeValue;
        // From 10 the result stops at 4, and from 250 it stops at 256; from 20 the other two
        // actions give 19 and 21.
        step(field, "10", 4, 4, true);
        step(field, "20", 5, 19, true);
        step(field, "20", 6, 21, true);
        step(field, "250", 7, 256, true);
    }

    @Test
    public void licenceShowsInfoDialogWithThisYear() {
        click(3);
        // The dialog is found by the tag InfoDialog, so the listener must show it under exactly
        // that tag.
        InfoDialog info = (InfoDialog) settings.getParentFragmentManager().findFragmentByTag("InfoDialog");
        Dialog dialog = info.getDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(settings.getString(R.string.settings__license), title.getText().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        // The year is read when the test runs, so the licence text must be built from the current
        // date.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(message.getText().toString().contains(year));
    }

    @Test
    public void picturesAreChosenAndTheirAddressesKept() {
        ShadowActivity shadow = shadowOf((Activity) activity);
        // Two runs: action 2 with the settings title and the key settingspicture, then action 8
        // with the widget title and the key widgetpicture.
        int[] actions = {2, 8};
        int[] titles = {R.string.settings__select_picture, R.string.widget__select_picture};
        String[] keys = {"settingspicture", "widgetpicture"};
        for (int i = 0; i < 2; i++) {
            click(actions[i]);
            Intent chooser = shadow.getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals(activity.getString(titles[i]), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
            Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            assertEquals("image/*", picker.getType());
            Uri picture = Uri.parse("content://pictures/" + i);
            // The result is delivered to the activity, and the assert below expects the URI's
            // string to be stored under this run's key.
            shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picture));
            assertEquals(picture.toString(), settings.storage.preferences.getString(keys[i], null));
        }
    }
}
