// Stand-in for the Umeng share SDK (not served by the registry): only the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA
}
