// Stand-in for the anet network library of the Umeng push SDK (not served by the registry): only the members this app calls.
package anet.channel.util;

import android.content.Context;

public class Utils {

    /** The running application, as the framework knows it; null if there is none. */
    public static Context getAppContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
