// Stand-in for the Taku (AnyThink) network adapters (not served by the registry): only the members this app calls.
package com.anythink.network.oppo;

import com.heytap.msp.mobad.api.MobCustomController;

public class OppoATInitManager {

    private static final OppoATInitManager INSTANCE = new OppoATInitManager();
    private MobCustomController customController;

    public static OppoATInitManager getInstance() {
        return INSTANCE;
    }

    public void setCustomController(MobCustomController controller) {
        this.customController = controller;
    }
}
