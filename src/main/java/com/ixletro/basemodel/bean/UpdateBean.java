/*
 * Describes an available update as the server returns it: how to deliver it, where to fetch it,
 * the versions involved and the text for the prompt. Versions are ints and the size is a string.
 * Nothing here compares or formats them; that is left to whoever reads the bean.
 */
package com.ixletro.basemodel.bean;

/**
 * Reply of checkUpdate. updateType 1 opens the store, 2 opens webUrl, anything else downloads downloadUrl in the app.
 */
public class UpdateBean {

    /**
     * Only 1 and 2 have fixed meanings. A missing key leaves 0, which falls into the in-app
     * download branch, and that branch then needs downloadUrl.
     */
    private int updateType;
    /**
     * Each URL matters to only one updateType branch, so the other one may come back null.
     */
    private String webUrl;
    private String downloadUrl;
    private int minVersion;
    private String versionName;
    /**
     * Kept as text; nothing here turns it into a byte count.
     */
    private String apkSize;
    private String updateDes;
    private int forcedVersion;
    private int versionCode;

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getApkSize() {
        return apkSize;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public void setUpdateDes(String updateDes) {
        this.updateDes = updateDes;
    }

    public int getForcedVersion() {
        return forcedVersion;
    }

    public void setForcedVersion(int forcedVersion) {
        this.forcedVersion = forcedVersion;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
