/*
 * Lets the user type one 15-character earmark, or switch to batch input, and returns the result to
 * the caller with result code 2. submitEarmarkInput validates the entry, stores its first seven
 * characters under "seven" so initData can prefill them next time, and finishes. The toolbar
 * button opens InputEarMarkManyActivity with request code 2. onActivityResult forwards that
 * screen's start and end longs to this screen's caller.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.SecurityCodeView1;
import com.sl.animalquarantine_js.R;

public class InputEarMarkActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.img_inputcode_title)
    ImageView imgInputcodeTitle;
    @BindView(R.id.edt_inputcode_code)
    SecurityCodeView1 mInputView;
    @BindView(R.id.ll_inputcode_commit)
    LinearLayout llInputcodeCommit;

    /**
     * 输入完毕,开始提交数据
     *
     */
    private void submitEarmarkInput() {
        // Empty input, and any length other than 15 after trimming, is rejected with a toast and
        // no result is set.
        String strEarmark = mInputView.getEditText().trim();
        if (strEarmark.equals("")) {
            ToastUtil.showToast("请输入耳标号");
            return;
        }
        if (strEarmark.length()!=15){
            ToastUtil.showToast("请输入正确耳标号");
            return;
        }

        // Saves characters 0-6 of the entry, which initData passes to setUpNumber the next time
        // this screen opens.
        preferenceHelper.put("seven", mInputView.getEditText().substring(0, 7));
        Intent intent  =  new Intent();
        intent.putExtra("earMark", strEarmark);
        setResult(2, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inputcode;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("耳标录入");
        mInputView.requestFocusDelayed();
        toolbarRight.setText("批量输入");
        // A "type" extra of 1 hides the batch-input button, so only single entry is offered.
        if (getIntent().getIntExtra("type", 0) == 1) {
            toolbarRight.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(preferenceHelper.getString("seven", ""))) {
            mInputView.setUpNumber(preferenceHelper.getString("seven", ""));
        }
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        llInputcodeCommit.setOnClickListener(view -> submitEarmarkInput());
        toolbarRight.setOnClickListener(view ->
                startActivityForResultByClass(InputEarMarkManyActivity.class, 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a batch result, with request and result code both 2, is forwarded, and each long
        // defaults to 0 when missing. data is read without a null check in this case.
        if (requestCode == 2 && resultCode == 2) {
            Intent intent = new Intent();
            intent.putExtra("earMarks", data.getLongExtra("earMarks", 0));
            intent.putExtra("earMarksEnd", data.getLongExtra("earMarksEnd", 0));
            setResult(2, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
