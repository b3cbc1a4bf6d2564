// Stand-in for the BDConvert conversion-report SDK (not served by the registry): only the members this app calls.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

/** Init succeeds and reports nothing anywhere. */
public class BDConvert {

    public static void init(Context context, Activity activity) {
    }
}
