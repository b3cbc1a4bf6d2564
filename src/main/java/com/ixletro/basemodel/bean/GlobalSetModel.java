/*
 * Holds global app settings such as URLs, timing values, ad flags and one AdModel per provider
 * field. Two members hold logic beyond plain access. getAdModel picks which AdModel callers should
 * use, and isGoToVip checks the current user's VIP state through JoyUserManager each time it is
 * called.
 */
package com.ixletro.basemodel.bean;

import com.ixletro.basemodel.util.JoyUserManager;

public class GlobalSetModel {

    private String contactUrl;
    private String shareUrl;
    /**
     * These timing values are stored as plain ints, and the class does not fix their unit.
     */
    private int hotTime;
    private int onResumeAdTime;
    private int interstitialTime;
    private int firstSplashAd;
    private int firstInterstitialTime;
    /**
     * adType is the switch that getAdModel reads. Only the value 0 is given a meaning in this
     * class.
     */
    private int adType;
    private int answerUnlockNum;
    private int meritsInterval;
    private String shopUrl;
    private int showPayType;
    private String configUpdateTime;
    private AdModel takuAd;
    private AdModel csjAd;
    private AdModel umAd;
    private AdModel honorAd;
    private AdModel xiaomiAd;
    private AdModel vivoAd;
    private AdModel oppoAd;
    private AdModel hwAd;
    /**
     * gromore is the fallback AdModel whenever csjAd is not chosen.
     */
    private AdModel gromore;
    private AdModel sigmobAd;
    private boolean skipAd;
    private boolean goToVip;
    private boolean showInterstitial;

    /**
     * Returns csjAd only when adType is 0 and csjAd is set, and otherwise returns gromore. For
     * example, adType 0 with csjAd null returns gromore. Any nonzero adType also returns gromore.
     * If gromore is null too, a new empty AdModel is returned, so this never gives null.
     */
    public AdModel getAdModel() {
        if (adType == 0 && csjAd != null) {
            return csjAd;
        }
        return gromore == null ? new AdModel() : gromore;
    }

    /**
     * VIP users are never sent to the VIP page.
     */
    public boolean isGoToVip() {
        // The VIP check runs on every call, so the result can change as the user's VIP state
        // changes, even while the stored goToVip flag stays the same.
        if (JoyUserManager.INSTANCE.isVip()){
            return false;
        }
        // Only non-VIP users see the stored flag as it is.
        return goToVip;
    }

    public int getAdType() {
        return adType;
    }

    public int getAnswerUnlockNum() {
        return answerUnlockNum;
    }

    public String getConfigUpdateTime() {
        return configUpdateTime;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    /**
     * Unlike getAdModel, these per-provider getters return the raw field, which can be null.
     */
    public AdModel getCsjAd() {
        return csjAd;
    }

    public int getFirstInterstitialTime() {
        return firstInterstitialTime;
    }

    public int getFirstSplashAd() {
        return firstSplashAd;
    }

    public AdModel getGromore() {
        return gromore;
    }

    public AdModel getHonorAd() {
        return honorAd;
    }

    public int getHotTime() {
        return hotTime;
    }

    public AdModel getHwAd() {
        return hwAd;
    }

    public int getInterstitialTime() {
        return interstitialTime;
    }

    public int getMeritsInterval() {
        return meritsInterval;
    }

    public int getOnResumeAdTime() {
        return onResumeAdTime;
    }

    public AdModel getOppoAd() {
        return oppoAd;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public int getShowPayType() {
        return showPayType;
    }

    public AdModel getSigmobAd() {
        return sigmobAd;
    }

    public AdModel getTakuAd() {
        return takuAd;
    }

    public AdModel getUmAd() {
        return umAd;
    }

    /**
     * This field is declared at the bottom of the class. In Java a field's position does not limit
     * where it can be used, so this getter and its setter work.
     */
    public int getVipBackShowRetention() {
        return vipBackShowRetention;
    }

    public AdModel getVivoAd() {
        return vivoAd;
    }

    public AdModel getXiaomiAd() {
        return xiaomiAd;
    }

    public boolean isShowInterstitial() {
        return showInterstitial;
    }

    public boolean isSkipAd() {
        return skipAd;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAnswerUnlockNum(int answerUnlockNum) {
        this.answerUnlockNum = answerUnlockNum;
    }

    public void setConfigUpdateTime(String configUpdateTime) {
        this.configUpdateTime = configUpdateTime;
    }

    public void setContactUrl(String contactUrl) {
        this.contactUrl = contactUrl;
    }

    public void setCsjAd(AdModel csjAd) {
        this.csjAd = csjAd;
    }

    public void setFirstInterstitialTime(int firstInterstitialTime) {
        this.firstInterstitialTime = firstInterstitialTime;
    }

    public void setFirstSplashAd(int firstSplashAd) {
        this.firstSplashAd = firstSplashAd;
    }

    /**
     * The setter stores the flag unchanged, and isGoToVip applies the VIP check only on read.
     */
    public void setGoToVip(boolean goToVip) {
        this.goToVip = goToVip;
    }

    public void setGromore(AdModel gromore) {
        this.gromore = gromore;
    }

    public void setHonorAd(AdModel honorAd) {
        this.honorAd = honorAd;
    }

    public void setHotTime(int hotTime) {
        this.hotTime = hotTime;
    }

    public void setHwAd(AdModel hwAd) {
        this.hwAd = hwAd;
    }

    public void setInterstitialTime(int interstitialTime) {
        this.interstitialTime = interstitialTime;
    }

    public void setMeritsInterval(int meritsInterval) {
        this.meritsInterval = meritsInterval;
    }

    public void setOnResumeAdTime(int onResumeAdTime) {
        this.onResumeAdTime = onResumeAdTime;
    }

    public void setOppoAd(AdModel oppoAd) {
        this.oppoAd = oppoAd;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setShowInterstitial(boolean showInterstitial) {
        this.showInterstitial = showInterstitial;
    }

    public void setShowPayType(int showPayType) {
        this.showPayType = showPayType;
    }

    public void setSigmobAd(AdModel sigmobAd) {
        this.sigmobAd = sigmobAd;
    }

    public void setSkipAd(boolean skipAd) {
        this.skipAd = skipAd;
    }

    public void setTakuAd(AdModel takuAd) {
        this.takuAd = takuAd;
    }

    public void setUmAd(AdModel umAd) {
        this.umAd = umAd;
    }

    public void setVipBackShowRetention(int vipBackShowRetention) {
        this.vipBackShowRetention = vipBackShowRetention;
    }

    public void setVivoAd(AdModel vivoAd) {
        this.vivoAd = vivoAd;
    }

    public void setXiaomiAd(AdModel xiaomiAd) {
        this.xiaomiAd = xiaomiAd;
    }

    /**
     * This is read by getVipBackShowRetention and written by setVipBackShowRetention above.
     */
    private int vipBackShowRetention;
}
