package com.ixletro.basemodel.util;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayDeque;

/**
 * Keeps a few WebViews made ahead of time (the first WebView in a process is slow to create);
 * obtain() hands one out bound to the caller's context, or makes a new one when none is left.
 */
public class WebViewPool {
    private static final WebViewPool INSTANCE = new WebViewPool();

    private final ArrayDeque<WebView> pool = new ArrayDeque<>();

    private WebViewPool() {
    }

    public static WebViewPool getInstance() {
        return INSTANCE;
    }

    /** Creates up to size WebViews; only on the main thread, elsewhere nothing is made. */
    public void init(Context context, int size) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        while (pool.size() < size) {
            pool.add(new WebView(new MutableContextWrapper(appContext)));
        }
    }

    public WebView obtain(Context context) {
        WebView webView = pool.poll();
        if (webView == null) {
            return new WebView(new MutableContextWrapper(context));
        }
        ((MutableContextWrapper) webView.getContext()).setBaseContext(context);
        return webView;
    }
}
