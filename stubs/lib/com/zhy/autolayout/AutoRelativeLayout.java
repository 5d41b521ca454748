/*
 * Stand-in for com.zhy.autolayout.AutoRelativeLayout (hongyangAndroid AutoLayout), which is not
 * served here; see core_api §3.2. The app uses it only as a plain view type, so it scales nothing and
 * behaves as a RelativeLayout.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout under the AutoLayout name.
 */
public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
