/*
 * Adds a bearer token from JoyUserManager and a fixed set of app, channel and device identifier
 * headers to each outgoing request, then passes the rebuilt request down the chain. Nothing is
 * cached between calls: the token and every identifier are read again for each request.
 */
package com.ixletro.basemodel.Interceptor;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.ixletro.basemodel.util.ChannelUtils;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.TelephoneUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // The token is fetched per request, so a new token applies from the next call on. String
        // concatenation turns a null token into the text "Bearer null".
        String token = JoyUserManager.getToken();
        // addHeader appends rather than replaces, so a same-named header already on the request is
        // kept and both values are sent. OkHttp rejects a null header value, so any helper
        // returning null makes this chain throw before the request is sent.
        Request.Builder builder = chain.request()
                .newBuilder()
                .addHeader("Authorization", "Bearer " + token)
                .addHeader("joy-Version", String.valueOf(AppUtils.getAppVersionCode()))
                .addHeader("joy-ua", TelephoneUtil.getUa())
                .addHeader("joy-VersionName", AppUtils.getAppVersionName())
                .addHeader("joy-manufacturer", DeviceUtils.getManufacturer())
                .addHeader("joy-Channel", ChannelUtils.getChannel().getChannelName())
                .addHeader("joy-Model", TelephoneUtil.getModel())
                .addHeader("joy-Oaid", TelephoneUtil.getOaid())
                .addHeader("joy-mac", TelephoneUtil.getMac())
                .addHeader("joy-Android-Id", TelephoneUtil.getAndroidId())
                .addHeader("joy-Uuid", TelephoneUtil.getUniqueDeviceId())
                .addHeader("joy-Imei", TelephoneUtil.getImei())
                .addHeader("joy-packageName", AppUtils.getAppPackageName())
                .addHeader("joy-SDK_VersionName", DeviceUtils.getSDKVersionName())
                ;
        return chain.proceed(builder.build());
    }
}
