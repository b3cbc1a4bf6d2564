/*
 * String keys under which values are saved in MMKV storage. A key's string, not the constant's
 * name, is what is stored, so changing a string leaves values saved under the old one unreadable.
 * Every string here is distinct, which keeps two settings from sharing one entry.
 */
package com.ixletro.basemodel.constant;

public interface MMKVConstant {
    String user_info = "USER_INFO";
    String KEY_LIFE = "key_LIFE_LONG";
    String key_oaid = "KEY_OAID";
    String key_privacy = "KEY_PRIVACY";
    String KEY_SKIN = "KEY_SKIN";
    String KEY_SKIN_CUSTOM = "KEY_SKIN_CUSTOM";
    String KEY_ONE_AD = "KEY_ONE_AD";
    /**
     * The stored string differs from the constant's name, so code must refer to it through this
     * constant.
     */
    String KEY_SHOW_RETENTION_VIP = "KEY_SHOWSHOWRETENTIONVIP";
    /**
     * The rest page's tab (0 舒压, 1 生命划桨); kept apart from KEY_LIFE, the first launch time.
     */
    String KEY_FEEL_FISH = "KEY_FEEL_FISH";

    String KEY_UPDATE_CODE = "KEY_UPDATE_CODE";
    String user_level = "USER_LEVEL";


    String APP_Channel = "APPChannel";
    String key_ANDROID = "key_ANDROID";

    String key_global = "KEY_GLOBAL";
    String ivWealth="ivWealth";
    String ivExam="ivExam";
    String ivMarriage="ivMarriage";
    String GoFavorablePop="GoFavorablePop";
    /**
     * Stored as "FavorablePopTime", distinct from GoFavorablePop above.
     */
    String FavorablePop="FavorablePopTime";
    String CopyWritingModel="CopyWritingModel";
    String JoyNum = "JoyNum";
    String NotUploaded = "NOT_UPLOADED";
    /**
     * Both NOT_UPLOADED keys are separate entries; neither overwrites the other.
     */
    String NotUploadedRestTime = "NOT_UPLOADEDRESTTIME";

    String user_token = "USER_TOKEN";

    String isShowLuck = "isShowLuck";

    String Constellation = "Constellation";
    String Constellation_F = "Constellation_F";
    String KEY_PLAY_MODE="KEY_PLAY_MODE";
    String KEY_IS_GOOD="KEY_IS_GOOD";
    String KEY_JOIN_TIME = "KEY_JOIN_TIME";
    String MAC = "MAC";
    String IMEI = "IMEI";
    String UA = "UA";
    String getMusicList = "getMusicList";
    String getUserSettings = "getUserSettings";
    String getInstallPackageInfoList = "getInstallPackageInfoList";
    String getInstallPackageInfoListTime = "getInstallPackageInfoListTime";

    String KEY_LASTMUSIC = "KEY_LASTMUSIC";

    /**
     * Separate from KEY_LASTMUSIC, so the imported list and the last track are saved
     * independently.
     */
    String KEY_IMPORTED_MUSIC = "KEY_IMPORTED_MUSIC";

}
