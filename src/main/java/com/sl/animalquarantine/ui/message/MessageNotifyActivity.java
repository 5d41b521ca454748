package com.sl.animalquarantine.ui.message;

import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.MessageBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

/**
 * Compulsory notice (message level "4", extra "bean"): shows the title and content, and the
 * confirm button tvNotify counts down through NotifyCountDownTimer. Neither the button nor Back
 * leaves the screen until the countdown has set finishable.
 */
public class MessageNotifyActivity extends BaseActivity {
    /**
     * How long the notice must stay on screen before it can be confirmed.
     */
    static final long READ_MILLIS = 10 * 1000;

    @BindView(R.id.tv_notify_title)
    TextView tvNotifyTitle;
    @BindView(R.id.tv_notify_content)
    TextView tvNotifyContent;
    @BindView(R.id.tv_notify)
    TextView tvNotify;

    boolean finishable;
    private CountDownTimer timer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_notify;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        MessageBean bean = (MessageBean) getIntent().getSerializableExtra("bean");
        tvNotifyTitle.setText(bean.getNOTIFICATION_CONTENT_TITLE());
        tvNotifyContent.setText(bean.getAdditionalMsgContent());
        // Ticks once a second, so a READ_MILLIS of 10 000 gives ten ticks. The started timer is
        // kept so that onDestroy can cancel it.
        timer = new NotifyCountDownTimer(this, READ_MILLIS, 1000).start();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        tvNotify.setOnClickListener(v -> {
            if (finishable) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without the call to super the press is swallowed and the activity stays.
        if (finishable) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the activity goes, so no later tick or finish reaches a destroyed
        // screen.
        timer.cancel();
        super.onDestroy();
    }
}
