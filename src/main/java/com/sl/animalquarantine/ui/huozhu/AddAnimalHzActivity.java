/*
 * Collects a new cargo owner's name, phone and one document number, checks them, and hands them
 * back to the calling screen as a bean with result code 10. The radio group sets cardType to 0 (ID
 * card) or 1 (business licence). That one value drives the label and hint, the length check, which
 * bean field gets the number, and which camera flow the scan icon starts. Each camera flow writes
 * to a fixed file. onActivityResult rebuilds that file if the activity was recreated, asks the
 * media scanner to index it, and passes it to ID-card OCR or business-licence OCR. The listeners
 * are attached in initBackButton.
 */
package com.sl.animalquarantine.ui.huozhu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.util.OcrHelper;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.util.StorageUtil;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.Objects;

public class AddAnimalHzActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rb_hz_1)
    RadioButton rbHz1;
    @BindView(R.id.rb_hz_2)
    RadioButton rbHz2;
    @BindView(R.id.rg_hz)
    RadioGroup rgHz;
    @BindView(R.id.et_hz_add_name)
    EditText etHzAddName;
    @BindView(R.id.et_hz_add_phone)
    EditText etHzAddPhone;
    @BindView(R.id.tv_hz_card_pre)
    TextView tvHzCardPre;
    @BindView(R.id.et_hz_add_card)
    EditText etHzAddCard;
    @BindView(R.id.bt_hz_add)
    Button btHzAdd;
    @BindView(R.id.iv_add_hz_scan)
    ImageView ivAddHzScan;

    /**
     * 0 means ID card and 1 means business licence. Only the radio-group listener changes it, so
     * the ID-card rules apply until the group reports a change.
     */
    private int cardType = 0;
    /**
     * These request codes tell onActivityResult which of the two camera flows is returning.
     */
    private int frontRequestCode = 93;
    private int backRequestCode = 95;
    /**
     * Set when a scan starts. They are null again after the activity is recreated, which is why
     * onActivityResult rebuilds them from the same fixed names.
     */
    private File frontFile = null;
    private File backFile = null;
    /**
     * Filled in only after a capture returns RESULT_OK. Until then they are empty strings.
     */
    public String frontFilePath = "";
    public String backFilePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_animal_hz;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("新增货主");
        StringUtil.setupEditTexts(etHzAddCard, etHzAddPhone, etHzAddName);
    }

    @Override
    public void initBackButton() {
        super.initBackButton();


        // The checks run in a fixed order: name, phone presence, phone length, card presence,
        // ID-card length. The first failure focuses its field, shows the error and stops, so only
        // one error is shown per tap.
        btHzAdd.setOnClickListener(view -> {
            if (TextUtils.isEmpty(etHzAddName.getText().toString())) {
                etHzAddName.requestFocus();
                etHzAddName.setError("请填写名称");
                return;
            }
            if (TextUtils.isEmpty(etHzAddPhone.getText().toString())) {
                etHzAddPhone.requestFocus();
                etHzAddPhone.setError("请填写手机号");
                return;
            }
            // Only the length is checked, inclusive from 8 to 20. For example, 7 characters is
            // rejected and 11 is accepted, while letters would still pass.
            if (etHzAddPhone.getText().toString().length() > 20 || etHzAddPhone.getText().toString().length() < 8) {
                etHzAddPhone.requestFocus();
                etHzAddPhone.setError("请填写正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(etHzAddCard.getText().toString())) {
                etHzAddCard.requestFocus();
                etHzAddCard.setError("请填写证件号");
                return;
            }
            // Only ID cards need exactly 18 characters. A licence number only has to be non-empty.
            if (cardType == 0 && etHzAddCard.getText().toString().length() != 18) {
                etHzAddCard.requestFocus();
                etHzAddCard.setError("请填写正确的身份证号");
                return;
            }
            // The number goes into the fourth argument for an ID card or the fifth for a licence,
            // and the other one is "". The leading -1 is passed as is.
            DestinationSearchResult.MyJsonModelBean.MyModelBean bean = new DestinationSearchResult.MyJsonModelBean.MyModelBean(-1, etHzAddName.getText().toString(), etHzAddPhone.getText().toString(), cardType == 0 ? etHzAddCard.getText().toString() : "",
                    cardType == 1 ? etHzAddCard.getText().toString() : "");
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            // The result code is 10, not RESULT_OK, so the caller must compare against 10 to pick
            // up the bean.
            setResult(10, intent);
            finish();


        });

        // Any checked id other than rb_hz_1 counts as a licence. Text already in the card field is
        // kept when the type switches.
        rgHz.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_hz_1) {
                cardType = 0;
                tvHzCardPre.setText("身份证");
                etHzAddCard.setHint("请填写身份证号");
            } else {
                cardType = 1;
                tvHzCardPre.setText("营业执照");
                etHzAddCard.setHint("请填写营业执照号");
            }
        });

        ivAddHzScan.setOnClickListener(view -> {
            // The flow is chosen from cardType at click time. The contentType extra tells the
            // camera screen which capture mode to use and comes back in the result.
            if (cardType == 0) { //身份证
                Intent intent = new Intent(this, CameraActivity.class);
                // The file name is fixed, so every new ID scan overwrites the previous image.
                frontFile = StorageUtil.getAqFile(this, "IdCard", "IdCard1" + ".jpg");

                intent.putExtra("outputFilePath", frontFile.getAbsolutePath());
                intent.putExtra("contentType", "IDCardFront");

                startActivityForResult(intent, frontRequestCode);
            } else { //营业执照扫描
                Intent intent = new Intent(this, CameraActivity.class);
                backFile = StorageUtil.getAqFile(this, "IdCard", "IdCard3" + ".jpg");

                intent.putExtra("outputFilePath", backFile.getAbsolutePath());
                intent.putExtra("contentType", "general");

                startActivityForResult(intent, backRequestCode);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The contentType extra echoed back by the camera screen decides whether recognition runs.
        // Only "IDCardFront" starts ID-card OCR.
        if (requestCode == frontRequestCode && resultCode == RESULT_OK) {
            String contentType = data.getStringExtra("contentType");
            // The file path is fixed, so a recreated activity builds it again.
            if (frontFile == null) {
                frontFile = StorageUtil.getAqFile(this, "IdCard", "IdCard1" + ".jpg");
            }
            if (frontFile != null) {
                frontFilePath = frontFile.getAbsolutePath();
                // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE asks the system media scanner to
                // index the saved photo.
                Objects.requireNonNull(this).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + frontFilePath)));
            }
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recognizeIdCard("front", frontFilePath);
                }
            }


        } else if (requestCode == backRequestCode && resultCode == RESULT_OK) {
            if (backFile == null) {
                backFile = StorageUtil.getAqFile(this, "IdCard", "IdCard3" + ".jpg");
            }
            if (backFile != null) {
                backFilePath = backFile.getAbsolutePath();
                Objects.requireNonNull(this).sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + backFilePath)));
            }
            String contentType = data.getStringExtra("contentType");
            if (!TextUtils.isEmpty(contentType)) {
                // Only the "general" type triggers licence recognition. BusinessLicenseOcrListener
                // receives the outcome.
                if ("general".equals(contentType)) {
                    // Uses backFile directly; a recreated activity has built it again above.
                    OcrHelper.recognizeBusinessLicense(this, backFile.getAbsolutePath(), new BusinessLicenseOcrListener(this));
                }
            }

        }

    }

    /**
     * If the image file does not exist, nothing is sent for recognition and the progress dialog
     * is closed with a failure toast.
     */
    private void recognizeIdCard(final String idCardSide, final String filePath) {
        // The dialog is shown before any branch. Both failure branches dismiss it here, while the
        // success path hands over to IdCardOcrListener without dismissing it.
        showProgressDialog("身份证识别中..");


        File file = new File(filePath);
        if (file.exists()) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(filePath));
            // 设置身份证正反面
            param.setIdCardSide(idCardSide);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量
            param.setImageQuality(20);

            // A null OCR instance is treated the same as a missing file: the dialog closes and a
            // failure toast is shown.
            OCR instance = OCR.getInstance(this);
            if (instance != null) {
                instance.recognizeIDCard(param, new IdCardOcrListener(this, idCardSide));
            } else {
                dismissProgressDialog();
                ToastUtil.showToast("身份证识别失败");
            }

        } else {
            dismissProgressDialog();
            ToastUtil.showToast("身份证识别失败");
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
