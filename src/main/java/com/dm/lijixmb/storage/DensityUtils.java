package com.dm.lijixmb.storage;

import android.content.Context;

public final class DensityUtils {
    public static final DensityUtils instance = new DensityUtils();

    public final float dpToPx(Context context, int i) {
        // The added 0.5 rounds to nearest when a caller truncates to int; the float result still
        // carries the extra half.
        return (i * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    public final float spToPx(Context context, int i) {
        return (i * context.getResources().getDisplayMetrics().scaledDensity) + 0.5f;
    }

    private DensityUtils() {
    }
}
