// Stand-in for TitleBar (not served by the registry): only the members this app calls.
package com.hjq.bar;

/** Clicks on the three parts of a {@link TitleBar}; each one does nothing unless overridden. */
public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {}

    default void onTitleClick(TitleBar titleBar) {}

    default void onRightClick(TitleBar titleBar) {}
}
