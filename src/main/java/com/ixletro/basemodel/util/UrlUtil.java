package com.ixletro.basemodel.util;

import android.net.Uri;

public class UrlUtil {

    private UrlUtil() {
    }

    /** The url with key=value (encoded) added to its query. */
    public static String appendQueryParameter(String url, String key, String value) {
        return Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString();
    }
}
