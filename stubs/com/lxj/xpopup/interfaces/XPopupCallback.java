// Stand-in for XPopup (not served by the registry): only the members this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** Lifecycle of a shown popup; every method is optional. */
public interface XPopupCallback {
    /** Once, after the popup's own onCreate(). */
    default void onCreated(BasePopupView popupView) {}

    /** Each time, before the popup is put on screen. */
    default void beforeShow(BasePopupView popupView) {}

    /** Each time, once the popup is on screen. */
    default void onShow(BasePopupView popupView) {}

    /** Each time, before the popup is taken off screen. */
    default void beforeDismiss(BasePopupView popupView) {}

    /** Each time, after the popup is taken off screen and its own onDismiss() ran. */
    default void onDismiss(BasePopupView popupView) {}
}
