package com.sl.animalquarantine.ui.distribute.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.StorageUtil;
import com.sl.animalquarantine_js.R;

/**
 * Shows the text of the "content" extra and a QR code of it. The code image is written to a file
 * off the UI thread (QrGenerateTask) and shown when it is ready; the close icon ends the screen.
 */
public class CodeActivity extends BaseActivity {
    @BindView(R.id.iv_code_ac)
    ImageView ivCodeAc;
    @BindView(R.id.iv_code_close)
    ImageView ivCodeClose;
    @BindView(R.id.tv_code)
    TextView tvCode;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    public void initView() {
        super.initView();
        tvCode.setText(getIntent().getStringExtra("content"));
        // The image view stays hidden until ShowCodeImageTask puts the generated code in it.
        ivCodeAc.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        // The folder and file name are fixed, so every open of this screen uses the same image
        // path.
        String filePath = StorageUtil.getAqFile(this, "image", "code_content.jpg").getAbsolutePath();
        // The code is built on a plain thread, not the UI thread; QrGenerateTask gets this
        // activity so it can show the image when the file is ready.
        new Thread(new QrGenerateTask(this, filePath)).start();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // The close icon is wired here with the other click handlers, not in initView.
        ivCodeClose.setOnClickListener(new CodeCloseListener(this));
    }
}
