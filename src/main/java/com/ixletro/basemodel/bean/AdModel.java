/*
 * Holds one set of ad identifiers and settings as a plain bean with a getter and setter per field
 * and no logic. GlobalSetModel keeps one instance of it per provider field and picks one of them
 * in getAdModel.
 */
package com.ixletro.basemodel.bean;

public class AdModel {
    /**
     * These three constants are 0, 1 and 2. Nothing in this class checks drawType or adType
     * against them, so any int can be stored.
     */
    public static final int DRAW_GROMORE_MOBAN = 0;
    public static final int DRAW_BAIDU = 1;
    public static final int DRAW_GDT = 2;
    /**
     * An AdModel built with new, as GlobalSetModel.getAdModel does as its last fallback, has every
     * String field null and every number field 0.
     */
    private int adType;
    private String bannerId;
    private String gdtDrawId;
    private String bdDrawId;
    private String drawId;
    private String interstitialId;
    private String hotSplashId;
    private String splashId;
    private String rewardId;
    /**
     * This is the only id held as a long rather than a String, so an unset value reads as 0 rather
     * than null.
     */
    private long ksDrawId;
    private String appid;
    private String appkey;
    /**
     * drawType and openDraw are plain ints with no range check here.
     */
    private int drawType;
    private int openDraw;



    public int getAdType() {
        return adType;
    }

    public String getAppid() {
        return appid;
    }

    public String getAppkey() {
        return appkey;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBdDrawId() {
        return bdDrawId;
    }

    public String getDrawId() {
        return drawId;
    }

    public int getDrawType() {
        return drawType;
    }

    public String getGdtDrawId() {
        return gdtDrawId;
    }

    public String getHotSplashId() {
        return hotSplashId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public long getKsDrawId() {
        return ksDrawId;
    }

    public int getOpenDraw() {
        return openDraw;
    }

    public String getRewardId() {
        return rewardId;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBdDrawId(String bdDrawId) {
        this.bdDrawId = bdDrawId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public void setGdtDrawId(String gdtDrawId) {
        this.gdtDrawId = gdtDrawId;
    }

    public void setHotSplashId(String hotSplashId) {
        this.hotSplashId = hotSplashId;
    }

    public void setInterstitialId(String interstitialId) {
        this.interstitialId = interstitialId;
    }

    public void setKsDrawId(long ksDrawId) {
        this.ksDrawId = ksDrawId;
    }

    public void setOpenDraw(int openDraw) {
        this.openDraw = openDraw;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }
}
