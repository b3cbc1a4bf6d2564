// Stand-in for the Umeng push SDK (the registry serves only an old version without com.umeng.message.api): only the members this app calls.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
