// Stand-in for XPopup (not served by the registry): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup drawn over its activity: a full-screen layer added to the activity's decor view, holding
 * the layout of getImplLayoutId(). show() and dismiss() may be called from any thread.
 */
public class BasePopupView extends FrameLayout {
    static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private View popupImplView;
    private boolean created;
    private boolean showing;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnBackPressedCallback backCallback;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver destroyObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) dismiss();
    };

    public BasePopupView(Context context) {
        super(context);
        // Takes every touch, so the screen underneath does not react while the popup is up.
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show(), after the layout is inflated and on screen. */
    protected void onCreate() {
    }

    /** Called after each show(), once the popup is on screen. */
    protected void onShow() {
    }

    /** Called after each dismiss(), once the popup is off screen. */
    protected void onDismiss() {
    }

    /** The root of the inflated getImplLayoutId() layout (null before the first show()). */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** The activity this popup's context belongs to, or null. */
    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Makes the content view; the popups that build it in code override this. */
    protected View createImplView() {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, this, false);
    }

    /** Places the content in this full-screen layer: centred unless its layout says otherwise. */
    protected void addImplView(View impl, FrameLayout.LayoutParams lp) {
        if (lp.gravity == -1) lp.gravity = Gravity.CENTER;
        addView(impl, lp);
    }

    /** Dims the screen behind the content when the builder asked for it. */
    protected void applyShadowBg(boolean hasShadowBg) {
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::doShow);
        } else {
            doShow();
        }
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::doDismiss);
        } else {
            doDismiss();
        }
    }

    private void doShow() {
        if (showing) return;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            Log.w("XPopup", "no activity to show " + getClass().getName() + " on");
            return;
        }
        showing = true;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (!created) {
            created = true;
            popupImplView = createImplView();
            if (popupImplView != null) {
                ViewGroup.LayoutParams p = popupImplView.getLayoutParams();
                FrameLayout.LayoutParams lp = p instanceof FrameLayout.LayoutParams
                        ? (FrameLayout.LayoutParams) p
                        : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                addImplView(popupImplView, lp);
            }
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        applyShadowBg(popupInfo.hasShadowBg);
        if (callback != null) callback.beforeShow(this);
        watch(activity);
        requestFocus();
        if (popupImplView != null && popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            popupImplView.setScaleX(0.85f);
            popupImplView.setScaleY(0.85f);
            popupImplView.setAlpha(0f);
            popupImplView.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(250).start();
        }
        onShow();
        if (callback != null) callback.onShow(this);
    }

    private void doDismiss() {
        if (!showing) return;
        showing = false;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        unwatch();
        if (popupImplView != null) popupImplView.animate().cancel();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    /** Back press and the activity's end close the popup while it is up. */
    private void watch(Activity activity) {
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
            lifecycleOwner.getLifecycle().addObserver(destroyObserver);
        }
    }

    private void unwatch() {
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().removeObserver(destroyObserver);
        lifecycleOwner = null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside
                && isOutsideImpl(event.getX(), event.getY())) {
            dismiss();
        }
        return true;
    }

    private boolean isOutsideImpl(float x, float y) {
        View v = popupImplView;
        return v == null || x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y >= v.getBottom();
    }
}
