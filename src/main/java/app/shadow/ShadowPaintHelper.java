/*
 * Keeps a reusable Path and four paints, and derives three alpha steps of one base colour. The
 * first step also colours colorPaint.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import app.graphics.ColorAlpha;

public final class ShadowPaintHelper {
    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourColors = new int[4];
    public static final float[] fourPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public int startColor;
    public int midColor;
    public int endColor;

    public final Path path;
    public final Paint clearPaint;
    public final Paint colorPaint;
    public final Paint edgePaint;
    public final Paint shadowPaint;

    public ShadowPaintHelper() {
        path = new Path();

        clearPaint = new Paint();
        colorPaint = new Paint();

        // This call must come after colorPaint is created, because it sets that paint's colour.
        // The starting base colour is black.
        applyBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);

        // Copies edgePaint after its fill style is set, so shadowPaint gets the same dither flag
        // and fill style.
        shadowPaint = new Paint(edgePaint);
    }

    public final void applyBaseColor(int baseColor) {
        // Alpha values 68, 20 and 0 are applied to the same base colour. Each call replaces all
        // three values.
        startColor = ColorAlpha.withAlpha(baseColor, 68);
        midColor = ColorAlpha.withAlpha(baseColor, 20);
        endColor = ColorAlpha.withAlpha(baseColor, 0);
        colorPaint.setColor(startColor);
    }

}
