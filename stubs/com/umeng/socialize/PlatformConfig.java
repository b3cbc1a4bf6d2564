// Stand-in for the Umeng share SDK (not served by the registry): only the members this app calls.
package com.umeng.socialize;

/** Keeps the keys it is given; no platform is reached with them. */
public class PlatformConfig {

    private static String fileProvider;
    private static String weixinId;
    private static String weixinSecret;
    private static String qqId;
    private static String qqSecret;

    public static void setFileProvider(String authority) {
        fileProvider = authority;
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setQQZone(String id, String secret) {
        qqId = id;
        qqSecret = secret;
    }
}
