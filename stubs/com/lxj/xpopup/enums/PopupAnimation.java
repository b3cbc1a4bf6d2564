// Stand-in for XPopup (not served by the registry): only the members this app calls.
package com.lxj.xpopup.enums;

/** How a popup's content appears. */
public enum PopupAnimation {
    /** Grows from slightly smaller and fades in, around its centre. */
    ScaleAlphaFromCenter
}
