// Stand-in for the Umeng push SDK (the registry serves only an old version without com.umeng.message.api): only the members this app calls.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

/** There is no push service here: registration and alias binding report failure on the main thread. */
public class PushAgent {

    private static final String UNAVAILABLE = "push service not available";
    private static PushAgent instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UmengMessageHandler messageHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onFailure("-1", UNAVAILABLE));
        }
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setAlias(String alias, String type, UPushAliasCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onMessage(false, UNAVAILABLE));
        }
    }
}
