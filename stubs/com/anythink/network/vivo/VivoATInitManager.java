// Stand-in for the Taku (AnyThink) network adapters (not served by the registry): only the members this app calls.
package com.anythink.network.vivo;

import com.vivo.mobilead.model.VCustomController;

public class VivoATInitManager {

    private static final VivoATInitManager INSTANCE = new VivoATInitManager();
    private VCustomController customController;

    public static VivoATInitManager getInstance() {
        return INSTANCE;
    }

    public void setCustomController(VCustomController controller) {
        this.customController = controller;
    }
}
