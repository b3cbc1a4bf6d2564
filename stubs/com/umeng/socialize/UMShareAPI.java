// Stand-in for the Umeng share SDK (not served by the registry): only the members this app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Nothing is ever shared or signed in, so there is no result or state to handle. */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
