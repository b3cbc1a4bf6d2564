// Stand-in for the vivo ad SDK (not served by the registry): only the members this app calls.
package com.vivo.mobilead.model;

/** Privacy answers the app gives the SDK; each default allows and supplies nothing. */
public abstract class VCustomController {

    public boolean isCanUseIp() {
        return true;
    }

    public String getOaid() {
        return null;
    }
}
