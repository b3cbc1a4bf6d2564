// Stand-in for AndroidAutoSize (not served by the registry): only the members this app calls.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Scales a screen's density so that its width (or height) in dp equals the design size of
 * {@link AutoSizeConfig}; activities marked {@link CancelAdapt} keep the system density.
 */
public final class AutoSize {

    private AutoSize() {}

    public static void checkAndInit(Application application) {
        if (AutoSizeConfig.getInstance().getApplication() == null) {
            AutoSizeConfig.getInstance().init(application);
        }
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CancelAdapt) {
            cancelAdapt(activity);
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        autoConvertDensity(activity, config.isBaseOnWidth() ? config.getDesignWidthInDp()
                : config.getDesignHeightInDp(), config.isBaseOnWidth());
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        convert(activity.getResources(), sizeInDp, isBaseOnWidth);
        convert(activity.getApplication().getResources(), sizeInDp, isBaseOnWidth);
    }

    public static void cancelAdapt(Activity activity) {
        restore(activity.getResources());
        restore(activity.getApplication().getResources());
    }

    static void convert(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenSize = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (screenSize <= 0 || config.getInitDensity() <= 0) {
            return;
        }
        float density = screenSize / sizeInDp;
        float scaledDensity = density * (config.getInitScaledDensity() / config.getInitDensity());
        apply(resources.getDisplayMetrics(), density, scaledDensity, Math.round(density * 160));
    }

    static void restore(Resources resources) {
        if (resources == null) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getInitDensity() > 0) {
            apply(resources.getDisplayMetrics(), config.getInitDensity(), config.getInitScaledDensity(),
                    config.getInitDensityDpi());
        }
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }
}
