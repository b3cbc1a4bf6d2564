// Stand-in for XPopup (not served by the registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** The options an XPopup.Builder gives the popup it shows. */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    /** null: the content appears at once. */
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    /** The view an attached popup is placed against. */
    public View atView;
}
