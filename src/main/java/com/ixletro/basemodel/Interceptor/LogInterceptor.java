/*
 * Logs each HTTP exchange that passes through the OkHttp chain: the method and URL before
 * forwarding, then either the failure or the status code, elapsed time and a preview of the body.
 * The response is returned unchanged.
 */
package com.ixletro.basemodel.Interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug-only logger: request line, status, time and the first 4 KB of the reply body.
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "OkHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            // The exception is rethrown so the caller still sees the failure, because logging must
            // not swallow it.
            throw e;
        }
        // Integer division truncates toward zero, so 2,999,999 ns logs as 2ms.
        long ms = (System.nanoTime() - start) / 1_000_000;
        // peekBody copies at most 4096 bytes without consuming the real body, so the caller can
        // still read the whole reply afterwards.
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + "ms) "
                + response.peekBody(4096).string());
        return response;
    }
}
