/*
 * Holds the title and description strings of a share, with get/set pairs only.
 */
package com.ixletro.basemodel.bean;

/**
 * Text of an app share.
 */
public class ShareBean {

    private String shareTitle;
    /**
     * Null when the reply omits it.
     */
    private String shareDes;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDes() {
        return shareDes;
    }

    public void setShareDes(String shareDes) {
        this.shareDes = shareDes;
    }
}
