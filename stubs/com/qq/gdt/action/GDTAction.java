// Stand-in for the GDT user-action report SDK (not served by the registry): only the members this app calls.
package com.qq.gdt.action;

import android.content.Context;

/** Init succeeds; actions are accepted and sent nowhere. */
public class GDTAction {

    public static void init(Context context, String userActionSetId, String appSecretKey) {
    }

    public static void start() {
    }

    public static void logAction(String actionType) {
    }
}
