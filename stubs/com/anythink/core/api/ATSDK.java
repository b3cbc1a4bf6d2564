// Stand-in for the Taku (AnyThink) SDK (not served by the registry): only the members this app calls.
package com.anythink.core.api;

import android.content.Context;

/** Init and settings succeed and are kept; no ad network is contacted. */
public class ATSDK {

    private static boolean networkLogDebug;
    private static String channel;
    private static int personalizedAdStatus;
    private static ATUserDeviceInfo userDeviceInfo;

    public static void init(Context context, String appId, String appKey) {
    }

    public static void start() {
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }

    public static void integrationChecking(Context context) {
    }

    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }

    public static void setChannel(String value) {
        channel = value;
    }

    public static void setATUserDeviceInfo(ATUserDeviceInfo info) {
        userDeviceInfo = info;
    }
}
