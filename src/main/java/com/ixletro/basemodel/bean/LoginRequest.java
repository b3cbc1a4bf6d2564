/*
 * Two-field request body, an openId string and an int loginType, with get/set pairs only.
 */
package com.ixletro.basemodel.bean;

/**
 * Body of v1/login and v1/temporaryLogin.
 */
public class LoginRequest {

    private String openId;
    /**
     * Stays 0 unless it is set before the body is sent.
     */
    private int loginType;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }
}
