// Stand-in for the Umeng push SDK (the registry serves only an old version without com.umeng.message.api): only the members this app calls.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
