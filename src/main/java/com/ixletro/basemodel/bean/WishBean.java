/*
 * Holds one wish record with its owner's profile fields, state, money amount and optional purchase
 * data. getSubjectBody derives a display label: the purchased package's description when one is
 * attached, otherwise a fixed label chosen by treeType.
 */
package com.ixletro.basemodel.bean;

public class WishBean {

    private String achieveTime;
    private String content;
    private String creatTime;
    private String headimgurl;
    /**
     * wishState and wishMoney are plain ints; nothing here checks their range.
     */
    private int wishState;
    private int wishMoney;
    private String nickName;
    private int id;
    private long userId;
    /**
     * Null means no purchase; while it is null, getSubjectBody labels the wish from treeType.
     */
    private PayPackageModel payPackageModel;//购买后的牌子信息
    private int treeType;//牌子类型，1学子牌，2为姻缘牌，3为事业牌，4为健康牌

    /**
     * Package first: when payPackageModel is set, its getDes result is returned and treeType is
     * ignored. Without one, treeType 1 to 4 pick the matching label, and 0 or any other value
     * falls through the switch to the default label; for example treeType 2 gives the marriage
     * label and treeType 9 the default.
     */
    public String getSubjectBody() {
        if (payPackageModel != null) {
            return payPackageModel.getDes();
        }
        switch (treeType) {
            case 1:
                return "学子牌";
            case 2:
                return "姻缘牌";
            case 3:
                return "事业牌";
            case 4:
                return "健康牌";
        }
        return "红绳";
    }

    public String getAchieveTime() {
        return achieveTime;
    }

    public void setAchieveTime(String achieveTime) {
        this.achieveTime = achieveTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getWishState() {
        return wishState;
    }

    public void setWishState(int wishState) {
        this.wishState = wishState;
    }

    public int getWishMoney() {
        return wishMoney;
    }

    public void setWishMoney(int wishMoney) {
        this.wishMoney = wishMoney;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getTreeType() {
        return treeType;
    }

    public void setTreeType(int treeType) {
        this.treeType = treeType;
    }

    public PayPackageModel getPayPackageModel() {
        return payPackageModel;
    }

    public void setPayPackageModel(PayPackageModel payPackageModel) {
        this.payPackageModel = payPackageModel;
    }
}
