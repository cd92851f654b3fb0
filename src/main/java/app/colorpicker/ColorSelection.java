/*
 * Holds one chosen colour's hex digits, taken from the picker's envelope.
 */
package app.colorpicker;

/** A colour chosen in the colour picker, as hex digits without '#'. */
public final class ColorSelection {
    public final String hexCode;

    public ColorSelection(String hexCode) {
        this.hexCode = hexCode;
    }
}
