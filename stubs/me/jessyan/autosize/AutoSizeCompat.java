// Stand-in for AndroidAutoSize (not served by the registry): only the members this app calls.
package me.jessyan.autosize;

import android.content.res.Resources;

/** The same scaling as {@link AutoSize}, applied to a Resources object directly. */
public final class AutoSizeCompat {

    private AutoSizeCompat() {}

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        autoConvertDensity(resources, config.isBaseOnWidth() ? config.getDesignWidthInDp()
                : config.getDesignHeightInDp(), config.isBaseOnWidth());
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.convert(resources, sizeInDp, isBaseOnWidth);
    }

    public static void cancelAdapt(Resources resources) {
        AutoSize.restore(resources);
    }
}
