// Stand-in for AndroidPicker WheelView (not served by the registry): only the members this app calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the selected one is drawn in the middle, two neighbours above and
 * below. Dragging moves the items; on release the nearest one becomes selected.
 */
public class WheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * In this stub the count is fixed at five, while the library's wheel lets setVisibleItemCount
     * change how many items show.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<Object> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelChangedListener listener;
    private int currentPosition;
    private int scrollOffset;
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    public void setData(List<?> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        currentPosition = Math.max(0, Math.min(currentPosition, this.data.size() - 1));
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    private int itemHeight() {
        return Math.round(paint.getTextSize() * 2.4f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(paint.getTextSize() * 5) + getPaddingLeft() + getPaddingRight(),
                widthMeasureSpec);
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        int itemHeight = itemHeight();
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        float baseline = (paint.descent() + paint.ascent()) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (half)));
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? 0xFF333333 : 0xFF999999);
            paint.setAlpha(Math.round(255 * (1f - distance * 0.7f)));
            canvas.drawText(String.valueOf(data.get(position)), centerX, y - baseline, paint);
        }
        paint.setAlpha(255);
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2f, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2f, paint);
    }

    /**
     * On release the wheel here snaps straight to the nearest item and does not fling. This stub
     * therefore never reports a scrolling state after the finger lifts, unlike the library, which
     * keeps moving after a flick before it settles.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    if (listener != null) {
                        listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                    }
                }
                int itemHeight = itemHeight();
                int offset = Math.round(event.getY() - downY);
                int max = currentPosition * itemHeight;
                int min = -(data.size() - 1 - currentPosition) * itemHeight;
                scrollOffset = Math.max(min, Math.min(max, offset));
                if (listener != null) {
                    listener.onWheelScrolled(this, scrollOffset);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /**
     * The wheel in this stub is never cyclic, so onWheelLoopFinished is never called, whereas the
     * library can loop past the ends when cyclic mode is on.
     */
    private void settle() {
        int moved = Math.round(scrollOffset / (float) itemHeight());
        int position = Math.max(0, Math.min(data.size() - 1, currentPosition - moved));
        boolean changed = position != currentPosition;
        currentPosition = position;
        scrollOffset = 0;
        invalidate();
        if (dragging) {
            dragging = false;
            if (listener != null) {
                listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
            }
        }
        if (changed && listener != null) {
            listener.onWheelSelected(this, position);
        }
    }
}
