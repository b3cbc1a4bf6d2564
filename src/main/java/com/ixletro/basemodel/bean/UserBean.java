/*
 * Holds one user's account data: login identifiers, profile text and image url, merit counters,
 * rest and answer counts, and VIP fields. VIP status comes only from vipType: isVip is true for
 * any non-zero value, and isPermanentVip, in both a static and an instance form, is true only for
 * 3, 5, 14 and 15. Time values and vipEndStr stay raw strings that nothing here parses.
 */
package com.ixletro.basemodel.bean;

public class UserBean {

    private String openId;
    private long userId;
    private int loginType;
    private String remark;
    private String headimgurl;
    private int wishMoney;
    private int meritsVirtuesSpeedMax;
    private int meritsVirtuesAll;
    /**
     * updateTime and creatTime are stored as given; no method here reads them as dates.
     */
    private String updateTime;
    private int userState;
    private String creatTime;
    private int isTemporary;
    private String nickName;
    private int meritsVirtuesDay;
    /**
     * vipEndStr is independent of vipType; isVip ignores it, so a past end string leaves isVip
     * true while vipType is non-zero.
     */
    private String vipEndStr;
    private int vipType;
    private int restTimeAll;
    private int loginEvent;
    private int answerNum;
    /**
     * isanswer and answerNum are separate ints; nothing here keeps them consistent.
     */
    private int isanswer;

    /**
     * The static form lets callers test a raw type code without an instance; it repeats the code
     * list of the instance method, so both must change together.
     */
    public static boolean isPermanentVip(int vipType) {
        return vipType == 3 ||
                vipType == 5 ||
                vipType == 14 ||
                vipType == 15;
    }
    /**
     * Every permanent code is non-zero, so any user this returns true for also passes isVip.
     */
    public boolean isPermanentVip() {
        return vipType == 3 ||
                vipType == 5 ||
                vipType == 14 ||
                vipType == 15;
    }

    /**
     * Sets the Java default again, so a new user starts as non-VIP.
     */
    public UserBean() {
        vipType = 0;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public int getLoginEvent() {
        return loginEvent;
    }

    public void setLoginEvent(int loginEvent) {
        this.loginEvent = loginEvent;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getIsTemporary() {
        return isTemporary;
    }

    public void setIsTemporary(int isTemporary) {
        this.isTemporary = isTemporary;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getWishMoney() {
        return wishMoney;
    }

    public void setWishMoney(int wishMoney) {
        this.wishMoney = wishMoney;
    }

    public int getMeritsVirtuesSpeedMax() {
        return meritsVirtuesSpeedMax;
    }

    public void setMeritsVirtuesSpeedMax(int meritsVirtuesSpeedMax) {
        this.meritsVirtuesSpeedMax = meritsVirtuesSpeedMax;
    }

    public int getMeritsVirtuesAll() {
        return meritsVirtuesAll;
    }

    public void setMeritsVirtuesAll(int meritsVirtuesAll) {
        this.meritsVirtuesAll = meritsVirtuesAll;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserState() {
        return userState;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getMeritsVirtuesDay() {
        return meritsVirtuesDay;
    }

    public void setMeritsVirtuesDay(int meritsVirtuesDay) {
        this.meritsVirtuesDay = meritsVirtuesDay;
    }

    public String getVipEndStr() {
        return vipEndStr;
    }

    public void setVipEndStr(String vipEndStr) {
        this.vipEndStr = vipEndStr;
    }

    public int getRestTimeAll() {
        return restTimeAll;
    }

    public void setRestTimeAll(int restTimeAll) {
        this.restTimeAll = restTimeAll;
    }
    /**
     * Any non-zero code counts, including negative ones and codes outside the permanent list:
     * vipType 2 gives isVip true but isPermanentVip false.
     */
    public boolean isVip(){
        return this.vipType != 0;
    }

    public int getIsanswer() {
        return isanswer;
    }

    public void setIsanswer(int isanswer) {
        this.isanswer = isanswer;
    }
}
