// Stand-in for TitleBar (not served by the registry): only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.style.LightBarStyle;

/**
 * A title bar: a left view (back arrow by default), a centred title and a right view, each a
 * TextView. Layout attributes are read by name in any namespace: title, leftTitle, rightTitle,
 * leftIcon, rightIcon.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(12);
        setMinimumHeight(dp(48));

        titleView = newTextView(context, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        titleParams.leftMargin = dp(60);
        titleParams.rightMargin = dp(60);
        addView(titleView, titleParams);

        leftView = newTextView(context, 15);
        leftView.setPadding(padding, 0, padding, 0);
        leftView.setCompoundDrawablePadding(dp(4));
        leftView.setBackground(new LightBarStyle().getLeftTitleBackground(context));
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        rightView = newTextView(context, 15);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setCompoundDrawablePadding(dp(4));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        setLeftIcon(new BackArrow(dp(20), 0xFF333333));
        readAttributes(attrs);
        showIfSet(titleView);
        showIfSet(leftView);
        showIfSet(rightView);

        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    private TextView newTextView(Context context, int sp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    /**
     * Only these five attributes are read, matched by local name. Other attributes the library
     * defines, such as title colour or bar style, are ignored here, while the library reads its
     * own declared attributes.
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int resId = attrs.getAttributeResourceValue(i, 0);
            String value = attrs.getAttributeValue(i);
            if ("title".equals(name)) {
                titleView.setText(resId != 0 ? getResources().getText(resId) : value);
            } else if ("leftTitle".equals(name)) {
                leftView.setText(resId != 0 ? getResources().getText(resId) : value);
            } else if ("rightTitle".equals(name)) {
                rightView.setText(resId != 0 ? getResources().getText(resId) : value);
            } else if ("leftIcon".equals(name)) {
                setLeftIcon(resId != 0 ? getContext().getDrawable(resId) : null);
            } else if ("rightIcon".equals(name)) {
                setRightIcon(resId != 0 ? getContext().getDrawable(resId) : null);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(this);
        } else if (v == titleView) {
            listener.onTitleClick(this);
        } else if (v == rightView) {
            listener.onRightClick(this);
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(int id) {
        setTitle(getResources().getText(id));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        showIfSet(titleView);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setLeftTitle(int id) {
        setLeftTitle(getResources().getText(id));
    }

    public void setLeftTitle(CharSequence title) {
        leftView.setText(title);
        showIfSet(leftView);
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public void setRightTitle(int id) {
        setRightTitle(getResources().getText(id));
    }

    public void setRightTitle(CharSequence title) {
        rightView.setText(title);
        showIfSet(rightView);
    }

    public CharSequence getRightTitle() {
        return rightView.getText();
    }

    public void setLeftIcon(int id) {
        setLeftIcon(id != 0 ? getContext().getDrawable(id) : null);
    }

    public void setLeftIcon(Drawable drawable) {
        bound(drawable);
        leftView.setCompoundDrawablesRelative(drawable, null, null, null);
        showIfSet(leftView);
    }

    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public void setRightIcon(int id) {
        setRightIcon(id != 0 ? getContext().getDrawable(id) : null);
    }

    public void setRightIcon(Drawable drawable) {
        bound(drawable);
        rightView.setCompoundDrawablesRelative(null, null, drawable, null);
        showIfSet(rightView);
    }

    public Drawable getRightIcon() {
        return rightView.getCompoundDrawablesRelative()[2];
    }

    /** A view with neither text nor icon takes no room and no clicks. */
    private void showIfSet(TextView view) {
        boolean set = view.getText().length() > 0;
        for (Drawable d : view.getCompoundDrawablesRelative()) set |= d != null;
        view.setVisibility(set ? VISIBLE : GONE);
    }

    private void bound(Drawable drawable) {
        if (drawable != null && drawable.getBounds().isEmpty()) {
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : dp(20);
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : dp(20);
            drawable.setBounds(0, 0, w, h);
        }
    }

    /** The default left icon: a chevron pointing left. */
    private static final class BackArrow extends Drawable {
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BackArrow(int size, int color) {
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 10f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            Path path = new Path();
            path.moveTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.2f);
            path.lineTo(getBounds().left + w * 0.3f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
