package com.ixletro.basemodel.bean;

/**
 * An ad error for v1/addAdError; adType tells which kind of ad failed.
 */
public class ErrorLogBean {

    private String errMess;
    private int errCode;
    private int adType;

    public String getErrMess() {
        return errMess;
    }

    public void setErrMess(String errMess) {
        this.errMess = errMess;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }
}
