/*
 * Describes one track by id, name, type, an unlock flag and the location to play it from, with
 * get/set pairs and no logic.
 */
package com.ixletro.basemodel.bean;

/**
 * A piece of music: from the server, or imported by the user (downloadUrl is then a file:// URI).
 */
public class MusicModel {

    private int id;
    private String name;
    private String type;
    /**
     * An int flag, 0 when absent.
     */
    private int needUnlock;
    private String downloadUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getNeedUnlock() {
        return needUnlock;
    }

    public void setNeedUnlock(int needUnlock) {
        this.needUnlock = needUnlock;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
