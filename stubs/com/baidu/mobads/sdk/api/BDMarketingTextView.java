// Stand-in for the Baidu ad SDK (not served by the registry): only the members this app calls.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A plain TextView, so layouts that name it inflate. */
public class BDMarketingTextView extends TextView {

    public BDMarketingTextView(Context context) {
        super(context);
    }

    public BDMarketingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BDMarketingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
