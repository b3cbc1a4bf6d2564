// Stand-in for the QQ open SDK (not served by the registry): only the members this app calls.
package com.tencent.tauth;

/** Holds the privacy-consent flag; nothing else of QQ is available here. */
public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
