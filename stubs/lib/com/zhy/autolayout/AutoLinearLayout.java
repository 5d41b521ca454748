/*
 * Stand-in for com.zhy.autolayout.AutoLinearLayout (hongyangAndroid AutoLayout), which is not served
 * here; see core_api §3.2. The app uses it only as a plain view type, so it scales nothing and
 * behaves as a LinearLayout.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout under the AutoLayout name.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
