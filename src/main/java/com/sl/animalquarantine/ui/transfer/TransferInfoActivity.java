/*
 * Loads one transfer by id and fills its detail rows. In confirm mode it then shows the confirm
 * button and runs a TransferCountDownTimer. A click opens a bottom popup with the code view and an
 * OK button wired to SecurityCodeClickListener, and confirmTransfer checks the code and sends it
 * with the id. The popup and the timer are kept in fields so onDestroy can close them.
 */
package com.sl.animalquarantine.ui.transfer;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.TransferClassBean;
import com.sl.animalquarantine.bean.request.TransferConfirmRequest;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.SecurityCodeView2;
import com.sl.animalquarantine_js.R;

/**
 * Details of one insurance transfer (extra "transferSn"). With extra "tag" true the transfer can
 * be confirmed: after a short count-down "确认转移" opens a popup for the 6-digit confirmation
 * code, which is sent with the transfer id.
 */
public class TransferInfoActivity extends BaseActivity {

    /**
     * How long the details stay on screen before the confirm button is enabled.
     */
    private static final long CONFIRM_DELAY_MS = 5000;

    /**
     * Hidden in initView and made visible only by showTransferInfo in confirm mode.
     */
    TextView tvYes;
    /**
     * Read from extra "transferSn", 0 when the extra is missing, and used both to load the details
     * and to confirm.
     */
    private int transferId;
    private boolean isConfirmMode;
    private PopupWindow codePopup;
    /**
     * Exists only after the details have loaded in confirm mode; otherwise it stays null.
     */
    private TransferCountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_info;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.toolbar_title)).setText("转移详情");
        isConfirmMode = getIntent().getBooleanExtra("tag", false);
        transferId = getIntent().getIntExtra("transferSn", 0);
        tvYes = (TextView) findViewById(R.id.tv_yes);
        tvYes.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // The loading dialog is opened here; TransferClassCallback receives the reply.
        showLoadingDialog();
        ApiRetrofit.getInstance().getAPI2().GetTransferInfo(transferId).enqueue(new TransferClassCallback(this));
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Each click inflates and shows a new popup, replacing the reference in codePopup.
        tvYes.setOnClickListener(v -> showCodePopup());
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Dismissing a showing popup here keeps its window from outliving the activity.
        if (codePopup != null && codePopup.isShowing()) {
            codePopup.dismiss();
        }
        super.onDestroy();
    }

    void showTransferInfo(TransferClassBean.DataEntity data) {
        // With no data, the rows stay as in the layout and the confirm button stays hidden.
        if (data == null) {
            return;
        }
        setText(R.id.tv_transfer_animal, data.getAnimal());
        setText(R.id.tv_transfer_sum, String.valueOf(data.getTransferSum()));
        setText(R.id.tv_transfer_cert_no, data.getCertNo());
        setText(R.id.tv_transfer_earmark, data.getTransferEarmark());
        setText(R.id.tv_transfer_out_farm, data.getOutFarmName());
        setText(R.id.tv_transfer_out_ou, data.getOutOuName());
        setText(R.id.tv_transfer_out_policy, data.getOutPolicyNo());
        setText(R.id.tv_transfer_in_farm, data.getInFarmName());
        setText(R.id.tv_transfer_in_ou, data.getInOuName());
        setText(R.id.tv_transfer_in_region, data.getInRegion());
        setText(R.id.tv_transfer_pay_mode, data.getTransferPayMode());
        setText(R.id.tv_transfer_state, data.getTransferStateName());
        if (isConfirmMode) {
            tvYes.setVisibility(View.VISIBLE);
            // Runs for 5000 ms with a tick every 1000 ms.
            countDownTimer = new TransferCountDownTimer(this, CONFIRM_DELAY_MS, 1000);
            countDownTimer.start();
        }
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text == null ? "" : text);
    }

    /**
     * Popup at the bottom holding the code input; the background is dimmed while it shows.
     */
    private void showCodePopup() {
        View content = LayoutInflater.from(this).inflate(R.layout.popup_transfer_code, null);
        SecurityCodeView2 codeView = (SecurityCodeView2) content.findViewById(R.id.scv_transfer_code);
        content.findViewById(R.id.tv_transfer_code_ok).setOnClickListener(new SecurityCodeClickListener(this, codeView));
        // Focusable true lets the code view inside the popup take keyboard input.
        codePopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background drawable goes with setOutsideTouchable so a touch outside the
        // popup can dismiss it.
        codePopup.setBackgroundDrawable(new ColorDrawable(0));
        codePopup.setOutsideTouchable(true);
        // Adjust-resize keeps the popup above the soft keyboard.
        codePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        codePopup.setOnDismissListener(new PopupDismissListener(this));
        codePopup.showAtLocation(tvYes, Gravity.BOTTOM, 0, 0);
        // Halves the window's opacity while the popup shows.
        dimBackground(this, 0.5f);
        codeView.requestFocusDelayed();
    }

    /**
     * Sends the confirmation with the code typed into the popup.
     */
    void confirmTransfer(String code) {
        // Only a code shorter than six characters is rejected here; for example, "12345" stops
        // with the toast and the popup stays open.
        if (TextUtils.isEmpty(code) || code.length() < 6) {
            ToastUtil.showToast("请输入6位转移确认码");
            return;
        }
        if (codePopup != null) {
            // The popup closes before the request, and the loading dialog takes its place.
            codePopup.dismiss();
        }
        showLoadingDialog();
        ApiRetrofit.getInstance().getAPI2().ConfirmTransfer(new TransferConfirmRequest(transferId, code))
                .enqueue(new TransferConfirmCallback(this));
    }

    /**
     * Sets the window's alpha: below 1 dims it behind a popup, 1 restores it.
     */
    void dimBackground(Activity activity, float alpha) {
        // Changes the whole activity window's attributes, so everything behind the popup fades.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
