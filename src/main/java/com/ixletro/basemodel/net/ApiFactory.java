/*
 * Creates Retrofit service implementations and caches one per interface class. getApi() returns
 * the cached API service, and the api field forwards each call to getApi(), so the real service is
 * built only on first use.
 */
package com.ixletro.basemodel.net;

import com.ixletro.basemodel.api.API;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiFactory {

    /**
     * Check-then-put is not atomic: two threads may both build a service, and the later put
     * replaces the earlier one. Building needs RetrofitFactory.init to have run, because the
     * shared OkHttpClient is passed to Retrofit.
     */
    private static <T> T create(final ServerDomainType domainType, final Class<T> clazz) {
        Object api = APIHolder.apis.get(clazz);
        if (api == null) {
            api = RetrofitFactory.getRetrofit(domainType).create(clazz);
            APIHolder.apis.put(clazz, api);
        }
        return (T) api;
    }

    public static API getApi(){
        return create(ServerDomainType.API, API.class);
    }

    /**
     * Field form of getApi() for Kotlin callers (ApiFactory.api); each call goes through getApi(),
     * so it also works when read before RetrofitFactory.init.
     */
    public static final API api = (API) Proxy.newProxyInstance(API.class.getClassLoader(), new Class<?>[]{API.class},
            (proxy, method, args) -> {
                try {
                    // Resolves getApi() on every call, so the proxy can be created before the
                    // network stack exists.
                    return method.invoke(getApi(), args);
                } catch (InvocationTargetException e) {
                    // Rethrows the service's own exception rather than the reflection wrapper, so
                    // callers see, for example, an IOException directly.
                    throw e.getCause();
                }
            });


    /**
     * Nested holder, so the cache map is created only when create first touches it.
     */
    private static class APIHolder {
        private static final Map<Class, Object> apis = new ConcurrentHashMap<>();
    }
}
