// Stand-in for Toaster (not served by the registry): only the members this app calls.
package com.hjq.toast;

import android.app.Application;

/** The older entry point of the toast library; it sets up {@link Toaster}. */
public final class ToastUtils {

    private ToastUtils() {}

    public static void init(Application application) {
        Toaster.init(application);
    }
}
