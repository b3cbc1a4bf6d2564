// Stand-in for the Taku (AnyThink) SDK (not served by the registry): only the members this app calls.
package com.anythink.core.api;

public class ErrorCode {

    /** Reported for every load: the stand-in has no ad to fill. */
    public static final String noADError = "4001";

    public static AdError getErrorCode(String code, String platformCode, String message) {
        return new AdError(code, platformCode, message);
    }
}
