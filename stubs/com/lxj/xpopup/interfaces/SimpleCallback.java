// Stand-in for XPopup (not served by the registry): only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** An XPopupCallback that does nothing; override what you need. */
public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView popupView) {}

    @Override
    public void beforeShow(BasePopupView popupView) {}

    @Override
    public void onShow(BasePopupView popupView) {}

    @Override
    public void beforeDismiss(BasePopupView popupView) {}

    @Override
    public void onDismiss(BasePopupView popupView) {}
}
