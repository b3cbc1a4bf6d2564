// Stand-in for the Taku (AnyThink) network adapters (not served by the registry): only the members this app calls.
package com.anythink.network.ks;

import com.kwad.sdk.api.KsCustomController;

public abstract class KSATCustomController {
    public abstract KsCustomController getKsCustomeController();
}
