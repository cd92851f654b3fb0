/*
 * Replaces the alpha byte of a packed ARGB int.
 */
package app.graphics;

/** Colour alpha changes. */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    /** The colour with its alpha (0 to 255) replaced. */
    public static int withAlpha(int colour, int alpha) {
        // 0xFF112233 with alpha 0x80 gives 0x80112233. Alpha bits above the eighth are shifted
        // out.
        return (colour & 0x00ffffff) | (alpha << 24);
    }
}
