/*
 * Maps each server domain type to a base URL, with one table for debug builds and one for release.
 * getDomain chooses the table by AppUtils.isAppDebug().
 */
package com.ixletro.basemodel.net;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class JoyDomainConfig {

    /**
     * Double-brace initialisation builds an anonymous HashMap subclass. The map is public and
     * mutable, so callers could change it.
     */
    public static final Map<ServerDomainType, String> PRODUCT = new HashMap<ServerDomainType, String>() {
        {
            // Retrofit requires a base URL to end in "/", as this one does.
            put(ServerDomainType.API, "https://api.example/wooden-fish/");

        }
    };

    public static final Map<ServerDomainType, String> TEST = new HashMap<ServerDomainType, String>() {
        {
            put(ServerDomainType.API, "https://api.example/wooden-fish/");

        }
    };

    public static Map<ServerDomainType, String> getDomain() {
        if (AppUtils.isAppDebug()) {
            return TEST;
        }else{
            return PRODUCT;
        }
    }
}
