/*
 * Describes one incense skin as an id, a display name and an unlock flag, with get/set pairs only.
 */
package com.ixletro.basemodel.bean;

/**
 * An incense skin from the copywriting config.
 */
public class IncenseSkinBean {

    private int skinId;
    private String name;
    /**
     * An int rather than a boolean; a missing value leaves it at 0.
     */
    private int needUnlock;

    public int getSkinId() {
        return skinId;
    }

    public void setSkinId(int skinId) {
        this.skinId = skinId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNeedUnlock() {
        return needUnlock;
    }

    public void setNeedUnlock(int needUnlock) {
        this.needUnlock = needUnlock;
    }
}
