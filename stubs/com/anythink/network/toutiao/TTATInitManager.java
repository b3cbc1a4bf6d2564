// Stand-in for the Taku (AnyThink) network adapters (not served by the registry): only the members this app calls.
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTATInitManager {

    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private TTCustomController customController;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(TTCustomController controller) {
        this.customController = controller;
    }
}
