package com.ixletro.woodenfish.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: when the visible part of the window shrinks
 * by more than a quarter of its height, the keyboard counts as open, with that size.
 */
public class SoftKeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Listener {
        void onSoftKeyboardOpened(int keyboardSize);

        void onSoftKeyboardClosed();
    }

    private final View rootView;
    private Listener listener;
    private boolean opened;

    private SoftKeyboardHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static SoftKeyboardHelper with(Activity activity) {
        return new SoftKeyboardHelper(activity);
    }

    public SoftKeyboardHelper setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Stops watching. */
    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listener = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getRootView().getHeight();
        int keyboard = height - visible.bottom;
        if (!opened && keyboard > height / 4) {
            opened = true;
            if (listener != null) listener.onSoftKeyboardOpened(keyboard);
        } else if (opened && keyboard <= height / 4) {
            opened = false;
            if (listener != null) listener.onSoftKeyboardClosed();
        }
    }
}
