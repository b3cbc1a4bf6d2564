/*
 * Movement method that passes taps on a ClickableSpan to that span. `getInstance` returns one
 * shared, lazily created instance. `onTouchEvent` maps the touch to a text offset and claims both
 * down and up on a span, so the up arrives; onClick fires only on up. Any other action, or a touch
 * beside the text, returns false.
 */
package com.ixletro.woodenfish.util;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Sends a tap on a ClickableSpan to that span. Unlike LinkMovementMethod it neither scrolls nor
 * selects the text, and a touch outside a span is left to the view itself.
 */
public class ClickableMovementMethod extends BaseMovementMethod {

    private static ClickableMovementMethod instance;

    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return false;
        }
        // Turns touch coordinates into layout coordinates. For example, a touch at x 50 with 16 of
        // left padding and no scroll lands at layout x 34.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) return false;
        int line = layout.getLineForVertical(y);
        // `getLineForVertical` clamps to the nearest line, so a touch below the last line or past
        // a short line's end would still map to text. These bounds reject such touches.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)
                || y < layout.getLineTop(line) || y >= layout.getLineBottom(line)) return false;
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        // When several spans cover one offset, only the first one returned gets the click.
        if (spans.length == 0) return false;
        if (action == MotionEvent.ACTION_UP) {
            spans[0].onClick(widget);
        }
        return true;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }
}
