/*
 * Turns a plain string into TextView text with clickable ranges, each of which either opens
 * WebActivity with a URL or calls a caller-supplied listener. from() creates a TextLinkBuilder
 * holding the text. addItem calls record ranges, found either by substring search or given as
 * indices, and into() turns the recorded ranges into ClickableSpans styled with the builder's
 * color and underline setting. Substring searches share one cursor, so targets must be added in
 * the order they appear in the text.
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.ixletro.woodenfish.activity.WebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 文本内链接点击事件处理类,支持url跳转,方法内部处理跳转,外部方法正常处理点击事件.
 *
 */
public class TextLinkHelper {

    public static final String TAG = "o";

    public interface OnLinkClickListener {
        void onClick(View widget);
    }

    /**
     * Each call returns a fresh builder with its own search cursor and span list.
     */
    public static TextLinkBuilder from(String text) {
        TextLinkBuilder builder = new TextLinkBuilder();
        builder.text = text;
        return builder;
    }

    public static class TextLinkBuilder {
        String text = "";
        /**
         * 索引指针，记录已完成搜索的位置
         */
        int searchStart = 0;
        int color = Color.BLUE;
        boolean underline = true;
        /**
         * End-exclusive (start, end) ranges paired with their click handlers, kept in the order
         * added; overlapping ranges are not rejected.
         */
        List<Pair<Pair<Integer, Integer>, OnLinkClickListener>> spans = new ArrayList<>();

        /**
         * 核心范围查找方法，从上次匹配结束的位置继续查找
         *
         * @param text   要查找的原始字符串
         * @param target 要查找的目标子字符串
         * @return 目标在搜索位置之后首次出现的范围（起始和结束索引），如果未找到则返回null
         */
        private Pair<Integer, Integer> findRange(String text, String target) {
            // 边界条件检查：任一字符串为空直接返回
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(target)) {
                return null;
            }

            // 从上次结束位置开始查找，确保每次查找都在新位置进行
            int start = text.indexOf(target, searchStart);
            // Example: in "A and B and A", finding "A" twice gives (0, 1), which moves the cursor
            // to 1, and then (12, 13); a miss leaves the cursor unchanged, and a target that lies
            // only before the cursor is not found.
            if (start < 0) {
                return null;  // 未找到，直接返回null
            }

            // 更新搜索指针到当前结束位置
            searchStart = start + target.length();

            // 返回起始和结束位置的Pair
            return new Pair<>(start, start + target.length());
        }

        /**
         * 验证给定的范围是否有效
         *
         * @param text 文本
         * @param start 起始索引
         * @param end 结束索引
         * @return 范围是否有效
         */
        private boolean isValidRange(String text, int start, int end) {
            // 检查文本是否为空
            if (TextUtils.isEmpty(text)) {
                return false;
            }
            // 检查起始索引是否小于结束索引
            if (start >= end) {
                // A zero-length range such as (3, 3) is rejected as well as a reversed one.
                return false;
            }
            // 检查索引是否在有效范围内
            if (start < 0 || end > text.length()) {
                // end may equal text.length() because span ends are exclusive; for a
                // five-character text, (0, 5) is valid and (0, 6) is not.
                return false;
            }
            return true;
        }

        /**
         * 打开网页链接的共用方法
         *
         * @param url 要打开的网页链接
         * @param widget 引发此操作的视图组件
         */
        private static void openWebLink(String url, View widget) {
            // A click without a view or context does nothing rather than throwing.
            if (widget == null || widget.getContext() == null) {
                return;
            }

            Context context = widget.getContext();
            Intent intent;
            intent = new Intent(context, WebActivity.class);
            // WebActivity receives the URL under this extra key.
            intent.putExtra("KEY_WEB_URL", url);
            context.startActivity(intent);
        }

        /**
         * 添加item
         *
         * @param target 目标
         * @param url    链接
         * @return TextLinkBuilder
         */
        public TextLinkBuilder addItem(String target, String url) {
            // When the target is not found after the cursor, nothing is added and the call still
            // returns this for chaining, so a missing link fails silently.
            Pair<Integer, Integer> range = findRange(text, target);
            if (range != null) {
                spans.add(new Pair<>(range, createLinkListener(url)));
            }
            return this;
        }

        /**
         * 为每个已添加的范围设置可点击样式，并显示到TextView上
         */
        public void into(TextView tv) {
            if (tv == null) {
                return;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            for (Pair<Pair<Integer, Integer>, OnLinkClickListener> entry : spans) {
                // A fresh span is made per range; onClick skips ranges whose listener is null,
                // which happens when a null listener was passed to addItem.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (entry.second != null) {
                            entry.second.onClick(widget);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // color and underline are read from the builder at each draw, so all links
                        // use the values current at that moment.
                        ds.setColor(color);
                        ds.setUnderlineText(underline);
                    }
                }, entry.first.first, entry.first.second, 0);
            }

            // The movement method is installed before the text is set; the transparent highlight
            // colour hides the background of a pressed link.
            tv.setMovementMethod(ClickableMovementMethod.getInstance());
            tv.setText(builder);
            tv.setHighlightColor(Color.TRANSPARENT);
        }

        /**
         * 添加item
         *
         * @param target 目标
         * @param listener    监听
         * @return TextLinkBuilder
         */
        public TextLinkBuilder addItem(String target, OnLinkClickListener listener) {
            Pair<Integer, Integer> range = findRange(text, target);
            if (range != null) {
                spans.add(new Pair<>(range, listener));
            }
            return this;
        }

        /**
         * 添加item
         *
         * @param start  开始
         * @param end    结束
         * @param url    链接
         * @return TextLinkBuilder
         */
        public TextLinkBuilder addItem(int start, int end, String url) {
            // Index-based items are checked for range but do not move the search cursor, so they
            // can be mixed with target-based items in any order.
            if (isValidRange(text, start, end)) {
                spans.add(new Pair<>(new Pair<>(start, end), createLinkListener(url)));
            }
            return this;
        }

        /**
         * 添加item
         *
         * @param start  开始
         * @param end    结束
         * @param listener    监听
         * @return TextLinkBuilder
         */
        public TextLinkBuilder addItem(int start, int end, OnLinkClickListener listener) {
            if (isValidRange(text, start, end)) {
                spans.add(new Pair<>(new Pair<>(start, end), listener));
            }
            return this;
        }

        /**
         * 创建链接点击监听器
         *
         * @param url 链接
         * @return OnLinkClickListener
         */
        private OnLinkClickListener createLinkListener(String url) {
            // Each URL item gets its own lambda, which captures that URL.
            return widget -> openWebLink(url, widget);
        }

        public TextLinkBuilder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public TextLinkBuilder showUnderline(boolean show) {
            this.underline = show;
            return this;
        }
    }
}
