/*
 * Converts dp and sp values to pixels using the display density and the scaled density. It adds
 * 0.5 for rounding but still returns a float.
 */
package com.dm.lijixmb.storage;

import android.content.Context;

public final class DensityUtils {
    public static final DensityUtils instance = new DensityUtils();

    public final float dpToPx(Context context, int dp) {
        // For example, 10 dp at density 3.0 gives 30.5.
        return (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    public final float spToPx(Context context, int sp) {
        return (sp * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f;
    }

    private DensityUtils() {
    }
}
