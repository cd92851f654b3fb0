/*
 * Opens SettingsNewFragment through MainActivity's bottom menu and checks that each control shows
 * the stored preference when opened, writes a new value when used, and redraws the preview bitmap.
 * Values are seeded before open, because the fragment reads them as it builds its views. click
 * checks the stored int and that the preview now holds a different Bitmap object; step checks the
 * stored int and the number shown beside the buttons. The static helpers stepValue and
 * contrastColour are tested directly.
 */
package com.talrero.textbasic.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.skydoves.colorpickerview.ColorPickerView;
import com.talrero.textbasic.AppTest;
import com.talrero.textbasic.R;
import com.talrero.textbasic.activity.MainActivity;
import com.talrero.textbasic.databinding.FragmentSettingsNewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.quote.widget.QuoteRenderer;
import colour.ColourKt;
import storage.SettingsStorage;

@RunWith(RobolectricTestRunner.class)
public class SettingsNewFragmentTest {
    private MainActivity activity;
    private SettingsNewFragment fragment;
    private FragmentSettingsNewBinding b;

    @Before
    public void freshStore() {
        // Clears the static store so preferences seeded by one test are not read through a store
        // left from an earlier one.
        SettingsStorage.storage = null;
    }

    private static SharedPreferences prefs() {
        return QuoteRenderer.getStorage(RuntimeEnvironment.getApplication()).preferences;
    }

    private void open() {
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.binding.navView.setSelectedItemId(R.id.navigation_settings);
        fragment = (SettingsNewFragment) AppTest.shown(activity);
        b = fragment.getBinding();
    }

    private Bitmap preview() {
        // The preview is an ImageView holding a BitmapDrawable; the checks compare its Bitmap
        // objects by identity to tell whether a new one was drawn.
        return ((BitmapDrawable) b.preview.getDrawable()).getBitmap();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id, String key, int expected) {
        Bitmap before = preview();
        b.getRoot().findViewById(id).performClick();
        assertEquals(expected, prefs().getInt(key, -1));
        // assertNotSame compares identity, so this passes only when the preview was given a new
        // bitmap, not when pixels change in place.
        assertNotSame(before, preview());
    }

    private void step(View button, TextView shown, String key, int expected) {
        button.performClick();
        assertEquals(expected, prefs().getInt(key, -1));
        assertEquals(String.valueOf(expected), shown.getText().toString());
    }

    @Test
    public void fontShowsStoredAndStoresChoice() {
        prefs().edit().putInt("typeface", 2).apply();
        open();
        // Stored 2 shows Monospace, and picking list position 1 stores 1 and shows Serif, so the
        // stored int is the position in the list.
        assertEquals("Monospace", b.fontDropdown.getText().toString());
        Bitmap before = preview();
        b.fontDropdown.showDropDown();
        // The popup list exists only after showDropDown has been processed, so the looper is
        // drained before a selection is made and completed.
        idle();
        b.fontDropdown.setListSelection(1);
        b.fontDropdown.performCompletion();
        assertEquals(1, prefs().getInt("typeface", -1));
        assertEquals("Serif", b.fontDropdown.getText().toString());
        assertNotSame(before, preview());
    }

    @Test
    public void styleGroupShowsStoredAndStoresChoice() {
        prefs().edit().putInt("typefacestyle", 3).apply();
        open();
        assertEquals(R.id.typeface_bolditalic, b.typefaceStyle.getCheckedButtonId());
        int[] ids = {R.id.typeface_regular, R.id.typeface_bold, R.id.typeface_italic, R.id.typeface_bolditalic};
        // Clicking regular, bold, italic and bold italic in that order must store 0 to 3, the same
        // numbers that restore the checked button on open.
        for (int i = 0; i < 4; i++) click(ids[i], "typefacestyle", i);
    }

    @Test
    public void sizeButtonsStepWithinBounds() {
        prefs().edit().putInt("textsize", 5).apply();
        open();
        assertEquals("5", b.sizeValue.getText().toString());
        // Starting from 5, one short decrease gives 4, and a second short or a long decrease stays
        // at 4, so 4 is the lowest size here.
        step(b.textSizeDecrease, b.sizeValue, "textsize", 4);
        step(b.textSizeDecrease, b.sizeValue, "textsize", 4);
        step(b.textSizeDecreaseLong, b.sizeValue, "textsize", 4);
        // A long press steps by 2 (4 to 6) and a short one by 1 (6 to 7).
        step(b.textSizeIncreaseLong, b.sizeValue, "textsize", 6);
        step(b.textSizeIncrease, b.sizeValue, "textsize", 7);
        // The buttons step from the value in storage, not from the label, so setting 255 there
        // makes the long step stop at 256, the upper bound, and the short one stay there.
        fragment.storage.setSize(255);
        step(b.textSizeIncreaseLong, b.sizeValue, "textsize", 256);
        step(b.textSizeIncrease, b.sizeValue, "textsize", 256);
    }

    @Test
    public void opacityButtonsStepWithinBounds() {
        prefs().edit().putInt("outlinesizeint", 1).apply();
        open();
        assertEquals("1", b.percentageValue.getText().toString());
        // Opacity runs from 0 to 100: from 1 a long decrease stops at 0, a short one stays, then
        // short gives 1 and long gives 3.
        step(b.backgroundOpacityDecreaseLong, b.percentageValue, "outlinesizeint", 0);
        step(b.backgroundOpacityDecrease, b.percentageValue, "outlinesizeint", 0);
        step(b.backgroundOpacityIncrease, b.percentageValue, "outlinesizeint", 1);
        step(b.backgroundOpacityIncreaseLong, b.percentageValue, "outlinesizeint", 3);
        fragment.storage.setPercentage(99);
        // From 99 set in storage, the long step stops at 100 and the short step stays at 100.
        step(b.backgroundOpacityIncreaseLong, b.percentageValue, "outlinesizeint", 100);
        step(b.backgroundOpacityIncrease, b.percentageValue, "outlinesizeint", 100);
    }

    /**
     * Opens the colour dialog from the button, selects a colour in its picker and confirms. The
     * hex code must be stored without '#' and shown with it, the button tinted with the colour,
     * and its text and icon drawn in the given contrast colour.
     */
    private void pick(MaterialButton button, TextView number, String key, int colour, int contrast) throws Exception {
        button.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = dialog.findViewById(com.skydoves.colorpickerview.R.id.colorPickerView);
        picker.selectByHsvColor(colour);
        // The expected hex is read back from the picker itself, so the test does not depend on the
        // picker's formatting.
        String hex = picker.getColorEnvelope().getHexCode();
        Bitmap before = preview();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(hex, prefs().getString(key, null));
        assertEquals("#" + hex, number.getText().toString());
        assertEquals(colour, button.getBackgroundTintList().getDefaultColor());
        assertEquals(contrast, button.getCurrentTextColor());
        assertEquals(contrast, button.getIconTint().getDefaultColor());
        assertNotSame(before, preview());
    }

    @Test
    public void pickedColoursAreStoredAndShown() throws Exception {
        open();
        // The default text colour is white, shown as "#ffffff", so the button text is black for
        // contrast.
        assertEquals("#ffffff", b.textColourNumber.getText().toString());
        assertEquals(Color.BLACK, b.textColourButton.getCurrentTextColor());
        pick(b.textColourButton, b.textColourNumber, "textcolour", Color.BLUE, Color.WHITE);
        // Blue gets white text and yellow gets black, matching contrastColour.
        pick(b.highlightColourButton, b.highlightColourNumber, "highlightcolour", Color.YELLOW, Color.BLACK);
    }

    @Test
    public void backgroundTypeShowsOpacityOnlyForColourAndGradient() {
        prefs().edit().putInt("backgroundtype", 2).apply();
        open();
        assertEquals(R.id.background_gradient, b.backgroundType.getCheckedButtonId());
        assertEquals(View.VISIBLE, b.backgroundOpacity.getVisibility());
        int[] ids = {R.id.background_default, R.id.background_colour, R.id.background_gradient, R.id.background_preset};
        // The opacity row is visible only for colour (1) and gradient (2), and hidden for default
        // and preset.
        int[] shown = {View.GONE, View.VISIBLE, View.VISIBLE, View.GONE};
        for (int i = 0; i < 4; i++) {
            click(ids[i], "backgroundtype", i);
            assertEquals(shown[i], b.backgroundOpacity.getVisibility());
        }
    }

    @Test
    public void unknownStoredStyleAndBackgroundFallBack() {
        // An unknown stored 9 falls back differently for each control: the style group checks
        // regular, while the background group checks preset and so hides opacity.
        prefs().edit().putInt("typefacestyle", 9).putInt("backgroundtype", 9).apply();
        open();
        assertEquals(R.id.typeface_regular, b.typefaceStyle.getCheckedButtonId());
        assertEquals(R.id.background_preset, b.backgroundType.getCheckedButtonId());
        assertEquals(View.GONE, b.backgroundOpacity.getVisibility());
    }

    @Test
    public void randomSwitchStoresEveryChange() {
        prefs().edit().putBoolean("random", true).apply();
        open();
        assertTrue(b.randomCheck.isChecked());
        b.randomCheck.performClick();
        // Each click is stored at once; each read uses the opposite default, so a missing key
        // would fail the check.
        assertFalse(prefs().getBoolean("random", true));
        b.randomCheck.performClick();
        assertTrue(prefs().getBoolean("random", false));
    }

    @Test
    public void positionGridHighlightsStoredAndTapped() {
        prefs().edit().putInt("widgetposition", 4).apply();
        open();
        TypedValue value = new TypedValue();
        // The colour the theme gives for this attribute is the highlight that the grid cell for
        // the stored position must show.
        activity.getTheme().resolveAttribute(2130968869, value, true);
        ImageButton middle = b.widgetMiddleMiddle, end = b.widgetBottomEnd;
        assertEquals(value.data, ((ColorDrawable) middle.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) end.getBackground()).getColor());
        // Tapping widget_bottom_end stores 8, highlights that cell and clears the middle one, so
        // only one cell is highlighted at a time.
        click(R.id.widget_bottom_end, "widgetposition", 8);
        assertEquals(value.data, ((ColorDrawable) end.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) middle.getBackground()).getColor());
    }

    @Test
    public void shareStartsChooser() {
        open();
        b.shareButton.performClick();
        // Share starts a chooser wrapping a plain-text ACTION_SEND whose text is the
        // settings_share_text string.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.settings_share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void showsVersionAndDrawnPreview() {
        open();
        assertEquals("2.0.2-release", b.version.getText().toString());
        // sameAs compares pixels, so the preview must match renderQuote with these arguments
        // exactly.
        assertTrue(preview().sameAs(QuoteRenderer.renderQuote(activity, true, null, 0)));
    }

    @Test
    public void confirmDialogOkRedrawsPreviewWhenAsked() {
        open();
        for (boolean refresh : new boolean[] {true, false}) {
            // Runs once with refresh true and once with false; the dialog text and buttons are the
            // same in both runs.
            fragment.showConfirmDialog(activity, R.string.quote_fragment_force_save, refresh);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Quotes saved", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            Bitmap before = preview();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            // This is an identity comparison, so OK must set a new preview bitmap only when
            // refresh was true.
            assertEquals(refresh, before != preview());
        }
    }

    @Test
    public void stepValueKeepsWithinBounds() {
        // The arguments, as these cases use them, are the current value, the lower bound, the
        // upper bound and the step. 10+3=13 clamps to 12, 10-3=7 clamps to 8, and 10-2 lands
        // exactly on 8.
        assertEquals(11, SettingsNewFragment.stepValue(10, 8, 12, 1));
        assertEquals(12, SettingsNewFragment.stepValue(10, 8, 12, 3));
        assertEquals(8, SettingsNewFragment.stepValue(10, 8, 12, -3));
        assertEquals(8, SettingsNewFragment.stepValue(10, 8, 12, -2));
    }

    @Test
    public void contrastIsBlackOnLightAndWhiteOnDark() {
        // contrastColour gives black for light colours such as white and yellow, and white for
        // dark ones such as black and blue.
        assertEquals(Color.BLACK, ColourKt.contrastColour(Color.WHITE));
        assertEquals(Color.BLACK, ColourKt.contrastColour(Color.YELLOW));
        assertEquals(Color.WHITE, ColourKt.contrastColour(Color.BLACK));
        assertEquals(Color.WHITE, ColourKt.contrastColour(Color.BLUE));
    }
}
