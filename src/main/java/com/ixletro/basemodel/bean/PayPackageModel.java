/*
 * Describes one purchasable package with current and old prices, display texts and tags, and a
 * vipType, as a plain bean with no logic.
 */
package com.ixletro.basemodel.bean;

public class PayPackageModel {

    /**
     * price and oldPrice are ints with no unit stated here, and nothing checks that oldPrice is
     * above price.
     */
    private int price;
    private int showType;
    private String des;
    private String btTag;
    private String retentionText;
    private String rightTag;
    /**
     * isdefault is an int rather than a boolean, so this class does not limit it to 0 and 1.
     * Several packages in a list could also carry the same value.
     */
    private int isdefault;
    private int id;
    private int oldPrice;
    /**
     * vipType and showType are plain int codes, and their meaning is set elsewhere.
     */
    private int vipType;

    public String getBtTag() {
        return btTag;
    }

    public String getDes() {
        return des;
    }

    public int getId() {
        return id;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public int getOldPrice() {
        return oldPrice;
    }

    public int getPrice() {
        return price;
    }

    public String getRetentionText() {
        return retentionText;
    }

    public String getRightTag() {
        return rightTag;
    }

    public int getShowType() {
        return showType;
    }

    public int getVipType() {
        return vipType;
    }

    public void setBtTag(String btTag) {
        this.btTag = btTag;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRetentionText(String retentionText) {
        this.retentionText = retentionText;
    }

    public void setRightTag(String rightTag) {
        this.rightTag = rightTag;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
