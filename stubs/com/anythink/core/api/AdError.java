// Stand-in for the Taku (AnyThink) SDK (not served by the registry): only the members this app calls.
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String platformCode;
    private final String desc;

    AdError(String code, String platformCode, String desc) {
        this.code = code;
        this.platformCode = platformCode;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]platformCode:[ " + platformCode + " ]";
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
