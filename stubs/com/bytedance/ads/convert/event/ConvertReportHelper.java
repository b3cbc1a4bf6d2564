// Stand-in for the BDConvert conversion-report SDK (not served by the registry): only the members this app calls.
package com.bytedance.ads.convert.event;

import org.json.JSONObject;

/** Events are accepted and sent nowhere. */
public class ConvertReportHelper {

    public static void onEventV3(String event, JSONObject params) {
    }
}
