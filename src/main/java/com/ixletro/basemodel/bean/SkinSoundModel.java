/*
 * Describes one selectable skin or sound entry, keyed by skinId and shown from either a resource
 * id or an image url depending on the constructor used. type and isGood hold selection state set
 * after construction, and getUnlock reports any entry as unlocked while JoyUserManager.INSTANCE
 * says the user is VIP.
 */
package com.ixletro.basemodel.bean;

import com.ixletro.basemodel.util.JoyUserManager;

public class SkinSoundModel {
    private int skinId;
    private String name;
    private int type;//类型：0未选，1选中
    private int unlock;//是否解锁
    private int isGood;//动态设置 ，1是当前状态，且可升阶
    private int skinRes;//图片id
    private String skinUrl;//图片地址

    /**
     * The resource constructor marks the entry unlocked; the url and no-argument constructors
     * leave unlock at 0.
     */
    public SkinSoundModel(int skinId, int skinRes) {
        this.skinId = skinId;
        this.skinRes = skinRes;
        this.unlock = 1;
    }
    public int getUnlock() {
        // The VIP check comes first, so setUnlock only changes what non-VIP users see.
        if (JoyUserManager.INSTANCE.isVip()){
            return 1;
        }
        return unlock;
    }

    public SkinSoundModel(int skinId, String url) {
        this.skinId = skinId;
        this.skinUrl = url;
    }

    public SkinSoundModel(int skinId, String name, int unlock) {
        this.skinId = skinId;
        this.name = name;
        this.unlock = unlock;
    }

    public SkinSoundModel() {
    }

    public int getIsGood() {
        return isGood;
    }

    public String getName() {
        return name;
    }

    public int getSkinId() {
        return skinId;
    }

    public int getSkinRes() {
        return skinRes;
    }

    public String getSkinUrl() {
        return skinUrl;
    }

    public int getType() {
        return type;
    }

    public void setIsGood(int isGood) {
        this.isGood = isGood;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSkinId(int skinId) {
        this.skinId = skinId;
    }

    public void setSkinRes(int skinRes) {
        this.skinRes = skinRes;
    }

    public void setSkinUrl(String skinUrl) {
        this.skinUrl = skinUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnlock(int unlock) {
        this.unlock = unlock;
    }
}
