/*
 * Attaches clickable spans to parts of a string and puts the result into a TextView. from() starts
 * a builder holding the text, and each addItem records a [begin, end) range with a listener.
 * into() then turns every recorded range into a ClickableSpan that uses the shared color and
 * underline setting. Text-based matches move left to right through matchLastIndex, so repeated
 * targets pick up later occurrences. Ranges that are not found or are out of bounds are dropped
 * without error. URL items open WebActivity with the URL in KEY_WEB_URL.
 */
package com.ixletro.woodenfish.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.ixletro.woodenfish.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class HyperlinkHelper {

    public static final String TAG = "HyperlinkHelper";

    public static HyperlinkParam from(String originStr) {
        HyperlinkParam hyperlinkParam = new HyperlinkParam();
        hyperlinkParam.originStr = originStr;
        return hyperlinkParam;
    }

    public static class HyperlinkParam {
        String originStr = "";
        /**
         * End of the last text-based match. Only the two addItem(String, …) overloads move it
         * forward; index-based items do not.
         */
        int matchLastIndex = 0;
        /**
         * Passed straight to TextPaint.setColor, so setColor must receive a resolved color int.
         */
        int hyperlinkColor = Color.BLUE;
        boolean showUnderline = true;

        /**
         * Each entry pairs a half-open character range with the listener to run when that range is
         * tapped.
         */
        List<Pair<Pair<Integer, Integer>, HyperlinkListener>> hyperlinkItem =
                new ArrayList<>();

        public HyperlinkParam setColor(int colorResValue) {
            this.hyperlinkColor = colorResValue;
            return this;
        }

        public HyperlinkParam showUnderline(boolean showUnderline) {
            this.showUnderline = showUnderline;
            return this;
        }

        /**
         * Example: for the text "Read terms and terms", two calls of addItem("terms", url) yield
         * (5,10) and then (15,20), because the second search starts at index 10.
         */
        public HyperlinkParam addItem(String target, String url) {
            Pair<Integer, Integer> indexPair = calculateIndex(originStr, target);
            if (indexPair != null) {
                hyperlinkItem.add(new Pair<>(indexPair, generateListener(url)));
            }
            return this;
        }

        public HyperlinkParam addItem(String target, HyperlinkListener listener) {
            Pair<Integer, Integer> indexPair = calculateIndex(originStr, target);
            if (indexPair != null) {
                hyperlinkItem.add(new Pair<>(indexPair, listener));
            }
            return this;
        }

        /**
         * Explicit indices are end-exclusive and skip the text search, so they do not change
         * matchLastIndex.
         */
        public HyperlinkParam addItem(int begin, int end, String url) {
            if (isIndexValid(originStr, begin, end)) {
                hyperlinkItem.add(new Pair<>(
                        new Pair<>(begin, end),
                        generateListener(url)
                ));
            }
            return this;
        }

        public HyperlinkParam addItem(int begin, int end, HyperlinkListener listener) {
            if (isIndexValid(originStr, begin, end)) {
                hyperlinkItem.add(new Pair<>(
                        new Pair<>(begin, end),
                        listener
                ));
            }
            return this;
        }

        public void into(TextView textView) {
            if (textView == null) {
                return;
            }
            SpannableStringBuilder spanStr = new SpannableStringBuilder(originStr);
            // Each item gets its own span with end-exclusive bounds. Overlapping ranges are all
            // applied.
            for (Pair<Pair<Integer, Integer>, HyperlinkListener> item : hyperlinkItem) {
                spanStr.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (item.second != null) {
                            item.second.onClick(widget);
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(hyperlinkColor);
                        ds.setUnderlineText(showUnderline);
                    }
                }, item.first.first, item.first.second, 0);
            }
            // ClickableSpan.onClick fires only when the TextView's movement method dispatches
            // touches to spans, so this is set along with the text.
            textView.setMovementMethod(ClickableMovementMethod.getInstance());
            textView.setText(spanStr);
            textView.setHighlightColor(Color.TRANSPARENT); //背景设置为透明
        }

        private HyperlinkListener generateListener(String url) {
            return view -> {
                // Guards against a detached view before building the intent.
                if (view != null && view.getContext() != null) {
                    Context context = view.getContext();
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("KEY_WEB_URL", url);
                    context.startActivity(intent);
                }
            };
        }

        private boolean isIndexValid(String originStr, int begin, int end) {
            // Accepts ranges only when 0 ≤ begin < end ≤ length. An empty range or an empty string
            // is rejected.
            return !TextUtils.isEmpty(originStr) && begin < end && begin >= 0 && end <= originStr.length();
        }

        private Pair<Integer, Integer> calculateIndex(String originStr, String target) {
            if (TextUtils.isEmpty(originStr) || TextUtils.isEmpty(target)) {
                return null;
            }
            // The search starts after the previous match, so a target that appears only before it
            // returns null and the item is skipped.
            int begin = originStr.indexOf(target, matchLastIndex);
            if (begin >= 0) {
                matchLastIndex = begin + target.length();
                return new Pair<>(begin, begin + target.length());
            } else {
                return null;
            }
        }
    }

    public interface HyperlinkListener {
        void onClick(View view);
    }
}
