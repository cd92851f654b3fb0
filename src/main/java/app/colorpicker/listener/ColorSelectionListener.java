/*
 * Turns the picker library's two-argument callback into the app's one-argument callback.
 */
package app.colorpicker.listener;

import app.colorpicker.ColorSelection;

import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/** Hears the colour chosen in the colour picker dialog. */
public interface ColorSelectionListener extends ColorEnvelopeListener {
    void onColorSelected(ColorSelection envelope);

    /**
     * fromUser is ignored, so a colour set from code is passed on just like one the user chose.
     */
    @Override
    default void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        onColorSelected(new ColorSelection(envelope.getHexCode()));
    }
}
