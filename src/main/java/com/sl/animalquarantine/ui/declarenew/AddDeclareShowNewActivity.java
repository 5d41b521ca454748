package com.sl.animalquarantine.ui.declarenew;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.bean.ImageJsonBean;
import com.sl.animalquarantine.bean.request.DeclarationAnimalRequest;
import com.sl.animalquarantine.bean.request.DeclarationRequest;
import com.sl.animalquarantine.bean.request.EarmarkBeanRequest;
import com.sl.animalquarantine.bean.request.FarmerBeanRequest;
import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.qiniu.RandomNumberActivity;
import com.sl.animalquarantine.ui.declare.BatchRecordAdapter;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine.view.MyScrollView;
import com.sl.animalquarantine.view.SignActivity;
import com.sl.animalquarantine_js.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 检疫申报-确认: a read-only copy of the draft (extras "DeclarationGuid" and "type"), with its
 * farmers and carriers. Sending it runs one step after another: the vehicle registration numbers
 * of the carriers (live pigs by vehicle), the signature when it is a local file, the farmers'
 * local images, the declaration's own local images, and finally the declaration itself
 * (Declaration/AddDeclarationAnimalBatch). On success DeclareSuccessActivity is shown, and this
 * screen closes with RESULT_OK when that one is left.
 */
public class AddDeclareShowNewActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.scroll_declare)
    MyScrollView scrollDeclare;
    @BindView(R.id.et_declare_huozhu)
    TextView etDeclareHuozhu;
    @BindView(R.id.et_declare_phone)
    EditText etDeclarePhone;
    @BindView(R.id.et_declare_town)
    TextView etDeclareTown;
    @BindView(R.id.et_declare_dwzl)
    TextView etDeclareDwzl;
    @BindView(R.id.et_declare_number)
    EditText etDeclareNumber;
    @BindView(R.id.et_declare_danwei)
    TextView etDeclareDanwei;
    @BindView(R.id.et_declare_yt)
    TextView etDeclareYt;
    @BindView(R.id.et_declare_come)
    TextView etDeclareCome;
    @BindView(R.id.rv_syz_list)
    RecyclerView rvSYZList;
    @BindView(R.id.tv_declare_dddd)
    TextView tvDeclareDddd;
    @BindView(R.id.et_declare_csmc_2)
    TextView etDeclareCsmc2;
    @BindView(R.id.tv_declare_cslx_2)
    TextView tvDeclareCslx2;
    @BindView(R.id.et_declare_yzfs)
    TextView etDeclareYzfs;
    @BindView(R.id.ll_cllx)
    LinearLayout llCllx;
    @BindView(R.id.tv_declare_cllx)
    TextView tvDeclareCllx;
    @BindView(R.id.et_declare_xd)
    TextView etDeclareXd;
    @BindView(R.id.rv_car_list)
    RecyclerView rvCarList;
    @BindView(R.id.et_declare_price)
    EditText etDeclarePrice;
    @BindView(R.id.et_declare_bz)
    EditText etDeclareBz;
    @BindView(R.id.cb_declare)
    CheckBox cbDeclare;
    @BindView(R.id.rl1_base_info)
    RelativeLayout rl1BaseInfo;
    @BindView(R.id.tv_chongxinbianji1_base_info)
    TextView tvChongxinbianji1BaseInfo;
    @BindView(R.id.tv_clear_base_info)
    TextView tvClearBaseInfo;
    @BindView(R.id.img_qianming_base_info)
    ImageView imgQianmingBaseInfo;
    @BindView(R.id.tv_info_base_info)
    TextView tvInfoBaseInfo;
    @BindView(R.id.tv_declare_commit)
    TextView tvDeclareCommit;
    @BindView(R.id.iv_declare_back_top)
    ImageView ivDeclareBackTop;

    String declarationGuid;
    DeclareBean declareBean;
    /**
     * The signature shown on this screen: a local file until it is uploaded.
     */
    String traffickerSign;
    List<FarmerBean> farmerBeans = new ArrayList<>();
    List<BatchBean> batchBeans = new ArrayList<>();
    /**
     * Number of registration-number requests issued for the carriers; BatchRemarkSubscriber
     * goes on to the signature once it equals the number of carriers.
     */
    int pendingRemarkCount;
    /**
     * The images being uploaded: those of farmer imageIndex, or the declaration's own.
     */
    List<ImageJsonBean> imageList = new ArrayList<>();
    /**
     * Position in the running upload step: 0 or 1 for the signature, the farmer for farmer images,
     * the image for the declaration's own images.
     */
    int imageIndex;
    private List<EarmarkBean> earmarkBeans = new ArrayList<>();
    private List<String> batchTrailers = new ArrayList<>();
    private int remarkReplies;
    private boolean remarksDone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_declare_add_show_new;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        declarationGuid = getIntent().getStringExtra("DeclarationGuid");
        int batchType = getIntent().getIntExtra("type", 0);
        toolbarTitle.setText(batchType == 0 ? "检疫申报确认(常规)" : "检疫申报确认(批量)");
        declareBean = declareDaoHelper.queryDeclareBean(declarationGuid);
        farmerBeans = farmerDaoHelper.queryFarmerBeanList(declarationGuid);
        earmarkBeans = earmarkDaoHelper.queryEarmarkBeanList(declarationGuid);
        batchBeans = batchDaoHelper.queryBatchBeanList(declarationGuid);
        // The queries run before this check; with no draft the screen closes before any view is
        // filled or any adapter is set.
        if (declareBean == null) {
            ToastUtil.showToast(getString(R.string.no_data));
            finish();
            return;
        }
        fillForm();
        rvSYZList.setLayoutManager(new LinearLayoutManager(this));
        rvSYZList.addItemDecoration(new DividerItemDecoration(0, 0, 0, 10));
        // A null unit type reaches the adapter as 0.
        rvSYZList.setAdapter(new AddDeclareRecordShowNewSYZAdapter(farmerBeans, earmarkBeans, this,
                intOf(declareBean.getAmountUnitType())));
        rvCarList.setLayoutManager(new LinearLayoutManager(this));
        rvCarList.addItemDecoration(new DividerItemDecoration(0, 0, 0, 10));
        rvCarList.setAdapter(new BatchRecordAdapter(batchBeans, this, false));
    }

    private void fillForm() {
        etDeclareHuozhu.setText(declareBean.getOwnerName());
        etDeclarePhone.setText(declareBean.getOwnerTel());
        etDeclareCome.setText(StringUtil.nullToEmpty(declareBean.getSourceProvinceRegionName())
                + StringUtil.nullToEmpty(declareBean.getSourceCityRegionName())
                + StringUtil.nullToEmpty(declareBean.getSourceCountyRegionName())
                + StringUtil.nullToEmpty(declareBean.getSourceTownRegionName()));
        etDeclareTown.setText(declareBean.getAgencyName());
        etDeclareDwzl.setText(declareBean.getAnimalTypeName());
        // A null amount shows as "0".
        etDeclareNumber.setText(String.valueOf(intOf(declareBean.getAmount())));
        etDeclareDanwei.setText(CodeDict.getEnumText(intOf(declareBean.getAmountUnitType()), 630));
        etDeclareYt.setText(CodeDict.getEnumText(intOf(declareBean.getEffectType()), 610));
        tvDeclareDddd.setText(StringUtil.nullToEmpty(declareBean.getEndProvinceRegionName())
                + StringUtil.nullToEmpty(declareBean.getEndCityRegionName())
                + StringUtil.nullToEmpty(declareBean.getEndCountyRegionName())
                + StringUtil.nullToEmpty(declareBean.getEndAddress()));
        etDeclareCsmc2.setText(StringUtil.nullToEmpty(declareBean.getEndPlaceName()));
        tvDeclareCslx2.setText(CodeDict.getEnumText(intOf(declareBean.getEndPlaceType()), 640));
        etDeclareYzfs.setText(CodeDict.getEnumText(intOf(declareBean.getTransportType()), 620));
        // Transport type 1 is also one of the conditions for asking the carriers' registration
        // numbers before sending.
        llCllx.setVisibility(intOf(declareBean.getTransportType()) == 1 ? View.VISIBLE : View.GONE);
        // Any vehicle type other than 1 shows as 非机动车.
        tvDeclareCllx.setText(declareBean.getVehcileType() == 1 ? "机动车" : "非机动车");
        etDeclareXd.setText(declareBean.getDisinfection());
        // Only a positive average price is shown; 12.5, for example, shows as "12.5". Zero leaves
        // the field empty.
        etDeclarePrice.setText(declareBean.getAveragePrice() > 0 ? declareBean.getAveragePrice() + "" : "");
        etDeclareBz.setText(declareBean.getRemarks());
        showSignature(declareBean.getTraffickerSign());
    }

    /**
     * Shows the given signature, or the "tap to sign" hint when there is none.
     */
    private void showSignature(String sign) {
        // submit() checks this field, so it has to follow every change of the signature.
        traffickerSign = sign;
        boolean signed = !TextUtils.isEmpty(sign);
        imgQianmingBaseInfo.setVisibility(signed ? View.VISIBLE : View.GONE);
        tvClearBaseInfo.setVisibility(signed ? View.VISIBLE : View.GONE);
        tvChongxinbianji1BaseInfo.setVisibility(signed ? View.VISIBLE : View.GONE);
        tvInfoBaseInfo.setVisibility(signed ? View.GONE : View.VISIBLE);
        if (signed) {
            // A local file or full URL is loaded as it is; a server path is relative to the AQ host.
            String source = isLocalFile(sign) || sign.startsWith("http") ? sign : AppConfig.getInstance().getAqUrl() + sign;
            DrawableTypeRequest<String> request = Glide.with(this).load(source);
            // Both caches are skipped, so a new signature written under the same path or URL is
            // loaded again instead of coming from cache.
            request.diskCacheStrategy(DiskCacheStrategy.NONE);
            request.skipMemoryCache(true);
            request.into(imgQianmingBaseInfo);
        }
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        rl1BaseInfo.setOnClickListener(v -> SignActivity.start(this, declarationGuid + ""));
        tvChongxinbianji1BaseInfo.setOnClickListener(v -> SignActivity.start(this, declarationGuid + ""));
        tvClearBaseInfo.setOnClickListener(v -> {
            // Loading resource id 0 replaces the signature image before the view is hidden.
            Glide.with(this).load(Integer.valueOf(0)).into(imgQianmingBaseInfo);
            showSignature("");
            // The cleared signature is saved to the draft at once, so reopening the draft does not
            // bring it back.
            declareBean.setTraffickerSign("");
            declareDaoHelper.addDeclareBean(declareBean);
        });
        scrollDeclare.setOnScrollChanged((l, t, oldl, oldt) ->
                ivDeclareBackTop.setVisibility(t > 0 ? View.VISIBLE : View.GONE));
        ivDeclareBackTop.setOnClickListener(v -> scrollDeclare.scrollTo(0, 0));
        tvDeclareCommit.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A signature from SignActivity (request 1111, result 2222, extra "sign") is saved to the
        // draft at once. showSignature runs first because it sets traffickerSign, which is the
        // value stored.
        if (requestCode == 1111 && resultCode == 2222 && data != null) {
            showSignature(data.getStringExtra("sign"));
            declareBean.setTraffickerSign(traffickerSign);
            declareDaoHelper.addDeclareBean(declareBean);
        }
        // Leaving DeclareSuccessActivity: the declaration is sent, so the form closes as well.
        if (requestCode == 626 && resultCode == 626) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    private void submit() {
        // Stops a double tap from starting two send chains.
        if (ToastUtil.isFastClick()) {
            return;
        }
        if (!cbDeclare.isChecked()) {
            ToastUtil.showToast("请阅读并勾选申报承诺");
            return;
        }
        if (TextUtils.isEmpty(traffickerSign)) {
            ToastUtil.showToast("申报人签字不可为空！");
            return;
        }
        showProgressDialog(getString(R.string.uplod_tip));
        requestBatchRemarks();
    }

    /**
     * First step: for live pigs carried by vehicle, each carrier's registration number is asked
     * for by its plate; the reply becomes the part of the carrier's remarks before "|", the
     * trailer number the part after it. Other declarations go straight on to the signature.
     */
    private void requestBatchRemarks() {
        // Every counter is reset, so sending again after a failed attempt starts the chain from
        // the beginning.
        pendingRemarkCount = 0;
        remarkReplies = 0;
        remarksDone = false;
        imageIndex = 0;
        // Trailer numbers are read from the remarks before this step overwrites them.
        // batchTrailers stays index-aligned with batchBeans for submitDeclaration.
        batchTrailers.clear();
        for (BatchBean batch : batchBeans) {
            batchTrailers.add(trailerOf(batch.getRemarks()));
        }
        // With no carriers no request would be issued and uploadSignature would never be reached,
        // so an empty list takes the direct path.
        boolean needRegistration = intOf(declareBean.getAnimalSecondType()) == 101
                && intOf(declareBean.getTransportType()) == 1 && !batchBeans.isEmpty();
        if (!needRegistration) {
            for (BatchBean batch : batchBeans) {
                // A single space stands for "no registration number"; it is sent as " |" followed
                // by the trailer.
                batch.setRemarks(" ");
            }
            // This is set before uploadSignature is called, so the call is not counted as a reply.
            remarksDone = true;
            uploadSignature();
            return;
        }
        for (BatchBean batch : batchBeans) {
            pendingRemarkCount++;
            ApiRetrofit.getInstance().GetVehicleRegistrationNo(buildRequestJson(batch.getLicensePlate()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BatchRemarkSubscriber(this, new StringBuilder(), batch));
        }
    }

    /**
     * The trailer number kept locally in a carrier's remarks: the part after "|" when the remarks
     * carry one, the whole text otherwise.
     */
    private static String trailerOf(String remarks) {
        if (TextUtils.isEmpty(remarks)) {
            return "";
        }
        // Examples: "R1|T45" and "|T45" give "T45"; "R1|" gives "" because split drops the
        // trailing empty part; "T45" gives "T45". Remarks already rewritten as
        // "registration|trailer" by an earlier failed send still give back the trailer.
        String[] parts = remarks.split("\\|");
        return remarks.contains("|") ? (parts.length > 1 ? parts[1].trim() : "") : remarks.trim();
    }

    /**
     * Second step. While registration replies are outstanding each reply only counts itself. Then
     * a signature that is still a local file is uploaded once (TraffickerSignSubscriber advances
     * imageIndex and comes back here), and the farmers' images follow.
     */
    void uploadSignature() {
        if (!remarksDone) {
            // With three carriers, the first two replies return here and the third goes on.
            remarkReplies++;
            if (remarkReplies < batchBeans.size()) {
                return;
            }
            remarksDone = true;
        }
        // imageIndex 0 means the signature has not been uploaded in this run. A signature that is
        // not a file on the device is already on the server and is not sent again.
        if (imageIndex == 0 && isLocalFile(traffickerSign)) {
            // Key: base path + "/Declaration/Sign/" + login name + "/" + prefix and random number
            // + ".jpg".
            ApiRetrofit.getInstance().FileUploadOBS(traffickerSign.trim(), buildRequestJson(obsPath("Sign", RandomNumberActivity.getFileNamePrefix()
                    + RandomNumberActivity.getRandomNumber())))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TraffickerSignSubscriber(this));
            return;
        }
        // From here on, imageIndex counts farmers.
        imageIndex = 0;
        uploadFarmerImage(0);
    }

    /**
     * Third step: uploads the local images of farmer imageIndex from the given image on, one at a
     * time; images already on the server are skipped. After the last farmer the declaration's own
     * images follow.
     */
    void uploadFarmerImage(int position) {
        // imageList is parsed again from the farmer's JSON on every call. Images before position
        // are not looked at again, so a resumed farmer continues after the image just uploaded.
        // Farmers with no local image are passed over without a request.
        while (imageIndex < farmerBeans.size()) {
            FarmerBean farmer = farmerBeans.get(imageIndex);
            imageList = parseImages(farmer.getImageJson(), true);
            for (int i = position; i < imageList.size(); i++) {
                if (isLocalFile(imageList.get(i).getImagePath())) {
                    uploadImage(farmer.getDeclarationAndFarmerGuid(), imageList.get(i).getImagePath(), 1,
                            imageList.get(i).getImageType(), UUID.randomUUID().toString(), i);
                    // imageIndex stays on this farmer, so the next call resumes within it.
                    return;
                }
            }
            imageIndex++;
            // position applies only to the farmer being resumed.
            position = 0;
        }
        // From here on, imageIndex is the position of a declaration image, and imageList holds the
        // declaration's images.
        imageIndex = 0;
        imageList = parseImages(declareBean.getImageJson(), false);
        uploadBatchImage(0);
    }

    /**
     * Fourth step: uploads the declaration's own local images from the given one on; when none is
     * left, the declaration is sent.
     */
    void uploadBatchImage(int index) {
        for (int i = index; i < imageList.size(); i++) {
            if (isLocalFile(imageList.get(i).getImagePath())) {
                imageIndex = i;
                uploadImage(null, imageList.get(i).getImagePath(), 1, imageList.get(i).getImageType(),
                        UUID.randomUUID().toString(), i);
                return;
            }
        }
        // An empty list leaves the stored JSON as it was instead of writing "[]". The draft is
        // saved before sending, so server paths already obtained are kept and a later attempt
        // skips those images.
        declareBean.setImageJson(imageList.isEmpty() ? declareBean.getImageJson() : gson.toJson(imageList));
        declareDaoHelper.addDeclareBean(declareBean);
        submitDeclaration();
    }

    /**
     * Uploads one image to the object store under a name made from the business type, the image
     * type and the new guid; ImageUploadSubscriber stores the returned path at the position and
     * starts the next upload. A path that is no longer a local file is passed over.
     */
    void uploadImage(String farmerGuid, String localPath, int businessType, int imageType, String newGuid, int position) {
        // A null farmerGuid marks a declaration image, so the search goes on in the declaration's
        // list; otherwise it goes on in the current farmer's list.
        if (!isLocalFile(localPath)) {
            if (farmerGuid == null) {
                uploadBatchImage(position + 1);
            } else {
                uploadFarmerImage(position + 1);
            }
            return;
        }
        // Example: business type 1, image type 3 and guid g give base path + "/Declaration/1/3/" +
        // login name + "/g.jpg".
        String key = obsPath(businessType + "/" + imageType, newGuid);
        ApiRetrofit.getInstance().FileUploadOBS(localPath.trim(), buildRequestJson(key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageUploadSubscriber(this, position, farmerGuid));
    }

    /**
     * Last step: the declaration with its farmers, ear tags and carriers, the carriers' remarks
     * written as "registration number|trailer number".
     */
    private void submitDeclaration() {
        for (int i = 0; i < batchBeans.size(); i++) {
            // An empty registration becomes " ", so trailer "T45" is sent as " |T45", while
            // registration "R1" gives "R1|T45". The beans themselves are rewritten, and trailerOf
            // undoes this on a later attempt.
            String registration = TextUtils.isEmpty(batchBeans.get(i).getRemarks()) ? " " : batchBeans.get(i).getRemarks();
            batchBeans.get(i).setRemarks(registration + "|" + batchTrailers.get(i));
        }
        // Each bean is copied into its request type through a Gson round trip. Fields are matched
        // by name, and request fields with no counterpart keep their defaults.
        DeclarationAnimalRequest animal = gson.fromJson(gson.toJson(declareBean), DeclarationAnimalRequest.class);
        List<FarmerBeanRequest> farmers = gson.fromJson(gson.toJson(farmerBeans), new FarmerBeanListToken(this).getType());
        List<EarmarkBeanRequest> earmarks = gson.fromJson(gson.toJson(earmarkBeans), new EarmarkBeanListToken(this).getType());
        DeclarationRequest request = new DeclarationRequest(animal, farmers, earmarks);
        request.setDeclarationBatchBean(batchBeans);
        ApiRetrofit.getInstance().AddDeclarationAnimalBatch(buildRequestJson(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddDeclareSubscriber(this));
    }

    private List<ImageJsonBean> parseImages(String json, boolean farmer) {
        List<ImageJsonBean> images = null;
        if (!TextUtils.isEmpty(json)) {
            images = gson.fromJson(json, farmer ? new ShowFarmerImageListToken(this).getType()
                    : new ShowImageListToken(this).getType());
        }
        // Empty JSON, or JSON that parses to null, gives an empty list, never null.
        return images == null ? new ArrayList<>() : images;
    }

    /**
     * Object-store key of one of the declaration's files: base path, "/Declaration/", the given
     * folder, the login name and the file name with ".jpg".
     */
    private String obsPath(String folder, String name) {
        return RandomNumberActivity.getObsBasePath() + "/Declaration/" + folder + "/"
                + preferenceHelper.getString("LoginName", "") + "/" + name + ".jpg";
    }

    private static boolean isLocalFile(String path) {
        // The path is trimmed before the check, as it is for the upload. A server path is not a
        // file on the device, so it counts as already uploaded.
        return !TextUtils.isEmpty(path) && new File(path.trim()).exists();
    }

    private static int intOf(Integer value) {
        return value == null ? 0 : value;
    }
}
