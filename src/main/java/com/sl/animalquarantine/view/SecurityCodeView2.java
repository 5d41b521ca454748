package com.sl.animalquarantine.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.TimerTask;

/**
 * Entry for a 6-character code: the cells and editor of SecurityCodeView1, with
 * SecurityCodeWatcher2 moving each typed character into the code and DeleteKeyListener2 removing
 * the last one.
 */
public class SecurityCodeView2 extends SecurityCodeView1 {

    public SecurityCodeView2(Context context) {
        this(context, null);
    }

    public SecurityCodeView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView2(Context context, AttributeSet attrs, int defStyleAttr) {
        // 6 is the number of code cells handed to SecurityCodeView1.
        super(context, attrs, defStyleAttr, 6);
        // editText comes from SecurityCodeView1, so both listeners can only be attached after the
        // super constructor has run.
        editText.addTextChangedListener(new SecurityCodeWatcher2(this));
        editText.setOnKeyListener(new DeleteKeyListener2(this));
    }

    @Override
    TimerTask keyboardTask() {
        return new ShowKeyboardTask2(this);
    }
}
