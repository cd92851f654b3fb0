/*
 * Receives a picked colour, saves its hex code in the settings fragment's preferences, and applies
 * it to the fragment as the text or highlight colour depending on the isTextColour flag. It then
 * asks the fragment to refresh its widgets.
 */
package app.bindings;

import com.talrero.textbasic.fragment.SettingsNewFragment;

import app.colorpicker.ColorSelection;
import app.colorpicker.listener.ColorSelectionListener;
import storage.SettingsStorage;
import app.util.Checks;

import n3.e_2;

public final class ColorPickedListener implements ColorSelectionListener {
    /**
     * This flag is fixed at construction. True sends every selection to the text colour, and false
     * sends every selection to the highlight colour.
     */
    public final boolean isTextColour;
    public final SettingsNewFragment fragment;

    public ColorPickedListener(boolean isTextColour, SettingsNewFragment settingsNewFragment) {
        this.isTextColour = isTextColour;
        this.fragment = settingsNewFragment;
    }

    @Override
    public final void onColorSelected(ColorSelection envelope) {
        Checks.checkNotNullParameter(envelope, "envelope");
        // A null value here selects the highlight branch. The two branches differ only in the
        // preference key and the fragment setter they use.
        ColorPickedListener colorPickedListener = isTextColour ? this : null;
        SettingsNewFragment settingsNewFragment = fragment;
        if (colorPickedListener != null) {
            SettingsStorage settingsStorage = settingsNewFragment.storage;
            // The fragment's storage must be set before a selection arrives. Otherwise the check
            // throws and nothing is saved.
            if (settingsStorage == null) {
                Checks.throwUninitializedPropertyAccessException("storage");
                throw null;
            }
            String hexCode = envelope.hexCode;
            Checks.checkNotNullExpressionValue(hexCode, "envelope.hexCode");
            // The hex code goes to preferences before the fragment setter runs, so the saved value
            // and the applied value match.
            settingsStorage.preferences.edit().putString("textcolour", hexCode).apply();
            settingsNewFragment.setTextColour(hexCode);
        } else {
            SettingsStorage settingsStorage = settingsNewFragment.storage;
            if (settingsStorage == null) {
                Checks.throwUninitializedPropertyAccessException("storage");
                throw null;
            }
            String hexCode = envelope.hexCode;
            Checks.checkNotNullExpressionValue(hexCode, "envelope.hexCode");
            settingsStorage.preferences.edit().putString("highlightcolour", hexCode).apply();
            settingsNewFragment.setHighlightColour(hexCode);
        }
        // Reads the fragment's static property table; the value itself is not used.
        e_2[] propertyRefs = SettingsNewFragment.delegatedProperties;
        // This runs after either branch, so the widgets show the colour that was just applied.
        settingsNewFragment.updateWidgets();
    }
}
