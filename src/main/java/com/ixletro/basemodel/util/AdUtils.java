package com.ixletro.basemodel.util;

import android.util.Log;

/**
 * Ad helpers.
 */
public class AdUtils {
    private static final String TAG = "AdUtils";

    private AdUtils() {
    }

    /** Logs the mediation manager of an ad that is being shown (its eCPM info, as it prints). */
    public static void printShowEcpmInfo(Object mediationManager) {
        if (mediationManager != null) {
            Log.d(TAG, "show ecpm: " + mediationManager);
        }
    }
}
