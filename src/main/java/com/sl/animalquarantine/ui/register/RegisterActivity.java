/*
 * Runs a four-step registration wizard. Each step is a fragment swapped into one container, with a
 * row of step indicators and Previous/Next buttons. The Next handler checks the visible step's
 * fields against the register type chosen on step one, then advances currentStep and calls
 * showStep. showStep returns a transaction that the caller must commit. Register type 20 skips
 * step two in both directions. On the last step, after password checks and a confirmation dialog,
 * type 20 sends the request through the presenter, other types start a photo upload through
 * ApiRetrofit, and a successful callback shows a dialog that closes the activity.
 */
package com.sl.animalquarantine.ui.register;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.request.RegisterRequest;
import com.sl.animalquarantine.bean.result.RegisterResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.ResultPublicNodes;
import com.sl.animalquarantine.bean.result.UploadPhotoResult;
import com.sl.animalquarantine.contract.RegisterContract;
import com.sl.animalquarantine.presenter.RegisterPresenter;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.ui.register.fragment.RegisterFourFragment;
import com.sl.animalquarantine.ui.register.fragment.RegisterOneFragment;
import com.sl.animalquarantine.ui.register.fragment.RegisterThreeFragment;
import com.sl.animalquarantine.ui.register.fragment.RegisterTwoFragment;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.PasswordValidator;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves both as the view for RegisterPresenter and as host of the four step fragments. Wizard
 * position is kept in currentStep and the fragment fields; no transaction here is added to the
 * back stack.
 */
public class RegisterActivity extends BaseActivity<RegisterContract.RegisterView, RegisterPresenter> implements
        RegisterContract.RegisterView {

    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_register_title_1)
    TextView tvRegisterTitle1;
    @BindView(R.id.iv_register_step_1_center)
    ImageView ivRegisterStep1Center;
    @BindView(R.id.iv_register_step_1_line)
    ImageView ivRegisterStep1Line;
    @BindView(R.id.tv_register_title_2)
    TextView tvRegisterTitle2;
    @BindView(R.id.iv_register_step_2_center)
    ImageView ivRegisterStep2Center;
    @BindView(R.id.iv_register_step_2_line)
    ImageView ivRegisterStep2Line;
    @BindView(R.id.tv_register_title_3)
    TextView tvRegisterTitle3;
    @BindView(R.id.iv_register_step_3_center)
    ImageView ivRegisterStep3Center;
    @BindView(R.id.iv_register_step_3_line)
    ImageView ivRegisterStep3Line;
    @BindView(R.id.tv_register_title_4)
    TextView tvRegisterTitle4;
    @BindView(R.id.iv_register_step_4_center)
    ImageView ivRegisterStep4Center;
    @BindView(R.id.fragment_register)
    FrameLayout fragmentRegister;
    @BindView(R.id.btn_register_previous)
    TextView btnRegisterPrevious;
    @BindView(R.id.btn_register_next)
    TextView btnRegisterNext;
    /**
     * Hidden together with tvRegisterTitle2 when register type 20 skips step two, and shown again
     * for any other type.
     */
    @BindView(R.id.lila2)
    AutoLinearLayout lila2;
    /**
     * Created once in initFragments and reused for the whole session. Validation and submission
     * read these fragments' view fields and getters directly, so a step's views must exist before
     * its values are read.
     */
    private RegisterOneFragment stepOneFragment;
    RegisterTwoFragment stepTwoFragment;
    private RegisterThreeFragment stepThreeFragment;
    private RegisterFourFragment stepFourFragment;
    /**
     * currentFragment is the step being shown. previousFragment is the one shown before it, which
     * showStep hides before adding or showing the new one.
     */
    private Fragment currentFragment;
    private Fragment previousFragment;

    /**
     * 当前的步骤 0-3
     */
    private int currentStep;
    private RegisterPresenter registerPresenter;
    /**
     * Holds the intent extra "type", or 0 when absent. showStep passes it to step one, and a value
     * of 2 forces type 20 into step three's arguments.
     */
    private int userType;


    @Override
    protected RegisterPresenter createPresenter() {
        // Kept in a field as well as returned, so submitRegister can call getDataFromNet on it
        // directly.
        registerPresenter = new RegisterPresenter(this);
        return registerPresenter;
    }

    @Override
    public void initData() {
        super.initData();
        // Builds the fragments and commits step 0. showStep touches the bound buttons and reads
        // userType, so both must be ready before this runs.
        initFragments();
    }

    private void initFragments() {
        currentStep = 0;
        stepOneFragment = new RegisterOneFragment();
        stepTwoFragment = new RegisterTwoFragment();
        stepThreeFragment = new RegisterThreeFragment();
        stepFourFragment = new RegisterFourFragment();

        showStep(currentStep).commit();
    }

    /**
     * Adds the Previous and Next listeners after the base back button setup.
     */
    @Override
    public void initBackButton() {
        super.initBackButton();
        // Previous moves back one step. If it lands on step 1 with register type 20, it steps back
        // once more, so from step 2 the trace is 2 → 1 → 0 with two commits.
        btnRegisterPrevious.setOnClickListener(view -> {
            if (currentStep > 0) {
                --currentStep;
                showStep(currentStep).commit();
                if (currentStep == 1 && stepOneFragment.getRegisterType() == 20) {//个人用户没有第二页，直接退回第一页
                    --currentStep;
                    showStep(currentStep).commit();
                }

                // Restores the Next label when leaving step 3 backwards.
                if (btnRegisterNext.getText().toString().equals(getString(R.string.commit))) {
                    btnRegisterNext.setText(getString(R.string.next));
                }
            }
        });
        // Next checks only the current step. Each failing check shows a message and returns
        // without changing currentStep.
        btnRegisterNext.setOnClickListener(view -> {
            if (currentStep == 0) {//进入第一步
                // Only a positive register type lets step one advance; otherwise a toast asks the
                // user to choose a user type.
                if (stepOneFragment.getRegisterType() > 0){
                    ++currentStep;
                    showStep(currentStep).commit();
                    // For type 20, two transactions commit back to back (0 → 1 → 2), so step two
                    // is added once but stays hidden behind step three.
                    if (stepOneFragment.getRegisterType() == 20) {//如果用户进来后是个人，跳过第二页
                        ++currentStep;
                        showStep(currentStep).commit();
                        lila2.setVisibility(View.GONE);
                        tvRegisterTitle2.setVisibility(View.GONE);
                    } else {
                        lila2.setVisibility(View.VISIBLE);
                        tvRegisterTitle2.setVisibility(View.VISIBLE);
                    }
                }else {
                    ToastUtil.showToast( "请选择用户类型");
                }

            } else if (currentStep == 1) {
                // Only register type 10 is validated here, and validateCurrentStep advances the
                // step itself when its checks pass.
                if (stepOneFragment.getRegisterType() == 10)
                    validateCurrentStep();
            } else if (currentStep == 2) {
                // The object name is required for every type. The toast wording depends on whether
                // the type is 20.
                if (TextUtils.isEmpty(stepThreeFragment.etObjName.getText().toString())) {
                    ToastUtil.showToast(stepOneFragment.getRegisterType() == 20?"请输入养殖户名称":"请输入养殖场名称");
                    return;
                }
                // Types 20 and 10 need a town, a single animal id, the stock count, the address
                // and the village. Any other type is checked only for a district and a non-empty
                // animal id string.
                if (stepOneFragment.getRegisterType() == 20 || stepOneFragment.getRegisterType() == 10) {
                    //个人和企业

                    if (stepThreeFragment.getTownId() == 0) {
                        ToastUtil.showToast("请选择注册地址");
                        return;
                    }

                    if (stepThreeFragment.getAnimalId() == 0) {
                        ToastUtil.showToast("请选择动物种类");
                        return;
                    }

                    if (TextUtils.isEmpty(stepThreeFragment.etSfzThree.getText().toString())) {
                        ToastUtil.showToast("请输入存栏量");
                        return;
                    }

                    if (TextUtils.isEmpty(stepThreeFragment.etSfzThreeAddress.getText().toString())) {
                        ToastUtil.showToast("请输入详细地址");
                        return;
                    }

                    if (TextUtils.isEmpty(stepThreeFragment.etSfzThreeVillage.getText().toString())) {
                        ToastUtil.showToast("请输入行政村");
                        return;
                    }


                } else {
                    if (stepThreeFragment.getDistrictId() == 0) {
                        ToastUtil.showToast("请选择注册地址");
                        return;
                    }
                    if (TextUtils.isEmpty(stepThreeFragment.getAnimalIdsString())) {
                        ToastUtil.showToast("请选择动物种类");
                        return;
                    }
                }

                ++currentStep;
                showStep(currentStep).commit();
            } else if (currentStep == 3) {
                validateAndConfirmRegister();
            }
        });
    }

    /**
     * Checks step four in a fixed order: phone, password, password rule, confirmation,
     * confirmation rule, then equality. The first failure focuses its field or shows a toast and
     * returns. The confirmation dialog appears only when all checks pass.
     */
    private void validateAndConfirmRegister() {
        if (TextUtils.isEmpty(stepFourFragment.etRegisterFourPhone.getText().toString())) {
            stepFourFragment.etRegisterFourPhone.requestFocus();
            stepFourFragment.etRegisterFourPhone.setError(getString(R.string.input_ohone));
            return;
        }
        if (TextUtils.isEmpty(stepFourFragment.etRegisterPwd.getText().toString())) {
            stepFourFragment.etRegisterPwd.requestFocus();
            stepFourFragment.etRegisterPwd.setError(getString(R.string.input_mima));
            return;
        }
        // PasswordValidator decides validity. The toast describes the rule as 8 to 15 characters
        // containing upper case, lower case and digits.
        if (!PasswordValidator.isValid(stepFourFragment.etRegisterPwd.getText().toString())) {
            stepFourFragment.etRegisterPwd.requestFocus();
            ToastUtil.showToast( "密码为8-15位，且必须含大小写字母和数字");
            return;
        }
        if (TextUtils.isEmpty(stepFourFragment.etRegisterPwd2.getText().toString())) {
            stepFourFragment.etRegisterPwd2.requestFocus();
            stepFourFragment.etRegisterPwd2.setError(getString(R.string.input_mima2));
            return;
        }
        if (!PasswordValidator.isValid(stepFourFragment.etRegisterPwd2.getText().toString())) {
            stepFourFragment.etRegisterPwd2.requestFocus();
            ToastUtil.showToast("密码为8-15位，且必须含大小写字母和数字");
            return;
        }
        // Both fields have already passed the rule by this point, so this only catches a mismatch
        // between them.
        if (!stepFourFragment.etRegisterPwd.getText().toString().equals(stepFourFragment.etRegisterPwd2.getText().toString())) {
            ToastUtil.showToast( getString(R.string.hint_two_pwd_not_same));
            return;
        }

        // The negative listener is empty, so choosing it only closes the dialog and leaves the
        // form as entered.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您输入的手机号将作为账号，请确认是否正确")
                .setNegativeButton("否", (dialogInterface, i) -> {

                })
                .setPositiveButton("是", (dialogInterface, i) -> {
                    // The progress dialog opened here is closed by onLoadFail, onLoadSuccess or
                    // uploadPhoto, whichever one runs.
                    showProgressDialog("注册中，请稍后..");
                    if (stepOneFragment.getRegisterType() == 20) {//个人
                        submitRegister();
                    } else {
                        uploadPhotos();
                    }

                }).create().show();

    }

    /**
     * These are package-private so code in the same package can fill them. submitRegister reads
     * businessLicensePhoto and animalQualifiedPhoto as they stand, which is null until assigned.
     */
    String idCardFrontPhoto;
    String idCardBackPhoto;
    String businessLicensePhoto;
    String animalQualifiedPhoto;

    /**
     * Builds a RegisterRequest from the step fragments and hands its JSON to the presenter. Type
     * 20 passes empty strings in the card-related positions and uses certificate type 0. Type 10
     * fills those positions from step two's yyzzHolder, uses certificate type 1, and adds the
     * qualified photo and number. Both types pass the same two fixed date strings unchanged.
     */
    final void submitRegister() {

        // Remains null for any register type other than 20 or 10.
        RegisterRequest registerRequest = null;
        //个人
        if (stepOneFragment.getRegisterType() == 20) {
            // The stock count has its spaces removed before parsing, so "1 200" becomes 1200, and
            // an empty field becomes 0. Any other non-digit text makes Integer.parseInt throw
            // NumberFormatException.
            registerRequest = new RegisterRequest(stepOneFragment.getRegisterType(),
                    stepThreeFragment.etObjName.getText().toString(),
                    stepThreeFragment.etObjTypeCode.getText().toString(),
                    "",
                    "",
                    "",
                    "1970-07-01",
                    "1970-07-01",
                    "",
                    "",
                    "",
                    "",
                    "",
                    stepThreeFragment.getProvinceId(),
                    stepThreeFragment.getCityId(),
                    stepThreeFragment.getDistrictId(),
                    stepThreeFragment.getTownId(),
                    stepThreeFragment.getAgencyId(),
                    stepFourFragment.etRegisterFourPhone.getText().toString().replace("\\n", ""),
                    stepFourFragment.etRegisterPwd.getText().toString(),
                    0,
                    stepThreeFragment.getAnimalId(),
                    TextUtils.isEmpty(stepThreeFragment.etSfzThree.getText().toString()) ? 0 : Integer.parseInt(stepThreeFragment.etSfzThree.getText().toString().replace(" ", "")),
                    TextUtils.isEmpty(stepThreeFragment.etSfzThreeAddress.getText().toString()) ? "" : stepThreeFragment.etSfzThreeAddress.getText().toString().replace(" ", ""),
                    stepThreeFragment.getAnimalIdsString(),
                    stepThreeFragment.etSfzThreeVillage.getText().toString()
            );
            registerRequest.setCertificateType(0);
        } else if (stepOneFragment.getRegisterType() == 10) {//企业
            registerRequest = new RegisterRequest(stepOneFragment.getRegisterType(),
                    stepThreeFragment.etObjName.getText().toString(),
                    stepThreeFragment.etObjTypeCode.getText().toString(),
                    "",
                    "",
                    "",
                    "1970-07-01",
                    "1970-07-01",
                    stepTwoFragment.yyzzHolder.etYyzzCardAddress.getText().toString(),
                    stepTwoFragment.yyzzHolder.etYyzzCardNumber.getText().toString(),
                    businessLicensePhoto,
                    stepTwoFragment.yyzzHolder.etYyzzCardFzr.getText().toString(),
                    stepTwoFragment.yyzzHolder.etYyzzCardPhone.getText().toString(),
                    stepThreeFragment.getProvinceId(),
                    stepThreeFragment.getCityId(),
                    stepThreeFragment.getDistrictId(),
                    stepThreeFragment.getTownId(),
                    stepThreeFragment.getAgencyId(),
                    stepFourFragment.etRegisterFourPhone.getText().toString(),
                    stepFourFragment.etRegisterPwd.getText().toString(),
                    0,
                    stepThreeFragment.getAnimalId(),
                    TextUtils.isEmpty(stepThreeFragment.etSfzThree.getText().toString()) ? 0 : Integer.parseInt(stepThreeFragment.etSfzThree.getText().toString().replace(" ", "")),
                    TextUtils.isEmpty(stepThreeFragment.etSfzThreeAddress.getText().toString()) ? "" : stepThreeFragment.etSfzThreeAddress.getText().toString().replace(" ", ""),
                    stepThreeFragment.getAnimalIdsString(),
                    stepThreeFragment.etSfzThreeVillage.getText().toString());
            registerRequest.setCertificateType(1);
            registerRequest.setAnimalQualifiedPhoto(animalQualifiedPhoto);
            registerRequest.setAnimalQualifiedNum(stepTwoFragment.yyzzHolder.etQualifiedNum.getText().toString());
        }

        // buildRequestJson is inherited. onLoadSuccess and onLoadFail are the RegisterView methods
        // here that close the progress dialog afterwards.
        registerPresenter.getDataFromNet(buildRequestJson(registerRequest));
    }

    /**
     * Starts one upload based on step two's type. Type 0 sends frontPath with photo number 0, and
     * type 1 sends licensePath with photo number 2. Any other value uploads nothing, and type can
     * match at most one of the two independent ifs.
     */
    private void uploadPhotos() {
        //上传证件
        if (stepTwoFragment.type == 0) {
            //个人
            uploadImage(stepTwoFragment.frontPath, 0);
        }
        if (stepTwoFragment.type == 1) {//营业证
            //企业
            uploadImage(stepTwoFragment.licensePath, 2);
        }
    }

    /**
     * Validates step two and advances to step 2 itself. Type 0 needs both image paths, four text
     * fields and the start date, plus the end date unless cbLong is checked. Any other type needs
     * licensePath, photoPath and five holder fields. Text fields get focus and an inline error;
     * images and dates get a toast.
     */
    private void validateCurrentStep() {
        if (stepTwoFragment.type == 0) {
            if (TextUtils.isEmpty(stepTwoFragment.frontPath)) {
                ToastUtil.showToast(getString(R.string.input_sfz_font));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.backPath)) {
                ToastUtil.showToast(getString(R.string.input_sfz_back));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.sfzHolder.etSfzCardName.getText().toString())) {
                stepTwoFragment.sfzHolder.etSfzCardName.requestFocus();
                stepTwoFragment.sfzHolder.etSfzCardName.setError(getString(R.string.input_sfz_name));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.sfzHolder.etSfzCardNumber.getText().toString())) {
                stepTwoFragment.sfzHolder.etSfzCardNumber.requestFocus();
                stepTwoFragment.sfzHolder.etSfzCardNumber.setError(getString(R.string.input_sfz_number));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.sfzHolder.etSfzCardAddress.getText().toString())) {
                stepTwoFragment.sfzHolder.etSfzCardAddress.requestFocus();
                stepTwoFragment.sfzHolder.etSfzCardAddress.setError(getString(R.string.input_sfz_address));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.sfzHolder.etSfzCardQfjg.getText().toString())) {
                stepTwoFragment.sfzHolder.etSfzCardQfjg.requestFocus();
                stepTwoFragment.sfzHolder.etSfzCardQfjg.setError(getString(R.string.input_sfz_qfjg));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.sfzHolder.etSfzCardTimeStart.getText().toString())) {
                ToastUtil.showToast(getString(R.string.input_sfz_time_start));
                return;
            }
            // The end date is required only while cbLong is unchecked. For example, cbLong checked
            // with an empty end date still passes.
            if (!stepTwoFragment.sfzHolder.cbLong.isChecked() && TextUtils.isEmpty(stepTwoFragment.sfzHolder.etSfzCardTimeEnd.getText().toString())) {
                ToastUtil.showToast(getString(R.string.input_sfz_time_end));
                return;
            }
            ++currentStep;
            showStep(currentStep).commit();
        } else {
            if (TextUtils.isEmpty(stepTwoFragment.licensePath)) {
                ToastUtil.showToast(getString(R.string.input_yyzz));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.photoPath)) {
                ToastUtil.showToast("请添加防疫许可证照片");
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.yyzzHolder.etYyzzCardNumber.getText().toString())) {
                stepTwoFragment.yyzzHolder.etYyzzCardNumber.requestFocus();
                stepTwoFragment.yyzzHolder.etYyzzCardNumber.setError(getString(R.string.input_yyzz_number));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.yyzzHolder.etYyzzCardFzr.getText().toString())) {
                stepTwoFragment.yyzzHolder.etYyzzCardFzr.requestFocus();
                stepTwoFragment.yyzzHolder.etYyzzCardFzr.setError(getString(R.string.input_yyzz_fzr));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.yyzzHolder.etYyzzCardPhone.getText().toString())) {
                stepTwoFragment.yyzzHolder.etYyzzCardPhone.requestFocus();
                stepTwoFragment.yyzzHolder.etYyzzCardPhone.setError(getString(R.string.input_yyzz_phone));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.yyzzHolder.etYyzzCardAddress.getText().toString())) {
                stepTwoFragment.yyzzHolder.etYyzzCardAddress.requestFocus();
                stepTwoFragment.yyzzHolder.etYyzzCardAddress.setError(getString(R.string.input_yyzz_address));
                return;
            }
            if (TextUtils.isEmpty(stepTwoFragment.yyzzHolder.etQualifiedNum.getText().toString())) {
                stepTwoFragment.yyzzHolder.etQualifiedNum.requestFocus();
                stepTwoFragment.yyzzHolder.etQualifiedNum.setError("请输入合格证许可编号");
                return;
            }
            // All five holder fields passed, so the wizard moves on to step three.
            ++currentStep;
            showStep(currentStep).commit();
        }
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText(getString(R.string.register));
        btnRegisterPrevious.setVisibility(View.GONE);
        // Defaults to 0 when the launching intent carries no "type" extra. showStep reads this
        // value for steps 0 and 2.
        userType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so any @BindView field used before this line
        // is still null.
        ButterKnife.bind(this);
    }

    /**
     * Shows the failure text and closes the progress dialog opened on confirmation.
     */
    @Override
    public void onLoadFail(String message) {
        ToastUtil.showToast(message);
        dismissProgressDialog();
    }

    @Override
    public void onLoadSuccess(ResultPublic resultPublic) {
        LogUtil.log(TAG, resultPublic.getEncryptionJson());
        // gson and TAG are inherited, and the encryptionJson string is parsed as a RegisterResult.
        // Both branches close the progress dialog, but only success shows the dialog whose button
        // finishes the activity.
        RegisterResult registerResult = gson.fromJson(resultPublic.getEncryptionJson(), RegisterResult.class);
        if (registerResult.isIsSuccess()) {
            dismissProgressDialog();
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("注册成功")
                    .setPositiveButton("知道了", (dialog, which) -> {
                        finish();
                    })
                    .create()
                    .show();
        } else {
            dismissProgressDialog();
            ToastUtil.showToast(registerResult.getMessage());
        }
    }


    /**
     * Uploads one local image. The object key is the storage base path, then "/ObjImage/", the
     * phone from step four, a slash, and the time prefix plus random digits with ".jpg", giving
     * for example base/ObjImage/<phone>/<prefix><digits>.jpg. filePath is trimmed, so it must not
     * be null.
     */
    void uploadImage(String filePath, int photoNum) {


        String timePrefix = RandomNumberActivity.getFileNamePrefix();
        String randomDigits = RandomNumberActivity.getRandomNumber();
        String objectKey = RandomNumberActivity.getObsBasePath() + "/ObjImage/" + stepFourFragment.etRegisterFourPhone.getText().toString().replace("\\n", "") + "/" + timePrefix + randomDigits + ".jpg";

        // The request runs on the IO scheduler, and RegisterStepSubscriber receives the result on
        // the main thread together with photoNum.
        ApiRetrofit.getInstance()
                .FileUploadOBS(filePath.trim(), buildRequestJson(objectKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterStepSubscriber(this, photoNum));
    }

    /**
     * Closes the progress dialog and parses encryptionJson as an UploadPhotoResult. On success it
     * shows the same finishing dialog as onLoadSuccess. On failure it shows the server message in
     * a toast and the activity stays open.
     */
    @Override
    public void uploadPhoto(ResultPublicNodes resultPublicNodes) {
        LogUtil.log(TAG, resultPublicNodes.getEncryptionJson());
        dismissProgressDialog();
        UploadPhotoResult uploadPhotoResult = this.gson.fromJson(resultPublicNodes.getEncryptionJson(),UploadPhotoResult.class);
        if (uploadPhotoResult.isIsSuccess()) {
            new AlertDialog.Builder(RegisterActivity.this)
                    .setTitle("提示")
                    .setMessage("注册成功")
                    .setPositiveButton("知道了", (dialog, which) -> {
                        finish();
                    })
                    .create()
                    .show();
        } else {
            ToastUtil.showToast(uploadPhotoResult.getMessage());
        }
    }


    private void updateStepIndicator(int step) {
        switch (step) {
            case 0:
                ivRegisterStep1Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep1Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep2Center.setImageResource(R.mipmap.step_false);
                ivRegisterStep2Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep3Center.setImageResource(R.mipmap.step_false);
                ivRegisterStep3Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep4Center.setImageResource(R.mipmap.step_false);
                break;
            case 1:
                ivRegisterStep1Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep1Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep2Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep2Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep3Center.setImageResource(R.mipmap.step_false);
                ivRegisterStep3Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep4Center.setImageResource(R.mipmap.step_false);
                break;
            case 2:
                ivRegisterStep1Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep1Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep2Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep2Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep3Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep3Line.setBackgroundColor(getResources().getColor(R.color.line_false));
                ivRegisterStep4Center.setImageResource(R.mipmap.step_false);
                break;
            case 3:
                ivRegisterStep1Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep1Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep2Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep2Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep3Center.setImageResource(R.mipmap.step_true);
                ivRegisterStep3Line.setBackgroundColor(getResources().getColor(R.color.line_true));
                ivRegisterStep4Center.setImageResource(R.mipmap.step_true);
                break;
            default:
                break;
        }
    }

    /**
     * Switches the container to step i and returns the transaction uncommitted, so every caller
     * must call commit. It also updates the indicators, the Next label and Previous visibility,
     * and puts the register type into the fragment's arguments. Step 3 leaves Previous as step 2
     * set it and is the only step that labels Next as commit.
     */
    private FragmentTransaction showStep(int i) {
        updateStepIndicator(i);
        if (i == 0) {
            btnRegisterNext.setText(getString(R.string.next));
            btnRegisterPrevious.setVisibility(View.GONE);
            currentFragment = stepOneFragment;
        } else if (i == 1) {
            btnRegisterNext.setText(getString(R.string.next));
            btnRegisterPrevious.setVisibility(View.VISIBLE);
            currentFragment = stepTwoFragment;
        } else if (i == 2) {
            btnRegisterNext.setText(getString(R.string.next));
            btnRegisterPrevious.setVisibility(View.VISIBLE);
            currentFragment = stepThreeFragment;
        } else if (i == 3) {
            btnRegisterNext.setText(getString(R.string.commit));
            currentFragment = stepFourFragment;
        }

        // Step 1 gets an empty bundle, while steps 0, 2 and 3 get an int under "type". For
        // example, userType 2 gives step three type 20 whatever was chosen on step one.
        Bundle bundle = new Bundle();

        if (i == 0) {
            bundle.putInt("type", userType);
        }

        if (i == 2) {
            if (userType == 2) {
                bundle.putInt("type", 20);
            } else {
                bundle.putInt("type", stepOneFragment.getRegisterType());
            }
        }
        if (i == 3) {
            bundle.putInt("type", stepOneFragment.getRegisterType());
        }

        // setArguments can throw IllegalStateException for a fragment that is already active, such
        // as a revisited step. The catch keeps navigation going, and that fragment keeps its
        // earlier arguments.
        try {
            currentFragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A first visit adds the fragment, tagged with its class name, and hides the previous one.
        // Later visits only toggle visibility, so each fragment keeps its views and entered text
        // across steps.
        if (!currentFragment.isAdded()) {
            if (previousFragment != null) {
                transaction.hide(previousFragment);
            }
            transaction.add(R.id.fragment_register, currentFragment, currentFragment.getClass().getName());
        } else {
            transaction
                    .hide(previousFragment)
                    .show(currentFragment);
        }
        // Recorded before the transaction is committed, so the next call knows which fragment to
        // hide.
        previousFragment = currentFragment;

        return transaction;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

}
