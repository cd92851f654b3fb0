package colour

import android.graphics.Color

import androidx.core.graphics.ColorUtils

/** Black or white, whichever reads better on colour. */
fun contrastColour(colour: Int): Int =
    if (ColorUtils.calculateLuminance(colour) > 0.5) Color.BLACK else Color.WHITE
