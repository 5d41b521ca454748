package com.sl.animalquarantine.ui.input;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;

/**
 * Manual entry of a supervision code, offered by SiMaActivity when the code cannot be scanned.
 * The typed code goes back in the extra "code"; the result code is the "type" extra the screen was
 * started with, which the caller also uses as its request code.
 */
public class InputActivity extends BaseActivity {
    private EditText etInputCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.toolbar_title)).setText("输入监管编码");
        etInputCode = (EditText) findViewById(R.id.et_input_code);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        Button btInputCode = (Button) findViewById(R.id.bt_input_code);
        btInputCode.setOnClickListener(view -> {
            // Trimmed, so input made only of spaces counts as empty and gets the toast.
            String code = etInputCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入监管编码");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("code", code);
            // The result code is the caller's "type". If that extra is missing, the code is 0,
            // which equals RESULT_CANCELED, and the caller sees a cancel even though "code" is
            // set.
            setResult(getIntent().getIntExtra("type", 0), intent);
            // Nothing is returned when the screen is left by back; only this button sets a result.
            finish();
        });
    }
}
