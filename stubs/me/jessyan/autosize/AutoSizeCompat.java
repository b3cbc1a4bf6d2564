// Stand-in for AndroidAutoSize (not served by the registry): only the members this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Scales a Resources object's density so that the screen is the design width of 360 dp wide. */
public final class AutoSizeCompat {

    private static final float DESIGN_WIDTH_IN_DP = 360f;

    private AutoSizeCompat() {}

    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = system.widthPixels / DESIGN_WIDTH_IN_DP;
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
        metrics.density = density;
        metrics.densityDpi = Math.round(density * 160);
    }
}
