/*
 * Integer keys for EventBean events sent over EventBus; for example, ExceptionHandler posts
 * KEY_TOLGOIN to ask for the login screen. Every value from 0 to 15 appears once and must stay
 * distinct.
 */
package com.ixletro.basemodel.constant;

public interface EventConstant {
    int KEY_QQ_LOGIN=0;
    int KEY_WEXIN_LOGIN=1;
    int KEY_LOGOUT=2;
    int KEY_START_TALISMAN=3;
    int KEY_TOLGOIN=4;
    int KEY_MeritsVirtues=5;
    int KEY_SHOWLUCK=6;
    int KEY_TTADSDK=7;
    int KEY_USERINFO_REFRESH=8;
    int KEY_USE_TYPE=9;
    int KEY_KNOCKING=10;
    int openDrawer=11;
    int KEY_USERINFO_REFRESH_PAY_VIP=12;
    int KEY_MUSIC_OFF=13;
    int KEY_CLICK_MODEL = 14;
    int KEY_IMPORTED_MUSIC_CHANGED = 15;
}
