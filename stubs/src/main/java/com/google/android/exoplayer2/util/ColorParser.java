// Stand-in for ExoPlayer 2: com.google.android.exoplayer2.util.ColorParser, reduced to the one
// call the app makes (a CSS colour such as "#D0D0D0" to an ARGB int).
package com.google.android.exoplayer2.util;

import android.graphics.Color;

public final class ColorParser {

    public static int parseCssColor(String colorExpression) {
        return Color.parseColor(colorExpression.trim());
    }
}
