/*
 * Collects a tag number typed into a SecurityCodeView1 and, once it is 15 characters long, opens
 * InquireEarMarkActivity with it. Both the commit row and the view's input-complete callback go
 * through submitEarMark, so the length rule sits in one place. ButterKnife.bind in onCreate fills
 * the @BindView fields that initBackButton and initView rely on.
 */
package com.sl.animalquarantine.ui.ear;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.view.SecurityCodeView1;
import com.sl.animalquarantine_js.R;

public class InputCodeActivity extends BaseActivity implements SecurityCodeView1.InputCompleteListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inputcode;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("耳标录入");
    }

    @Override
    public void initBackButton() {
        toolbarBack.setOnClickListener(v -> finish());


        // The commit row runs the same validation as a finished input. It is wired here alongside
        // the back button rather than in initView.
        llInputcodeCommit.setOnClickListener(v -> {
            submitEarMark();
        });
    }

    //提交耳标号
    private void submitEarMark() {
        //获取耳标号
        String input = mInputView.getEditText();
        // Empty input and a wrong length get separate messages. For example, 14 characters fails
        // the length check, while exactly 15 reaches the else branch.
        if (input.equals("")) {
            Toast.makeText(InputCodeActivity.this, "请输入耳标号", Toast.LENGTH_SHORT).show();
        } else if (input.length() != 15) { //检测耳标号长度是否正确
            Toast.makeText(InputCodeActivity.this, "请输入正确耳标号", Toast.LENGTH_SHORT).show();
        } else {
            String earMark = mInputView.getEditText();
            //跳转到查询结果界面
            Intent intent = new Intent(InputCodeActivity.this, InquireEarMarkActivity.class);
            // The key "earMark" must match the one InquireEarMarkActivity.initData reads.
            intent.putExtra("earMark", earMark);
            startActivity(intent);
            // Clearing after startActivity leaves the field empty when the user returns to enter
            // another tag.
            mInputView.clearCode(); //清理输入的耳标号
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registers this activity so that onCodeInput is called with each completed code.
        mInputView.setInputCompleteListener(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * A complete 15-digit tag is looked up at once, as the commit button does.
     */
    @Override
    public void onCodeInput(String code) {
        if (code.length() == 15) {
            submitEarMark();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
