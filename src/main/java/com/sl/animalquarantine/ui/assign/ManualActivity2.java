/*
 * Collects a box number typed by hand and returns it to the caller. The confirm button trims the
 * input and accepts it only if it is 19 characters long and contains a hyphen. On success the
 * activity finishes with result code 2 and the text under "earMark". The back bar finishes without
 * setting a result.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine_js.R;

/**
 * Lets the user type in a box number by hand.
 */

public class ManualActivity2 extends BaseActivity {
    private TextView titleView;
    private EditText inputEdit;
    private Button confirmButton;
    private RelativeLayout backLayout;
    private int type;


    @Override
    public int getLayoutId() {
        return R.layout.manual_activity;
    }

    @Override
    public void initViews() {
        backLayout = (RelativeLayout) findViewById(R.id.toolbar_back);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        inputEdit = (EditText) findViewById(R.id.manual_et);
        confirmButton = (Button) findViewById(R.id.manual_but);
    }

    @Override
    public void initData() {
        // Missing "type" extra reads as -1.
        type = getIntent().getIntExtra("type", -1);

        titleView.setText("输入盒编号");
        String name = null;
        if (!TextUtils.isEmpty(name)) {
            inputEdit.setText(name);
            inputEdit.setSelection(name.length());
        }
    }

    @Override
    public void setListeners() {
        setOnClick(confirmButton);
        setOnClick(backLayout);
    }

    @Override
    public void processOnclick(View v) {
        switch (v.getId()) {
            case R.id.manual_but:
                String content = inputEdit.getText().toString().trim();
                // Empty or whitespace-only input stops here with a toast, and the screen stays
                // open.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("您没有输入任何内容");
                    return;
                }
                // For example, a 19-character entry with a hyphen passes. Nineteen characters with
                // no hyphen, or 18 characters with a hyphen, are rejected with a toast.
                if (content.length() == 19 && content.contains("-")) {

                    Intent intent = new Intent();
                    intent.putExtra("earMark", content);
                    setResult(2, intent);
                    finish();

                } else {
                    ToastUtil.showToast("您输入的不是盒号");
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }
}
