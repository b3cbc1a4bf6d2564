/*
 * Rotates wish entries in a ViewFlipper. setViews inflates one row per WishBean, with a circular
 * avatar and a masked nickname followed by a status text. It then replaces the current children
 * and starts flipping. The flip interval defaults to 3000 ms and can be changed with setInterval.
 * Row taps go to an optional listener, along with the row's index.
 */
package com.ixletro.basemodel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ixletro.basemodel.R;
import com.ixletro.basemodel.bean.WishBean;
import com.ixletro.basemodel.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class WishRollView extends ViewFlipper {
    private Context content;
    /**
     * The interval is in milliseconds, the unit setFlipInterval expects.
     */
    private int Interval=3000;
    private OnItemClickListener onItemClickListener;

    public WishRollView(Context context) {
        super(context);
        init(context);
    }

    public WishRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.content=context;
        setFlipInterval(Interval);//设置翻页时间间隔
        setInAnimation(context, R.anim.wish_in);
        setOutAnimation(context, R.anim.wish_out);
    }

    /**
     * 设置翻页时间间隔
     */
    public void setInterval(int i){
        Interval=i;
        setFlipInterval(i);//设置翻页时间间隔
    }

    public void setViews(List<WishBean> list){
        final List<View> views = new ArrayList<>();
        for (WishBean item : list) {
            View v = LayoutInflater.from(content).inflate(R.layout.view_roll, this, false);
            ImageView ivHead=v.findViewById(R.id.iv_head);
            TextView tv_name=v.findViewById(R.id.tv_name);
            GlideUtil.loadCircular(content,item.getHeadimgurl(),ivHead);
            String nickName= handleName(item.getNickName());
            String text="";
            // A wish state of 0 picks the just-made-a-wish text, and any other value picks the
            // wish-came-true text.
            if (item.getWishState()==0){
                text="刚刚许下了心愿";
            }else{
                text="心愿已经实现了";
            }
            tv_name.setText(nickName+text);
            views.add(v);
         }
        // An empty list returns here before removeAllViews, so the rows already shown keep
        // flipping.
        if (views.size()==0){
            return;
        }
        removeAllViews();//先移除原有的View，再添加新的View
        for (int i = 0; i <views.size() ; i++) {
            // The index is copied into a final local so each click listener reports its own
            // position.
            final int finalposition = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(finalposition, views.get(finalposition));
                    }
                }
            });
            addView(views.get(i));//添加view到容器中
        }
        startFlipping();//开始翻页
    }

    /**
     * 处理姓名，隐藏中间部分
     */
    private String handleName(String n) {
        try {
            // A two-character name keeps only its first character, so "ab" becomes "a***". A
            // longer name keeps its first and last characters, so "abcd" becomes "a***d". Shorter
            // names are returned unchanged, and a null name throws inside the try and is returned
            // as null.
            if (n.length() == 2) {
                return n.charAt(0) + "***";
            } else if (n.length() > 2) {
                return n.substring(0, 1) + "***" + n.substring(n.length() - 1);
            }
        } catch (Exception e) {
            return n;
        }
        return n;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int i,View view);
    }
}
