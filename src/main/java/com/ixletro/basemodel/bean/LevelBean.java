/*
 * Describes one level as its number, a long meritsVirtues amount, a name and a description, as a
 * plain bean with no logic or range checks.
 */
package com.ixletro.basemodel.bean;

public class LevelBean {

    private int level;
    /**
     * This is a long, unlike the int level, so its value can exceed the int range.
     */
    private long meritsVirtues;
    private String levelName;
    private String levelDescribe;

    public int getLevel() {
        return level;
    }

    public String getLevelDescribe() {
        return levelDescribe;
    }

    public String getLevelName() {
        return levelName;
    }

    public long getMeritsVirtues() {
        return meritsVirtues;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelDescribe(String levelDescribe) {
        this.levelDescribe = levelDescribe;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMeritsVirtues(long meritsVirtues) {
        this.meritsVirtues = meritsVirtues;
    }
}
