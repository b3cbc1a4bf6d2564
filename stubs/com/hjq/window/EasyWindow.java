// Stand-in for EasyWindow (not served by the registry): only the members this app calls.
package com.hjq.window;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * A small floating window over an activity: one content view added to the activity's window
 * manager with the given size, gravity and offsets; optionally dragged with the finger.
 */
@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {

    private final Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private boolean draggable;
    private boolean showing;

    public EasyWindow(Activity activity) {
        this.activity = activity;
        this.windowManager = activity.getWindowManager();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    public X setWidth(int width) {
        params.width = width;
        return update();
    }

    public X setHeight(int height) {
        params.height = height;
        return update();
    }

    public X setGravity(int gravity) {
        params.gravity = gravity;
        return update();
    }

    public X setXOffset(int x) {
        params.x = x;
        return update();
    }

    public X setYOffset(int y) {
        params.y = y;
        return update();
    }

    /** Lets the finger move the window; a touch that does not move still clicks the content. */
    public X setDraggable() {
        draggable = true;
        if (contentView != null) {
            contentView.setOnTouchListener(new DragListener());
        }
        return (X) this;
    }

    public X setContentView(View view) {
        if (showing && contentView != null) {
            windowManager.removeViewImmediate(contentView);
        }
        contentView = view;
        if (draggable) {
            view.setOnTouchListener(new DragListener());
        }
        if (showing) {
            windowManager.addView(view, params);
        }
        return (X) this;
    }

    public void show() {
        if (contentView == null) {
            throw new IllegalStateException("No content view was set");
        }
        if (showing || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // This stub never removes the window when the activity is destroyed, so recycle() must be
        // called, unlike EasyWindow, which recycles its window by itself then.
        windowManager.addView(contentView, params);
        showing = true;
    }

    /** Removes the window; the object is not used again afterwards. */
    public void recycle() {
        if (showing) {
            windowManager.removeViewImmediate(contentView);
            showing = false;
        }
    }

    private X update() {
        if (showing) {
            windowManager.updateViewLayout(contentView, params);
        }
        return (X) this;
    }

    /** Moves the window with the finger, in the direction its gravity gives to the offsets. */
    private final class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    moved = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (!moved && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                        return false;
                    }
                    moved = true;
                    int horizontal = Gravity.getAbsoluteGravity(params.gravity, v.getLayoutDirection())
                            & Gravity.HORIZONTAL_GRAVITY_MASK;
                    int vertical = params.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                    params.x = startX + Math.round(horizontal == Gravity.RIGHT ? -dx : dx);
                    params.y = startY + Math.round(vertical == Gravity.BOTTOM ? -dy : dy);
                    update();
                    v.setPressed(false);
                    return true;
                default:
                    return moved;
            }
        }
    }
}
