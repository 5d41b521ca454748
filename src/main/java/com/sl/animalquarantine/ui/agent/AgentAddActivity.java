/*
 * Collects a new agent's identity card photos, details and phone number, then registers the agent
 * and uploads the photos. Tapping a card image opens the OCR camera; the result handler keeps the
 * file path, shows the image and starts recognition. Saving checks the fields in a fixed order and
 * then runs in two stages: while agentUserModel is null it asks the server about an existing
 * agent, and once it is set it submits an AgentAddRequest with the verification code. A successful
 * add is followed by a photo upload through the presenter, and only a successful upload closes the
 * screen. The date fields and a code timer are shared between initData and the click handlers.
 */
package com.sl.animalquarantine.ui.agent;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.request.AgentAddRequest;
import com.sl.animalquarantine.bean.request.ExistAgentRequest;
import com.sl.animalquarantine.bean.request.UploadAgentPhotoRequest;
import com.sl.animalquarantine.bean.request.VerificationCodeRequest;
import com.sl.animalquarantine.bean.result.AddTargetResult;
import com.sl.animalquarantine.bean.result.AgentAddResult;
import com.sl.animalquarantine.bean.result.AgentUserModelResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.contract.AgentAddContract;
import com.sl.animalquarantine.presenter.AgentAddPresenter;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.StorageUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：新增代理人
 */
public class AgentAddActivity extends BaseActivity<AgentAddContract.postPhotoView, AgentAddPresenter> implements AgentAddContract.postPhotoView {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.iv_sfz_font)
    ImageView ivSfzFont;
    @BindView(R.id.iv_sfz_back)
    ImageView ivSfzBack;
    @BindView(R.id.et_sfz_card_name)
    EditText etSfzCardName;
    @BindView(R.id.et_sfz_card_number)
    EditText etSfzCardNumber;
    @BindView(R.id.et_sfz_card_address)
    EditText etSfzCardAddress;
    @BindView(R.id.et_sfz_card_time_start)
    TextView etSfzCardTimeStart;
    @BindView(R.id.et_sfz_card_time_end)
    TextView etSfzCardTimeEnd;
    @BindView(R.id.cb_long)
    CheckBox cbLong;
    @BindView(R.id.et_agent_phone)
    EditText etAgentPhone;
    @BindView(R.id.et_agent_password)
    EditText etAgentPassword;
    @BindView(R.id.tv_agent_save)
    TextView tvAgentSave;
    @BindView(R.id.et_agent_send_code)
    TextView etAgentSendCode;
    @BindView(R.id.ll_agent_code)
    AutoLinearLayout llAgentCode;

    /**
     * Created in initData and started each time a code is requested for a valid phone number;
     * onDestroy cancels it.
     */
    CountDownTimer countDownTimer;
    /**
     * Picks the save button's stage: null sends the form to the existence check, and non-null lets
     * the agent be submitted.
     */
    AgentUserModelResult agentUserModel;

    /**
     * These only need to differ from each other so onActivityResult can tell a front capture from
     * a back capture.
     */
    private int frontRequestCode = 93;
    private int backRequestCode = 94;

    /**
     * The month fields hold 1 to 12, while Calendar and DatePickerDialog count months from 0. That
     * is why 1 is added when a month is stored and subtracted when a picker opens.
     */
    private int startYear, endYear;
    private int startMonth, endMonth;
    private int startDay, endDay;


    /**
     * Set when the camera is launched, always to IdCard1.jpg or IdCard2.jpg, so each new capture
     * of a side overwrites the previous file.
     */
    private File frontImageFile = null;
    private File backImageFile = null;

    /**
     * These stay empty until a capture returns RESULT_OK. The save button refuses to go on while
     * either is empty, and both are uploaded after a successful add.
     */
    public String frontImagePath = "";
    public String backImagePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the code countdown so it does not keep ticking after the screen is gone.
        countDownTimer.cancel();
    }

    @Override
    public void initData() {
        super.initData();
        // Both pickers start on today's date; for example, a Calendar.MONTH of 0 is stored as 1.
        final Calendar calendarStart = Calendar.getInstance();
        startYear = calendarStart.get(Calendar.YEAR);
        startMonth = calendarStart.get(Calendar.MONTH) + 1;
        startDay = calendarStart.get(Calendar.DAY_OF_MONTH);

        final Calendar calendarEnd = Calendar.getInstance();
        endYear = calendarEnd.get(Calendar.YEAR);
        endMonth = calendarEnd.get(Calendar.MONTH) + 1;
        endDay = calendarEnd.get(Calendar.DAY_OF_MONTH);

        // The timer is built with 60000 ms in total and a 1000 ms interval, and it receives this
        // activity.
        countDownTimer = new SendCodeTimer(this, 60000, 1000);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();

        ivSfzFont.setOnClickListener(view -> {
            // onActivityResult later reads contentType from the returned Intent and shows and
            // recognizes the image only when it names this side.
            Intent intent = new Intent(this, CameraActivity.class);
            // 设置临时存储
            frontImageFile = StorageUtil.getAqFile(MyApplication.getAppContext(),"IdCard", "IdCard1.jpg");
            intent.putExtra("outputFilePath", frontImageFile.getAbsolutePath());
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, frontRequestCode);
        });

        ivSfzBack.setOnClickListener(view -> {
            Intent intent = new Intent(this, CameraActivity.class);
            // 设置临时存储
            backImageFile = StorageUtil.getAqFile(MyApplication.getAppContext(), "IdCard", "IdCard2.jpg");
            intent.putExtra("outputFilePath", backImageFile.getAbsolutePath());
            intent.putExtra("contentType", "IDCardBack");
            startActivityForResult(intent, backRequestCode);
        });

        // The picker expects a 0-based month, so the stored 1 to 12 value is reduced by 1.
        etSfzCardTimeStart.setOnClickListener(view -> new DatePickerDialog(
                AgentAddActivity.this,
                startDateListener,
                startYear, startMonth - 1, startDay).show());

        // While cbLong is checked, the end-date picker below does not open and saving sends
        // "2099.12.31" as the end date.
        cbLong.setOnCheckedChangeListener(new LongTermCheckListener(this));

        etSfzCardTimeEnd.setOnClickListener(view -> {
            if (!cbLong.isChecked()) {
                new DatePickerDialog(AgentAddActivity.this,
                        endDateListener,
                        endYear, endMonth - 1, endDay).show();
            }
        });

        etAgentSendCode.setOnClickListener(view -> {
            // An invalid number starts neither the countdown nor the request; a valid one starts
            // the countdown before the request goes out.
            if (ToastUtil.isPhoneInvalid(etAgentPhone.getText().toString())) {
                etAgentPhone.setError("请输入正确的手机号");
                etAgentPhone.requestFocus();
            } else {
                countDownTimer.start();
                sendVerificationCode();
            }
        });

        tvAgentSave.setOnClickListener(view -> {
            // The checks run in this order and only the first failure is reported: both photos,
            // name, number, address, start date, end date unless long-term, phone, and phone not
            // equal to the stored LoginName.
            if (TextUtils.isEmpty(frontImagePath)) {
                ToastUtil.showToast(getString(R.string.input_sfz_font));
            } else if (TextUtils.isEmpty(backImagePath)) {
                ToastUtil.showToast(getString(R.string.input_sfz_back));
            } else if (TextUtils.isEmpty(etSfzCardName.getText().toString())) {
                etSfzCardName.requestFocus();
                etSfzCardName.setError(getString(R.string.input_sfz_name));
            } else if (TextUtils.isEmpty(etSfzCardNumber.getText().toString())) {
                etSfzCardNumber.requestFocus();
                etSfzCardNumber.setError(getString(R.string.input_sfz_number));
            } else if (TextUtils.isEmpty(etSfzCardAddress.getText().toString())) {
                etSfzCardAddress.requestFocus();
                etSfzCardAddress.setError(getString(R.string.input_sfz_address));
            } else if (TextUtils.isEmpty(etSfzCardTimeStart.getText().toString())) {
                ToastUtil.showToast(getString(R.string.input_sfz_time_start));
            } else if (!cbLong.isChecked() && TextUtils.isEmpty(etSfzCardTimeEnd.getText().toString())) {
                ToastUtil.showToast(getString(R.string.input_sfz_time_end));
            } else if (TextUtils.isEmpty(etAgentPhone.getText().toString())) {
                etAgentPhone.requestFocus();
                etAgentPhone.setError(getString(R.string.phone_not_empty));
            } else if (etAgentPhone.getText().toString().equals(preferenceHelper.getString("LoginName", ""))) {
                etAgentPhone.requestFocus();
                etAgentPhone.setError("不能填写自己的手机号");
            } else {
                //等于空 需要先校验是否存在
                if (agentUserModel != null) {
                    // In the second stage the code field must be filled before anything is
                    // submitted.
                    if (TextUtils.isEmpty(etAgentPassword.getText().toString())) {
                        etAgentPassword.requestFocus();
                        etAgentPassword.setError(getString(R.string.input_yzm));
                    } else {
                        showProgressDialog("数据提交中..");
                        // The code is sent as an int parsed from its field. The object type is 30
                        // when the stored ObjType contains a comma; otherwise it is that stored
                        // string parsed as an int.
                        AgentAddRequest agentAddRequest = new AgentAddRequest(
                                0,
                                0,
                                cbLong.isChecked() ? "2099.12.31" : etSfzCardTimeEnd.getText().toString(),
                                etSfzCardTimeStart.getText().toString(),
                                etSfzCardAddress.getText().toString(),
                                etSfzCardNumber.getText().toString(),
                                etAgentPhone.getText().toString(),
                                etSfzCardName.getText().toString(),
                                Integer.parseInt(etAgentPassword.getText().toString()),
                                0,
                                preferenceHelper.getInt("ObjID", 0),
                                preferenceHelper.getString("ObjName", ""),
                                preferenceHelper.getString("ObjType", "").contains(",") ? 30 :
                                        Integer.parseInt(preferenceHelper.getString("ObjType", "")),
                                preferenceHelper.getString("LoginName", ""));

                        // The presenter answers through onLoadSuccess or onLoadFail. The progress
                        // dialog stays up until one of them, or postPhotoAgent, dismisses it.
                        presenter.getDataFromNet(buildRequestJson(agentAddRequest));
                    }
                } else {
                    // The dialog is not closed here; the result of the check goes to
                    // IdentityCheckSubscriber.
                    showProgressDialog("数据验证中..");
                    checkExistingAgent();
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("新增代理人");
    }

    private void checkExistingAgent() {
        // The phone, card number and name from the form identify the agent for the server lookup.
        ExistAgentRequest existAgent = new ExistAgentRequest(
                etAgentPhone.getText().toString(),
                etSfzCardNumber.getText().toString(),
                etSfzCardName.getText().toString()
        );
        // The call runs on an io thread and its result is delivered on the main thread, where
        // views may be updated.
        ApiRetrofit.getInstance().GetAgentSSOUserModel(buildRequestJson(existAgent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IdentityCheckSubscriber(this));
    }


    @Override
    protected AgentAddPresenter createPresenter() {
        return new AgentAddPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture matches neither branch, so the earlier path and image are
        // kept.
        if (requestCode == frontRequestCode && resultCode == RESULT_OK) {
            String type = data.getStringExtra("contentType");
            // The path comes from the file chosen when the camera was launched, not from the
            // returned Intent.
            if (frontImageFile != null) {
                frontImagePath = frontImageFile.getAbsolutePath();
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + frontImagePath)));

            }
            if (!TextUtils.isEmpty(type) && "IDCardFront".equals(type)) {
                DrawableTypeRequest<String> requestBuilder = Glide.with(this).load(frontImagePath);
                // The same file name is reused for every capture, so both caches are skipped;
                // otherwise a retake could show the older image for the same path.
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.skipMemoryCache(true);
                requestBuilder.into(ivSfzFont);
                // Recognition runs only when the returned contentType matches this side.
                recognizeIdCard("front", frontImagePath); // 识别身份证
            }
        } else if (requestCode == backRequestCode && resultCode == RESULT_OK) {
            if (backImageFile != null) {
                // The back capture follows the same steps as the front one, with its own file,
                // view and side string.
                backImagePath = backImageFile.getAbsolutePath();
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + backImagePath)));
            }
            String type = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(type) && "IDCardBack".equals(type)) {
                DrawableTypeRequest<String> requestBuilder = Glide.with(this).load(backImagePath);
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE);
                requestBuilder.skipMemoryCache(true);
                requestBuilder.into(ivSfzBack);
                recognizeIdCard("back", backImagePath); // 识别身份证
            }
        }
    }

    @Override
    public void onLoadFail(String message) {
        // Closes whichever progress dialog the add or the upload left open, then shows the error
        // text.
        dismissProgressDialog();
        ToastUtil.showToast(message);
    }

    @Override
    public void onLoadSuccess(ResultPublic rp) {
        LogUtil.log(TAG, rp.getEncryptionJson());
        // The reply text is parsed as an AgentAddResult.
        AgentAddResult result = gson.fromJson(rp.getEncryptionJson(), AgentAddResult.class);
        // On success the dialog stays open for the upload. The images go front first, then back,
        // together with the model from the add result and the value 2.
        if (result.isIsSuccess()) {
            List<String> imageList = new ArrayList<>();
            imageList.add(frontImagePath);
            imageList.add(backImagePath);
            UploadAgentPhotoRequest uploadAgentPhotoRequest = new UploadAgentPhotoRequest(result.getMyJsonModel().getMyModel(), 2);
            presenter.postPhotoFromNet(buildRequestJson(uploadAgentPhotoRequest), imageList);
        } else {
            dismissProgressDialog();
            ToastUtil.showToast(result.getMessage());
        }
    }

    @Override
    public void postPhotoAgent(ResultPublicNodes rp) {
        LogUtil.log(TAG, rp.getEncryptionJson());
        // The dialog closes before parsing. Only a successful result ends the activity; a failure
        // keeps the form for another try.
        dismissProgressDialog();
        AddTargetResult result = gson.fromJson(rp.getEncryptionJson(), AddTargetResult.class);
        if (result.isIsSuccess()) {
            ToastUtil.showToast("操作成功");
            finish();
        } else {
            ToastUtil.showToast(result.getMessage());
        }
    }

    /**
     * 识别身份证
     */
    private void recognizeIdCard(final String type, String path) {
        showProgressDialog("身份证识别中..");
        File file = new File(path);
        // Only an existing file is sent for recognition.
        if (file.exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(path));
            // 设置身份证正反面
            param.setIdCardSide(type);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量
            param.setImageQuality(20);
            // When no OCR instance is returned, the dialog is dismissed and a long toast reports
            // the failure.
            OCR instance = OCR.getInstance(this);
            if (null != instance) {
                // The side string, "front" or "back", goes both to the params and to the listener.
                instance.recognizeIDCard(param, new IdCardOcrListener(this, type));
            } else {
                dismissProgressDialog();
                Toast.makeText(this, "身份证识别失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Both listeners pass the picker's 0-based month to the setters, which add 1.
     */
    private DatePickerDialog.OnDateSetListener startDateListener = (view, year, monthOfYear, dayOfMonth) ->
            setStartDate(year, monthOfYear, dayOfMonth);

    private DatePickerDialog.OnDateSetListener endDateListener = (view, year, monthOfYear, dayOfMonth) ->
            setEndDate(year, monthOfYear, dayOfMonth);

    /**
     * 给展示日期赋值
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    public void setStartDate(int year, int month, int day) {
        startYear = year;
        // Storing the date also makes the next picker reopen on it.
        startMonth = month + 1;
        startDay = day;

        // The parts are joined with dots and no zero padding: year Y, picker month 2 and day 7
        // give "Y.3.7". Saving sends this text as it stands.
        StringBuffer date = new StringBuffer();
        date.append(startYear).append(".").
                append(startMonth).append(".").
                append(startDay);

        etSfzCardTimeStart.setText(date);
    }

    /**
     * 给展示日期赋值
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    public void setEndDate(int year, int month, int day) {
        // Same steps as setStartDate, but for the end-date fields and text.
        endYear = year;
        endMonth = month + 1;
        endDay = day;

        StringBuffer date = new StringBuffer();
        date.append(endYear).append(".").
                append(endMonth).append(".").
                append(endDay);

        etSfzCardTimeEnd.setText(date);
    }

    final void sendVerificationCode() {
        // The request carries the constant 2 and the phone text as typed. Its reply goes to
        // SendCodeSubscriber on the main thread.
        VerificationCodeRequest stopRequest = new VerificationCodeRequest(
                2,
                etAgentPhone.getText().toString()
        );
        ApiRetrofit.getInstance().SendVerCode(buildRequestJson(stopRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeSubscriber(this));
    }
}
