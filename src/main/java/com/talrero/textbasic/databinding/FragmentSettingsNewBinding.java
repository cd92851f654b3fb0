/*
 * Binds an already inflated settings view by looking up each required child by id and keeping it
 * in a final field. bind is the only entry point, because the constructor is private. Each lookup
 * goes through find, which turns a missing id into a NullPointerException carrying the id's
 * resource name. A view of the wrong class fails at its cast instead. The binding's root is the
 * very view passed to bind, and ViewBindingProperty relies on that when it decides whether to
 * reuse a binding.
 */
package com.talrero.textbasic.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.util.Checks;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.talrero.textbasic.R;

/** The views of the settings screen (layout fragment_settings_new). */
public final class FragmentSettingsNewBinding implements ViewBinding {
    /**
     * The same object as the view given to bind, so an identity check against the fragment's view
     * succeeds.
     */
    public final NestedScrollView root;
    public final ImageView preview;
    /**
     * Typed as MaterialAutoCompleteTextView, so the dropdown's adapter and text are set through
     * that class.
     */
    public final MaterialAutoCompleteTextView fontDropdown;
    public final MaterialButtonToggleGroup typefaceStyle;
    /**
     * Holds the size figure as text; SettingsClickListenerTest writes it and reads it back here.
     */
    public final TextView sizeValue;
    public final MaterialButton textSizeDecreaseLong;
    public final MaterialButton textSizeDecrease;
    public final MaterialButton textSizeIncrease;
    public final MaterialButton textSizeIncreaseLong;
    public final TextView textColourNumber;
    public final MaterialButton textColourButton;
    public final MaterialButtonToggleGroup backgroundType;
    /**
     * A LinearLayout, not a number or a button. The opacity figure itself is shown in
     * percentageValue, which is where the tests read it.
     */
    public final LinearLayout backgroundOpacity;
    public final TextView percentageValue;
    public final MaterialButton backgroundOpacityDecreaseLong;
    public final MaterialButton backgroundOpacityDecrease;
    public final MaterialButton backgroundOpacityIncrease;
    public final MaterialButton backgroundOpacityIncreaseLong;
    public final TextView highlightColourNumber;
    public final MaterialButton highlightColourButton;
    public final SwitchMaterial randomCheck;
    /**
     * Nine buttons whose names form a three by three grid: rows top, middle and bottom, each with
     * start, middle and end.
     */
    public final ImageButton widgetTopStart;
    public final ImageButton widgetTopMiddle;
    public final ImageButton widgetTopEnd;
    public final ImageButton widgetMiddleStart;
    public final ImageButton widgetMiddleMiddle;
    public final ImageButton widgetMiddleEnd;
    public final ImageButton widgetBottomStart;
    public final ImageButton widgetBottomMiddle;
    public final ImageButton widgetBottomEnd;
    public final MaterialButton shareButton;
    public final TextView version;

    /**
     * Private, so every instance comes from bind. Arguments must follow the field order exactly;
     * same-typed neighbours, such as the four text size buttons, would still compile if swapped.
     */
    private FragmentSettingsNewBinding(NestedScrollView root, ImageView preview, MaterialAutoCompleteTextView fontDropdown, MaterialButtonToggleGroup typefaceStyle, TextView sizeValue, MaterialButton textSizeDecreaseLong, MaterialButton textSizeDecrease, MaterialButton textSizeIncrease, MaterialButton textSizeIncreaseLong, TextView textColourNumber, MaterialButton textColourButton, MaterialButtonToggleGroup backgroundType, LinearLayout backgroundOpacity, TextView percentageValue, MaterialButton backgroundOpacityDecreaseLong, MaterialButton backgroundOpacityDecrease, MaterialButton backgroundOpacityIncrease, MaterialButton backgroundOpacityIncreaseLong, TextView highlightColourNumber, MaterialButton highlightColourButton, SwitchMaterial randomCheck, ImageButton widgetTopStart, ImageButton widgetTopMiddle, ImageButton widgetTopEnd, ImageButton widgetMiddleStart, ImageButton widgetMiddleMiddle, ImageButton widgetMiddleEnd, ImageButton widgetBottomStart, ImageButton widgetBottomMiddle, ImageButton widgetBottomEnd, MaterialButton shareButton, TextView version) {
        this.root = root;
        this.preview = preview;
        this.fontDropdown = fontDropdown;
        this.typefaceStyle = typefaceStyle;
        this.sizeValue = sizeValue;
        this.textSizeDecreaseLong = textSizeDecreaseLong;
        this.textSizeDecrease = textSizeDecrease;
        this.textSizeIncrease = textSizeIncrease;
        this.textSizeIncreaseLong = textSizeIncreaseLong;
        this.textColourNumber = textColourNumber;
        this.textColourButton = textColourButton;
        this.backgroundType = backgroundType;
        this.backgroundOpacity = backgroundOpacity;
        this.percentageValue = percentageValue;
        this.backgroundOpacityDecreaseLong = backgroundOpacityDecreaseLong;
        this.backgroundOpacityDecrease = backgroundOpacityDecrease;
        this.backgroundOpacityIncrease = backgroundOpacityIncrease;
        this.backgroundOpacityIncreaseLong = backgroundOpacityIncreaseLong;
        this.highlightColourNumber = highlightColourNumber;
        this.highlightColourButton = highlightColourButton;
        this.randomCheck = randomCheck;
        this.widgetTopStart = widgetTopStart;
        this.widgetTopMiddle = widgetTopMiddle;
        this.widgetTopEnd = widgetTopEnd;
        this.widgetMiddleStart = widgetMiddleStart;
        this.widgetMiddleMiddle = widgetMiddleMiddle;
        this.widgetMiddleEnd = widgetMiddleEnd;
        this.widgetBottomStart = widgetBottomStart;
        this.widgetBottomMiddle = widgetBottomMiddle;
        this.widgetBottomEnd = widgetBottomEnd;
        this.shareButton = shareButton;
        this.version = version;
    }

    /**
     * Narrows the root type to NestedScrollView so callers need no cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /** Binds the settings layout's root; throws naming the first view it lacks. */
    public static FragmentSettingsNewBinding bind(View root) {
        // Java evaluates the arguments left to right. The root is therefore cast before any
        // lookup, so a root of the wrong type throws ClassCastException before any missing view is
        // reported. Likewise, a child whose class differs from its cast throws at that argument,
        // even if later views are missing.
        return new FragmentSettingsNewBinding(
                (NestedScrollView) root,
                (ImageView) find(root, R.id.preview),
                (MaterialAutoCompleteTextView) find(root, R.id.font_dropdown),
                (MaterialButtonToggleGroup) find(root, R.id.typeface_style),
                (TextView) find(root, R.id.size_value),
                (MaterialButton) find(root, R.id.text_size_decrease_long),
                (MaterialButton) find(root, R.id.text_size_decrease),
                (MaterialButton) find(root, R.id.text_size_increase),
                (MaterialButton) find(root, R.id.text_size_increase_long),
                (TextView) find(root, R.id.text_colour_number),
                (MaterialButton) find(root, R.id.text_colour_button),
                (MaterialButtonToggleGroup) find(root, R.id.background_type),
                (LinearLayout) find(root, R.id.background_opacity),
                (TextView) find(root, R.id.percentage_value),
                (MaterialButton) find(root, R.id.background_opacity_decrease_long),
                (MaterialButton) find(root, R.id.background_opacity_decrease),
                (MaterialButton) find(root, R.id.background_opacity_increase),
                (MaterialButton) find(root, R.id.background_opacity_increase_long),
                (TextView) find(root, R.id.highlight_colour_number),
                (MaterialButton) find(root, R.id.highlight_colour_button),
                (SwitchMaterial) find(root, R.id.random_check),
                (ImageButton) find(root, R.id.widget_top_start),
                (ImageButton) find(root, R.id.widget_top_middle),
                (ImageButton) find(root, R.id.widget_top_end),
                (ImageButton) find(root, R.id.widget_middle_start),
                (ImageButton) find(root, R.id.widget_middle_middle),
                (ImageButton) find(root, R.id.widget_middle_end),
                (ImageButton) find(root, R.id.widget_bottom_start),
                (ImageButton) find(root, R.id.widget_bottom_middle),
                (ImageButton) find(root, R.id.widget_bottom_end),
                (MaterialButton) find(root, R.id.share_button),
                (TextView) find(root, R.id.version));
    }

    /**
     * Every lookup in bind goes through here, so the error message has the same form for each id.
     */
    private static View find(View root, int id) {
        View view = Checks.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full name, for R.id.preview one ending in :id/preview. It
            // throws Resources.NotFoundException if id is not a resource.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
