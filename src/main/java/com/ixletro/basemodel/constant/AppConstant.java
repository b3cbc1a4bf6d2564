/*
 * Holds the ad timeout and the app's external-files folders where downloaded APKs and music are
 * kept.
 */
package com.ixletro.basemodel.constant;

import com.blankj.utilcode.util.Utils;

public interface AppConstant {

    int AD_TIME_OUT = 4000;

    /**
     * Resolved once when the interface is first loaded, so Utils must already hold the application
     * by then.
     */
    String externalFile = Utils.getApp().getExternalFilesDir(null).getAbsolutePath();

    /** 存放APK包的文件夹路径**/
    String apkPath = externalFile + "/apk";

    /** 存放音乐文件的文件夹路径**/
    String musicPath = externalFile + "/music";
}
