/*
 * Holds direct references to the views of one settings layout, so code can reach them without
 * looking up ids. Whoever builds it must find each view and pass it to the constructor in
 * parameter order. The object keeps the views for its whole life, and getRoot hands back the top
 * CoordinatorLayout. Nothing here inflates a layout or checks that a view was found.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/** The views of a settings layout that SettingsNewBindFunction binds, root first. */
public final class SettingsNewBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout so that getRoot can return it without a cast.
     */
    public final CoordinatorLayout rootLayout;
    /**
     * Held as a plain TextView whatever its name, so only TextView methods are reachable without a
     * cast.
     */
    public final TextView autoSaveToggleSpinner;
    public final MaterialAutoCompleteTextView autoSaveValueSpinner;
    public final ImageButton btnAlignCenter;
    public final ImageButton btnAlignJustify;
    public final ImageButton btnAlignLeft;
    public final MaterialButton btnBackground;
    public final MaterialButton btnDefault;
    public final MaterialButton btnDeleteImage;
    public final MaterialButton btnFont;
    public final MaterialButton btnHighlight;
    /**
     * A LinearLayoutCompat container rather than a button, so any click or child lookup goes
     * through the layout.
     */
    public final LinearLayoutCompat btnShadowContainer;
    public final ImageButton btnStyleBold;
    public final ImageButton btnStyleItalic;
    public final ImageButton btnStyleUnderline;
    public final MaterialButton btnText;
    public final MaterialButton btnUnderlineLetters;
    public final MaterialButton btnUnderlineLines;
    public final MaterialButton btnUnderlineWords;
    public final MaterialButton clearFigureOverlay;
    /**
     * fontAlignSpinner and fontSizeSpinner are ImageButtons, and versionSpinner is an ImageView,
     * so none of them offers item selection.
     */
    public final ImageButton fontAlignSpinner;
    public final ImageButton fontSizeSpinner;
    public final ImageButton imageOverlay;
    /**
     * Comes after imageOverlay in the constructor's parameters, not beside rootLayout, and
     * arguments must follow that order.
     */
    public final LinearLayoutCompat contentLayout;
    public final SwitchMaterial lineShadowButton;
    public final TextView statusText;
    public final TextView subtitleView;
    public final ImageView versionSpinner;
    public final TextView versionSpinnerText;
    public final TextView versionUpdate;
    /**
     * Two separate toggle groups; each manages only its own buttons, so a choice in one never
     * clears the other.
     */
    public final MaterialButtonToggleGroup wavePickerLeft;
    public final MaterialButtonToggleGroup wavePickerRight;

    /**
     * Arguments are matched by position, and many neighbours share a type, such as the three align
     * ImageButtons. Swapping two of them still compiles but binds the wrong views. Null arguments
     * are stored as given.
     */
    public SettingsNewBinding(CoordinatorLayout rootLayout, TextView autoSaveToggleSpinner, MaterialAutoCompleteTextView autoSaveValueSpinner,
            ImageButton btnAlignCenter, ImageButton btnAlignJustify, ImageButton btnAlignLeft,
            MaterialButton btnBackground, MaterialButton btnDefault, MaterialButton btnDeleteImage,
            MaterialButton btnFont, MaterialButton btnHighlight, LinearLayoutCompat btnShadowContainer,
            ImageButton btnStyleBold, ImageButton btnStyleItalic, ImageButton btnStyleUnderline,
            MaterialButton btnText, MaterialButton btnUnderlineLetters, MaterialButton btnUnderlineLines,
            MaterialButton btnUnderlineWords, MaterialButton clearFigureOverlay, ImageButton fontAlignSpinner,
            ImageButton fontSizeSpinner, ImageButton imageOverlay, LinearLayoutCompat contentLayout,
            SwitchMaterial lineShadowButton, TextView statusText, TextView subtitleView,
            ImageView versionSpinner, TextView versionSpinnerText, TextView versionUpdate,
            MaterialButtonToggleGroup wavePickerLeft, MaterialButtonToggleGroup wavePickerRight) {
        this.rootLayout = rootLayout;
        this.autoSaveToggleSpinner = autoSaveToggleSpinner;
        this.autoSaveValueSpinner = autoSaveValueSpinner;
        this.btnAlignCenter = btnAlignCenter;
        this.btnAlignJustify = btnAlignJustify;
        this.btnAlignLeft = btnAlignLeft;
        this.btnBackground = btnBackground;
        this.btnDefault = btnDefault;
        this.btnDeleteImage = btnDeleteImage;
        this.btnFont = btnFont;
        this.btnHighlight = btnHighlight;
        this.btnShadowContainer = btnShadowContainer;
        this.btnStyleBold = btnStyleBold;
        this.btnStyleItalic = btnStyleItalic;
        this.btnStyleUnderline = btnStyleUnderline;
        this.btnText = btnText;
        this.btnUnderlineLetters = btnUnderlineLetters;
        this.btnUnderlineLines = btnUnderlineLines;
        this.btnUnderlineWords = btnUnderlineWords;
        this.clearFigureOverlay = clearFigureOverlay;
        this.fontAlignSpinner = fontAlignSpinner;
        this.fontSizeSpinner = fontSizeSpinner;
        this.imageOverlay = imageOverlay;
        this.contentLayout = contentLayout;
        this.lineShadowButton = lineShadowButton;
        this.statusText = statusText;
        this.subtitleView = subtitleView;
        this.versionSpinner = versionSpinner;
        this.versionSpinnerText = versionSpinnerText;
        this.versionUpdate = versionUpdate;
        this.wavePickerLeft = wavePickerLeft;
        this.wavePickerRight = wavePickerRight;
    }

    /**
     * Narrows ViewBinding's View return type to CoordinatorLayout for callers.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootLayout;
    }
}
