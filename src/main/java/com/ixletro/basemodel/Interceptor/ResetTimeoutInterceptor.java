/*
 * Lets a single request override the client's connect, read and write timeouts. If the request
 * carries a ResetConnectTimeout header, its value is applied as whole seconds to all three on this
 * chain.
 */
package com.ixletro.basemodel.Interceptor;

import anet.channel.util.StringUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * 作用：重新设置Retrofit的超时时间（如在单个接口调用长时间超时问题）
 */

public class ResetTimeoutInterceptor implements Interceptor {

    /**
     * 重新设置超时时间Header name（业务层通过Headers添加 覆盖全局时间）
     */
    public static String RESET_CONNECT_TIMEOUT = "ResetConnectTimeout";

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        String time = request.header(RESET_CONNECT_TIMEOUT);
        // A missing or blank header keeps the client's timeouts. A non-integer value makes
        // Integer.parseInt throw NumberFormatException. The header itself stays on the request.
        if (StringUtils.isNotBlank(time)) {//覆盖全局时间Header
            chain = chain.withConnectTimeout(Integer.parseInt(time), TimeUnit.SECONDS)
                    .withReadTimeout(Integer.parseInt(time), TimeUnit.SECONDS)
                    .withWriteTimeout(Integer.parseInt(time), TimeUnit.SECONDS);
        }
        return chain.proceed(request);
    }
}
