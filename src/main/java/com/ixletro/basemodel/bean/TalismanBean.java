/*
 * Plain data holder for one talisman record: its ids, count, description, image url, blessing
 * text, owning user, state code and two merit counts, each with a getter and setter. No method
 * here checks or changes one field from another, so rules such as moving talismanState through its
 * stages or comparing currentMeritsVirtues with needMeritsVirtues belong to the callers.
 */
package com.ixletro.basemodel.bean;

public class TalismanBean {
    /**
     * id and talismanId are separate int identifiers, both stored exactly as given.
     */
    private int id;
    private String talismanDescribe;
    private int talismanId;
    private int talismanNum;
    private int talismanState;//符箓的状态状态（0，未点亮；1，已点亮/未祈福；2，正在祈福中；3，已祈福/未燃烧）
    private int type;
    private int currentMeritsVirtues;
    private String url;
    private String useBlessing;
    /**
     * Nothing here limits either merit count, so negative values or a current count above the
     * needed one are accepted as set.
     */
    private int needMeritsVirtues;
    /**
     * userId is a long, while the other identifiers are ints.
     */
    private long userId;
    public int getCurrentMeritsVirtues() {
        return currentMeritsVirtues;
    }

    public int getId() {
        return id;
    }

    public int getNeedMeritsVirtues() {
        return needMeritsVirtues;
    }

    public String getTalismanDescribe() {
        return talismanDescribe;
    }

    public int getTalismanId() {
        return talismanId;
    }

    public int getTalismanNum() {
        return talismanNum;
    }

    public int getTalismanState() {
        return talismanState;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUseBlessing() {
        return useBlessing;
    }

    public long getUserId() {
        return userId;
    }

    public void setCurrentMeritsVirtues(int currentMeritsVirtues) {
        this.currentMeritsVirtues = currentMeritsVirtues;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNeedMeritsVirtues(int needMeritsVirtues) {
        this.needMeritsVirtues = needMeritsVirtues;
    }

    public void setTalismanDescribe(String talismanDescribe) {
        this.talismanDescribe = talismanDescribe;
    }

    public void setTalismanId(int talismanId) {
        this.talismanId = talismanId;
    }

    public void setTalismanNum(int talismanNum) {
        this.talismanNum = talismanNum;
    }

    public void setTalismanState(int talismanState) {
        this.talismanState = talismanState;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUseBlessing(String useBlessing) {
        this.useBlessing = useBlessing;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
