/*
 * Screen for entering a range of earmark numbers as a start and an end code in two code-entry
 * views. Tapping the commit area disables it and runs submitEarMarkRange, which validates both
 * codes and, on success, returns the start and end as long extras with result code 2 and finishes.
 * The first seven characters of an accepted start code are saved under the preference key "seven"
 * and prefilled into both views when initData next runs.
 */
package com.sl.animalquarantine.ui.distribute.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class InputEarMarkManyActivity extends BaseActivity {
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
    @BindView(R.id.edt_inputcode_code2)
    SecurityCodeView1 mInputView2;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; all checks here are done locally.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inputcode_many;
    }

    @Override
    public void initData() {
        toolbarTitle.setText("耳标录入");
        mInputView.requestFocusDelayed();
        // A prefix saved by an earlier submit is pushed into both views; with nothing saved both
        // views start blank.
        if (!TextUtils.isEmpty(preferenceHelper.getString("seven", ""))) {
            mInputView.setUpNumber(preferenceHelper.getString("seven", ""));
            mInputView2.setUpNumber(preferenceHelper.getString("seven", ""));
        }
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        llInputcodeCommit.setOnClickListener(v -> {
            // Disabled before validation; submitEarMarkRange turns it back on along every path,
            // including success.
            llInputcodeCommit.setEnabled(false);
            submitEarMarkRange();
        });
        mInputView.setInputCompleteListener(code -> {
            // A partial start code of 1 to 12 characters is passed to the end view's setNumber, so
            // the end view follows what is typed at the start; a longer code is not copied.
            if(code.length()>0&&code.length()<13){
                  mInputView2.setNumber(code);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 提交
     */
    private void submitEarMarkRange() {
        // Checks run start code first, then end code: empty, not exactly 15 characters, leading 7
        // or leading 0; the first failure shows a toast and skips the rest.
        String code = mInputView.getEditText().trim();
        String code2 = mInputView2.getEditText().trim();

        if (code.equals("")) {
            ToastUtil.showToast("请输入开始耳标号");
        } else {
            if (code.length() != 15) {
                ToastUtil.showToast("请输入正确的开始耳标号");
            } else {
                if (code.startsWith("7")) {
                    ToastUtil.showToast("请输入正确的开始耳标号");
                }else  if(code.startsWith("0")){
                    ToastUtil.showToast("请输入正确的开始耳标号");
                } else {
                    if (code2.equals("")) {
                        ToastUtil.showToast("请输入结束耳标号");
                    } else {
                        if (code2.length() != 15) {
                            ToastUtil.showToast("请输入正确的结束耳标号");
                        } else {
                            if (code2.startsWith("7")) {
                                ToastUtil.showToast("请输入正确的结束耳标号");
                            } else  if(code2.startsWith("0")){
                                ToastUtil.showToast("请输入正确的结束耳标号");
                            } else{
                                // Fifteen digits fit well within a long, so both codes can be
                                // compared and subtracted as numbers.
                                long start=Long.parseLong(code);
                                long end=Long.parseLong(code2);
                                // An equal start and end is allowed and gives a range of one
                                // earmark.
                                if(start>end){
                                    llInputcodeCommit.setEnabled(true);
                                    ToastUtil.showToast("起始耳标号不能大于结束耳标号");
                                    return;
                                }else  if((end-start+1)>1000){
                                    llInputcodeCommit.setEnabled(true);
                                    ToastUtil.showToast("单次戴标最大戴标数量为一千枚");
                                    return;
                                }else{
                                    // Keeps the first seven characters of the start code for
                                    // prefilling both views next time.
                                    preferenceHelper.put("seven", code.substring(0, 7));
                                    Intent intent = new Intent();
                                    intent.putExtra("earMarks", start);
                                    intent.putExtra("earMarksEnd",end);
                                    // The caller receives result code 2 with the range as longs
                                    // under earMarks and earMarksEnd.
                                    setResult(2, intent);
                                    finish();
                                }

                            }
                        }
                    }
                }
            }
        }
        // Reached after any validation toast and after the success branch; the two range errors
        // above re-enable the button themselves and return before this line.
        llInputcodeCommit.setEnabled(true);
    }
}
