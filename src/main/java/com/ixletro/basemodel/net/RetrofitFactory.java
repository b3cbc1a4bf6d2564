/*
 * Builds Retrofit instances for a server domain. All of them share one OkHttpClient, which init
 * creates with 30-second timeouts, the caller's interceptors and an optional logging interceptor.
 * init must run before getRetrofit or getOkHttpClient, because the holder field stays null until
 * then. Calling init again replaces the shared client, but Retrofit instances already built keep
 * the old one.
 */
package com.ixletro.basemodel.net;

import com.ixletro.basemodel.Interceptor.LogInterceptor;

import io.reactivex.schedulers.Schedulers;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {


    private RetrofitFactory() {
    }


    private static Retrofit.Builder getBuilderWithoutConverter(final ServerDomainType domainType) {
        final Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ServerDomain.get(domainType));
        builder.client(getOkHttpClient());
        builder.addConverterFactory(GsonConverterFactory.create());
        // RxJava2 return types from the services subscribe on the io scheduler, so callers need
        // not call subscribeOn.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        return builder;
    }


    public static Retrofit getRetrofit(final ServerDomainType domainType) {
        final Retrofit.Builder builderWithoutConverter = getBuilderWithoutConverter(domainType);
        builderWithoutConverter.addConverterFactory(GsonConverterFactory.create());
        return builderWithoutConverter.build();
    }

    public static OkHttpClient getOkHttpClient() {
        return OkhttpClientHolder.INSTANCE;
    }

    private static class OkhttpClientHolder {
        /**
         * Not lazily built: initOkHttpClient assigns this, and it is null before then.
         */
        private static OkHttpClient INSTANCE;
    }

    public static SSLSocketFactory getSSLSocketFactory() throws GeneralSecurityException {
        // 使用系统默认的证书校验
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init((KeyStore) null);
        SSLContext sslContext = SSLContext.getInstance("SSL");
        sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        return sslContext.getSocketFactory();
    }

    private static Interceptor[] appInterceptors;

    public static void init(boolean isShowLog, final Interceptor... interceptors) {
        // An init call with no interceptors stores an empty array; the null check below covers an
        // explicit null.
        appInterceptors = interceptors;
        initOkHttpClient(isShowLog);
    }

    private static void initOkHttpClient(boolean isShowLog) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        if (appInterceptors != null) {
            for (final Interceptor interceptor : appInterceptors) {
                // Added in the order given and ahead of LogInterceptor, so the log sees requests
                // as earlier interceptors have changed them.
                builder.addInterceptor(interceptor);
            }
        }
        if (isShowLog) {
            builder.addInterceptor(new LogInterceptor());
        }
        OkhttpClientHolder.INSTANCE = builder.build();
    }
}
