/*
 * Reads the current configuration's orientation. Both methods return false when the orientation is
 * undefined, so one is not the negation of the other.
 */
package com.norretra.xzap.live.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The screen orientation the live player is in.
 */
public class LiveUtils {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
