/*
 * Serves as the home screen after login: it shows the user's unit and unread-message badge, and
 * opens feature screens from buttons that check the user's menu permissions. initData loads the
 * menu list saved from the previous login, starts background requests (server enums, effect and
 * place types, image config, and the regulatory object for some object types), then logs in again
 * through LoginPresenter with the stored name and password. The login result comes back to
 * onLoadSuccess or onLoadFail, which update shared preferences. saveProfileToPrefs copies one
 * profile and its menu group into preferences and into menuList, which the button handlers read
 * through isFunctionEnabled. menuBeans has to be set from the login response before
 * saveProfileToPrefs runs, because it filters that list.
 */
package com.sl.animalquarantine.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Stream;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.base.AppConfig;
import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.CodeDict;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;
import com.sl.animalquarantine.bean.login.PlatMenuBean;
import com.sl.animalquarantine.bean.request.GetRegulatoryObjectRequest;
import com.sl.animalquarantine.bean.request.LoginRequest;
import com.sl.animalquarantine.bean.request.ServerEnumsRequest;
import com.sl.animalquarantine.bean.result.LoginFYResult;
import com.sl.animalquarantine.bean.result.LoginFarmResult;
import com.sl.animalquarantine.bean.result.LoginResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.greendao.BatchDaoHelper;
import com.sl.animalquarantine.greendao.DeclareDaoHelper;
import com.sl.animalquarantine.greendao.EarmarkDaoHelper;
import com.sl.animalquarantine.greendao.FarmerDaoHelper;
import com.sl.animalquarantine.plugin.PluginManager;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.LoginPresenter;
import com.sl.animalquarantine.ui.declarenew.DeclareRecordNewListActivity;
import com.sl.animalquarantine.ui.fenxiao.FenXiaoActivity;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.message.MessageActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.ui.product.ProductListLocalActivity;
import com.sl.animalquarantine.ui.setting.SettingActivity;
import com.sl.animalquarantine.ui.shouzheng.ShouZhengMainActivity;
import com.sl.animalquarantine.util.ActivityManagerHelper;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.StatusBarHelper;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.util.UpdateChecker;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

/**
 * Acts as its own BaseView, so the LoginPresenter created in createPresenter reports the re-login
 * result back through onLoadSuccess and onLoadFail.
 */
public class MainNewActivity extends BaseActivity<BaseView, LoginPresenter> implements BaseView {

    /**
     * One of the three panels (farmShow, tuzai, shichang) is made visible by the ObjType switch in
     * initView; the other two are hidden.
     */
    @BindView(R.id.farmshow)
    AutoLinearLayout farmShow;
    @BindView(R.id.tuzai)
    AutoLinearLayout tuzai;
    @BindView(R.id.shichang)
    AutoLinearLayout shichang;

    @BindView(R.id.ll_main)
    RelativeLayout relMain;

    /**
     * Each feature button is checked against menuList in isFunctionEnabled before it opens its
     * screen.
     */
    @BindView(R.id.bt_chanpin)
    Button btChanPin;
    @BindView(R.id.bt_teshu)
    Button btTeShu;
    @BindView(R.id.bt_huishou)
    Button btHuiShou;
    @BindView(R.id.bt_huishoufactory)
    Button btHSFactory;
    @BindView(R.id.bt_fenxiaojy)
    Button btFenXiaoJY;
    @BindView(R.id.bt_teshujy)
    Button btTeShuJY;
    @BindView(R.id.bt_huishoujy)
    Button btHSJy;
    @BindView(R.id.bt_fangyi)
    Button btFangYi;


    @BindView(R.id.bt_chgui)
    Button btChGui;
    @BindView(R.id.bt_piliang)
    Button btPiLiang;


    /**
     * Badge that shows the unread message count; showMessageTip sets its text and visibility.
     */
    @BindView(R.id.iv_main_message_tip)
    TextView ivMainMessageTip;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_main_type)
    TextView tvMainType;
    @BindView(R.id.tv_main_tel)
    TextView tvMainTel;
    @BindView(R.id.tv_main_address)
    TextView tvMainAddress;
    @BindView(R.id.tv_main_name)
    TextView tvMainName;

    @BindView(R.id.iv_main_message)
    ImageView ivMainMessage;
    @BindView(R.id.iv_main_setting)
    ImageView ivMainSetting;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is always far more than 2000 ms later and only shows the toast.
     */
    private long lastBackPressTime;


    /**
     * Requested all at once, with request code 1, by initSwipeBack when any checked permission is
     * missing.
     */
    private static String[] requiredPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,  //读取存储权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,  //写入存储权限
            Manifest.permission.CAMERA,  //相机权限
            Manifest.permission.ACCESS_FINE_LOCATION,  //位置权限
            Manifest.permission.READ_PHONE_STATE,  //手机状态权限
    };
    /**
     * Guards against stacking password dialogs, since onResume runs the check on every return to
     * this screen. It is set after show and cleared by either dialog button.
     */
    private boolean passwordDialogShown;
    /**
     * Gets showMessageTip as its callback. It is registered in onCreate and unregistered in
     * onDestroy.
     */
    private final MessageTipReceiver messageTipReceiver = new MessageTipReceiver(this::showMessageTip);
    /**
     * Menu entries allowed for the current object type. It is first read from the "Menu"
     * preference in initData and later refilled in place by saveProfileToPrefs.
     */
    private List<PlatMenuBean.ObjMenusBean> menuList;
    /**
     * All menu groups from the latest login response, one per object type; saveProfileToPrefs
     * picks the matching group.
     */
    private List<PlatMenuBean> menuBeans;


    /**
     * 加载申报图片配置
     */
    private void loadDeclarationImageConfig() {
        // The network call runs on the io scheduler and the callback runs on the main thread; each
        // load method in this class follows the same pattern.
        ApiRetrofit.getInstance().GetDeclarationImageConfg(buildRequestJson(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewImageConfigCallback(this));
    }

    /**
     * 加载效果与地点类型
     */
    private void loadEffectAndPlaceTypes() {
        ApiRetrofit.getInstance().GetEffectAndPlaceType(buildRequestJson(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EffectPlaceTypeCallback(this));
    }

    /**
     * 加载监管对象
     */
    private void loadRegulatoryObject() {
        // Sends the stored ObjID (0 if none is saved) and the stored ObjType string parsed as an
        // int.
        ApiRetrofit.getInstance().GetRegulatoryObject(buildRequestJson(new GetRegulatoryObjectRequest(
                preferenceHelper.getInt("ObjID", 0), Integer.parseInt(preferenceHelper.getString("ObjType", "")))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainNewRegulatoryObjectCallback(this));
    }

    /**
     * 未开启通知权限时提示用户去设置
     */
    private void checkNotificationPermission() {
        // Prompts only when notifications are disabled for this app. The negative button's empty
        // lambda just lets the dialog close.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("您还没有开启通知权限，点击去开启")
                    .setNegativeButton("关闭", (dialog, which) -> {})
                    .setPositiveButton("去设置", (dialog, which) -> openNotificationSettings())
                    .create().show();
        }
    }

    /**
     * 加载枚举值
     */
    private void loadServerEnums() {
        // Sends the locally stored EnumsVersion, or 0 when none has been saved.
        ApiRetrofit.getInstance().GetServerEnums(buildRequestJson(new ServerEnumsRequest(preferenceHelper.getInt("EnumsVersion", 0), null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainNewEnumsCallback(this));
    }

    /**
     * Maps the saved base URL to a plugin URL from AppConfig, falling back to ApiRetrofit's
     * BASE_URL when no URL is saved. Two known URLs have their own plugin URL; every other value
     * gets pluginTestUrl. The btFangYi handler uses the result.
     */
    private String getApiUrlKey() {
        String apiKey = preferenceHelper.getString("BASE_URL", ApiRetrofit.getInstance().BASE_URL);
        switch (apiKey) {
            case "http://api.quarantine.example:8081/api/":
                return AppConfig.pluginUrl;
            case "http://practice.quarantine.example:8081/api/":
                return AppConfig.plugin59Url;
            default:
                return AppConfig.pluginTestUrl;
        }
    }

    /**
     * 打开通知设置
     */
    private void openNotificationSettings() {
        // First tries the per-app notification settings screen, passing the package and uid under
        // both the standard extra keys and the "app_package"/"app_uid" keys. If startActivity
        // throws, for example because no activity handles that action, it falls back to the app
        // details screen.
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The details screen is addressed by a "package:<name>" URI built from this app's
            // package name.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * 判断密码是否需要修改
     */
    private void checkShouldModifyPassword() {
        // Runs from onResume, so the server is asked again each time this screen comes back to the
        // front.
        ApiRetrofit.getInstance().IsShouldModifyPassword(buildRequestJson(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PasswordChangeCallback(this));
    }

    /**
     * Package-visible rather than private; the check result arrives through
     * PasswordChangeCallback, which is given this activity.
     */
    final void showChangePasswordDialog() {
        if (!passwordDialogShown) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
            builder.setTitle(ToastUtil.getString(R.string.tips));
            builder.setMessage(ToastUtil.getString(R.string.tips_chenge_password_defuit));
            // The dialog cannot be cancelled, so it can close only through the two buttons, and
            // both reset passwordDialogShown. A back-press dismissal would leave the flag true and
            // block every later prompt.
            builder.setCancelable(false);
            builder.setPositiveButton(ToastUtil.getString(R.string.change_pwd_acticity), (dialog, which) -> {
                passwordDialogShown = false;
                startActivityOf(ChangePasswordActivity.class);
            });
            builder.setNegativeButton(ToastUtil.getString(R.string.tag_not_can_go), (dialog, which) -> {
                passwordDialogShown = false;
                dialog.dismiss();
            });
            builder.show();
            passwordDialogShown = true;
        }
    }

    /**
     * Call order matters here. The menu list from the last login is loaded first, so buttons work
     * before the new login returns. The loading dialog shown before the re-login is dismissed in
     * both onLoadSuccess and onLoadFail.
     */
    @Override
    public void initData() {
        super.initData();
        UpdateChecker.getInstance().checkUpdate(this, false);
        menuList = preferenceHelper.getList("Menu", PlatMenuBean.ObjMenusBean.class);
        checkNotificationPermission();
        loadServerEnums();
        loadEffectAndPlaceTypes();
        // The regulatory object is loaded only for these ObjType values; for example "10" or "30"
        // skips the request.
        if (preferenceHelper.getString("ObjType", "").equals("40")
                || preferenceHelper.getString("ObjType", "").equals("50")
                || preferenceHelper.getString("ObjType", "").equals("51")
                || preferenceHelper.getString("ObjType", "").equals("100")
                || preferenceHelper.getString("ObjType", "").equals("110")
                || preferenceHelper.getString("ObjType", "").equals("120")
                || preferenceHelper.getString("ObjType", "").equals("121")) {
            loadRegulatoryObject();
        }
        //加载声明图片设置
        loadDeclarationImageConfig();
        showLoadingDialog();
        LoginRequest loginRequest = new LoginRequest(preferenceHelper.getString("LoginName", ""), preferenceHelper.getString("PASSWORD", ""));
        presenter.getDataFromNet(buildRequestJson(loginRequest));
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        // Tapping this layout hides it and then opens the message list.
        relMain.setOnClickListener(v -> {
            relMain.setVisibility(View.GONE);
            startActivityOf(MessageActivity.class);
        });
        ivMainMessage.setOnClickListener(v -> startActivityOf(MessageActivity.class));
        ivMainSetting.setOnClickListener(v -> startActivityOf(SettingActivity.class));
        // The phone text opens MyWebViewActivity; initView underlines it.
        tvMainTel.setOnClickListener(v -> startActivityOf(MyWebViewActivity.class));

        // Pattern for every feature button: when isFunctionEnabled finds the button's entry in
        // menuList, the screen opens; otherwise a toast names the missing permission.
        // DeclareRecordNewListActivity gets type 0 here and type 1 from the batch button.
        btChGui.setOnClickListener(v -> {
            if (isFunctionEnabled(btChGui)) {
                startActivityWithType(DeclareRecordNewListActivity.class, 0);
            } else {
                ToastUtil.showToast("抱歉！您没有常规报检的使用权限，请联系上级管理员！");
            }
        });
        btPiLiang.setOnClickListener(v -> {
            if (isFunctionEnabled(btPiLiang)) {
                startActivityWithType(DeclareRecordNewListActivity.class, 1);
            } else {
                ToastUtil.showToast("抱歉！您没有批量报检(禽)的使用权限，请联系上级管理员！");
            }
        });
        // btTeShu and btTeShuJY both open ProductListLocalActivity with type 1, while btChanPin
        // opens it with no type.
        btTeShu.setOnClickListener(v -> {
            if (isFunctionEnabled(btTeShu)) {
                startActivityWithType(ProductListLocalActivity.class, 1);
            } else {
                ToastUtil.showToast("抱歉！您没有特殊产品报检的使用权限，请联系上级管理员！");
            }
        });
        // btHuiShou, btHSFactory and btHSJy share one menu entry and open the same
        // ShouZhengMainActivity.
        btHuiShou.setOnClickListener(v -> {
            if (isFunctionEnabled(btHuiShou)) {
                startActivityOf(ShouZhengMainActivity.class);
            } else {
                ToastUtil.showToast("抱歉！您没有回收检疫证的使用权限，请联系上级管理员！");
            }
        });
        btChanPin.setOnClickListener(v -> {
            if (isFunctionEnabled(btChanPin)) {
                startActivityOf(ProductListLocalActivity.class);
            } else {
                ToastUtil.showToast("抱歉！您没有产品报检的使用权限，请联系上级管理员！");
            }
        });
        btHSFactory.setOnClickListener(v -> {
            if (isFunctionEnabled(btHSFactory)) {
                startActivityOf(ShouZhengMainActivity.class);
            } else {
                ToastUtil.showToast("抱歉！您没有回收检疫证的使用权限，请联系上级管理员！");
            }
        });
        btFenXiaoJY.setOnClickListener(v -> {
            if (isFunctionEnabled(btFenXiaoJY)) {
                startActivityOf(FenXiaoActivity.class);
            } else {
                ToastUtil.showToast("抱歉！您没有分销申请的使用权限，请联系上级管理员！");
            }
        });
        btTeShuJY.setOnClickListener(v -> {
            if (isFunctionEnabled(btTeShuJY)) {
                startActivityWithType(ProductListLocalActivity.class, 1);
            } else {
                ToastUtil.showToast("抱歉！您没有特殊产品报检的使用权限，请联系上级管理员！");
            }
        });
        btHSJy.setOnClickListener(v -> {
            if (isFunctionEnabled(btHSJy)) {
                startActivityOf(ShouZhengMainActivity.class);
            } else {
                ToastUtil.showToast("抱歉！您没有回收检疫证的使用权限，请联系上级管理员！");
            }
        });
        btFangYi.setOnClickListener(v -> {
            if (isFunctionEnabled(btFangYi)) {
                // Loads the plugin from the URL chosen by getApiUrlKey; FarmerArchiveLauncher is
                // given this activity.
                PluginManager.getInstance().loadPlugin(this, getApiUrlKey(), new FarmerArchiveLauncher(this));
            } else {
                ToastUtil.showToast("抱歉！您没有防疫档案的使用权限！");
            }
        });
    }


    @Override
    public void initView() {
        super.initView();

        // The returned instances are discarded; these calls run here only for whatever getInstance
        // does on first call.
        DeclareDaoHelper.getInstance();
        FarmerDaoHelper.getInstance();
        EarmarkDaoHelper.getInstance();
        BatchDaoHelper.getInstance();

        StatusBarHelper.setStatusBar(this, false, R.color.colorPrimary);
        // setFlags replaces all paint flags, including anti-aliasing, so anti-aliasing is turned
        // back on in the next line.
        tvMainTel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvMainTel.getPaint().setAntiAlias(true);
        showMessageTip();
        // The stored ObjType is parsed as an int and looked up with CodeDict.getEnumText in
        // dictionary 290 to get the type label.
        tvMainType.setText(CodeDict.getEnumText(Integer.parseInt(preferenceHelper.getString("ObjType", "")), 290));
        tvMainAddress.setText(preferenceHelper.getString("CountyRegionName", ""));
        tvMainName.setText(preferenceHelper.getString("ObjName", ""));
        initSwipeBack();
        // Adds a title suffix for two known base URLs; any other URL leaves the title empty.
        switch (preferenceHelper.getString("BASE_URL", ApiRetrofit.getInstance().BASE_URL)) {
            case "http://203.0.113.10:9009/api/":
                tvMainTitle.setText("(石内对外版)");
                break;
            case "http://practice.quarantine.example:8081/api/":
                tvMainTitle.setText("(练习版)");
                break;
            default:
                tvMainTitle.setText("");
                break;
        }
        // Chooses the visible panel by ObjType. Values not listed, such as the "30" written by the
        // first package branch of onLoadSuccess, fall to default and keep the panel visibility
        // from the layout.
        switch (preferenceHelper.getString("ObjType", "")) {
            case "50":
            case "51":
            case "100":
            case "110":
            case "120":
            case "121":
                farmShow.setVisibility(View.GONE);
                tuzai.setVisibility(View.GONE);
                shichang.setVisibility(View.VISIBLE);
                break;
            case "10":
            case "20":
            case "140":
            case "150":
                farmShow.setVisibility(View.VISIBLE);
                tuzai.setVisibility(View.GONE);
                shichang.setVisibility(View.GONE);
                break;

            case "40":
            case "130":
                farmShow.setVisibility(View.GONE);
                tuzai.setVisibility(View.VISIBLE);
                shichang.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Exits when the second press comes within 2000 ms. Example: presses at 10000 and 11500 ms
        // differ by 1500, so all activities finish. A press at 12500 after one at 10000 differs by
        // 2500, so the toast shows again and the timestamp resets.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            MyApplication.finishAllActivities();
            super.onBackPressed();
        } else {
            Toast toast = Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            this.lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered after ButterKnife.bind, so the showMessageTip callback can reach the bound
        // badge view.
        messageTipReceiver.register(this);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(messageTipReceiver);
        super.onDestroy();
    }

    /**
     * Reads un_read_count from preferences and hides the badge when it is 0 or less; the text is
     * set even when the badge is hidden.
     */
    private void showMessageTip() {
        ivMainMessageTip.setVisibility(preferenceHelper.getInt("un_read_count", 0) > 0 ? View.VISIBLE : View.GONE);
        ivMainMessageTip.setText(String.valueOf(preferenceHelper.getInt("un_read_count", 0)));
    }

    /**
     * Any failed re-login clears the login flag, resets location, and returns to the login screen,
     * finishing this one.
     */
    @Override
    public void onLoadFail(String errMsg) {
        dismissProgressDialog();
        ToastUtil.showToast(errMsg);
        preferenceHelper.put("login", false);
        LocationHelper.getInstance(this).reset();
        startActivityAndFinish(LoginActivity.class);
    }

    /**
     * Parses the response JSON string into LoginResult and, on success, saves user and profile
     * data. Account-level failures send the user back to LoginActivity.
     */
    @Override
    public void onLoadSuccess(ResultPublic results) {
        dismissProgressDialog();

        Gson gson = new Gson();
        LogUtil.log(TAG, results.getEncryptionJson());
        LoginResult loginResult = gson.fromJson(results.getEncryptionJson(), LoginResult.class);
        if (loginResult.isIsSuccess()) {
            //登录成功，定位无效时重新定位
            Location location = LocationHelper.getInstance(this).getLocation();
            // Treats the fix as invalid when it is null or either coordinate is exactly 0. In that
            // case it resets the helper and asks for a new location.
            if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
                LocationHelper.getInstance(this).reset();
                LocationHelper.getInstance(this).getLocation();
            }
            preferenceHelper.put("login", true);
            // User and profile data are saved only when MyModel is present; otherwise only the
            // login flag is set to true.
            if (loginResult.getMyJsonModel() != null && loginResult.getMyJsonModel().getMyModel() != null) {
                //保存用户名
                preferenceHelper.put("LoginName", loginResult.getMyJsonModel().getMyModel().getLoginName());
                preferenceHelper.put("UserName", loginResult.getMyJsonModel().getMyModel().getUserName());
                preferenceHelper.put("SSOUserID", loginResult.getMyJsonModel().getMyModel().getSSOUserID());
                // Must be assigned before any saveProfileToPrefs call below, which filters this
                // list by object type.
                menuBeans = loginResult.getMyJsonModel().getMyModel().getMenus();
                // The same JSON is parsed into a different result class depending on the app's
                // package name. A package matching neither case saves no profile.
                switch (ToastUtil.getPackageName()) {
                    case "com.sl.animalquarantine": {
                        LoginFYResult loginFYResult = this.gson.fromJson(results.getEncryptionJson(), LoginFYResult.class);
                        List<MyProfileAgentModelListBean> myProfileAgentModelList = loginFYResult.getMyJsonModel().getMyModel().getMySSOUserProfileModel().getMyProfileAgentList();
                        MySSOUserProfileModelBean myProfileObjModel = loginFYResult.getMyJsonModel().getMyModel().getMySSOUserProfileModel().getMyProfileObjModel();
                        // With neither an own-object profile nor any agent entries, the account
                        // has no access and is logged out.
                        if (myProfileObjModel == null && (myProfileAgentModelList == null || myProfileAgentModelList.size() == 0)) {
                            preferenceHelper.put("login", false);
                            LocationHelper.getInstance(this).reset();
                            ToastUtil.showToast("无权访问或账号被禁用，请联系管理员");
                            startActivityAndFinish(LoginActivity.class);
                            return;
                        }

                        // ObjType is fixed to "30" in this package. An own-object profile alone
                        // sets IsAgent 0 and saves the profile; agent entries alone set IsAgent 1
                        // and save the agent list.
                        preferenceHelper.put("ObjType", "30");
                        if (myProfileObjModel != null && (myProfileAgentModelList == null || myProfileAgentModelList.size() == 0)) {
                            preferenceHelper.put("IsAgent", 0);
                            saveProfileToPrefs(myProfileObjModel);
                        }
                        if (myProfileObjModel == null && myProfileAgentModelList.size() > 0) {
                            preferenceHelper.put("IsAgent", 1);
                            preferenceHelper.putList("myProfileAgentModelList", myProfileAgentModelList);

                        }
                        // When both exist, the IsAgent value already stored (0 by default) decides
                        // which one is saved; a stored value other than 0 or 1 saves neither.
                        if (myProfileObjModel != null && myProfileAgentModelList != null && myProfileAgentModelList.size() > 0) {
                            if (preferenceHelper.getInt("IsAgent", 0) == 0) {
                                preferenceHelper.put("IsAgent", 0);
                                saveProfileToPrefs(myProfileObjModel);
                            } else if (preferenceHelper.getInt("IsAgent", 0) == 1) {
                                preferenceHelper.put("IsAgent", 1);
                                preferenceHelper.putList("myProfileAgentModelList", myProfileAgentModelList);
                            }
                        }
                    }
                    break;
                    case "com.sl.animalquarantine_js": {
                        LoginFarmResult loginFarmResult = this.gson.fromJson(results.getEncryptionJson(), LoginFarmResult.class);
                        List<MySSOUserProfileModelBean> mySSOUserProfileModelBeans = loginFarmResult.getMyJsonModel().getMyModel().getMySSOUserProfileModel();
                        // An empty or missing profile list means no access, so the user is logged
                        // out.
                        if (mySSOUserProfileModelBeans == null || mySSOUserProfileModelBeans.size() == 0) {
                            preferenceHelper.put("login", false);
                            LocationHelper.getInstance(this).reset();
                            ToastUtil.showToast("无权访问或账号被禁用，请联系管理员");
                            startActivityAndFinish(LoginActivity.class);
                            return;
                        }
                        // A single profile sets the stored ObjType and is saved. With several
                        // profiles, the stored ObjType is kept and only the matching profile is
                        // saved. For example, stored "40" with profiles of types 10 and 40 saves
                        // the type-40 one, and no match saves nothing.
                        if (mySSOUserProfileModelBeans.size() == 1) {
                            preferenceHelper.put("ObjType", mySSOUserProfileModelBeans.get(0).getObjType() + "");
                            saveProfileToPrefs(mySSOUserProfileModelBeans.get(0));
                        } else {
                            for (int i = 0; i < mySSOUserProfileModelBeans.size(); i++) {
                                MySSOUserProfileModelBean mySSOUserProfileModelBean = mySSOUserProfileModelBeans.get(i);
                                if (String.valueOf(mySSOUserProfileModelBean.getObjType()).equals(preferenceHelper.getString("ObjType", ""))) {
                                    saveProfileToPrefs(mySSOUserProfileModelBean);
                                }
                            }
                        }
                    }
                    break;
                }

            }
        } else {
            // The server refused the login: clear the flag, reset location, go to the login screen
            // and show the server's message.
            preferenceHelper.put("login", false);
            LocationHelper.getInstance(this).reset();
            startActivityAndFinish(LoginActivity.class);
            ToastUtil.showToast(loginResult.getMessage());
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the password check repeats each time.
        ActivityManagerHelper.getInstance().refresh();
        checkShouldModifyPassword();
    }

    /**
     * Requests everything in requiredPermissions when CAMERA, WRITE_EXTERNAL_STORAGE,
     * READ_PHONE_STATE or ACCESS_FINE_LOCATION is not granted; READ_EXTERNAL_STORAGE is requested
     * with them but is not checked.
     */
    public void initSwipeBack() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //申请所需权限
            ActivityCompat.requestPermissions(this, requiredPermissions, 1);
        }
    }

    /**
     * Writes the profile under the preference keys read elsewhere in this class, such as ObjID in
     * loadRegulatoryObject and ObjName and CountyRegionName in initView.
     */
    private void saveProfileToPrefs(MySSOUserProfileModelBean bean) {
        preferenceHelper.put("ObjID", bean.getObjID());
        preferenceHelper.put("ObjName", bean.getObjName());
        preferenceHelper.put("ObjTypeName", bean.getObjTypeName());
        preferenceHelper.put("ProvinceRegionName", bean.getProvinceName());
        preferenceHelper.put("ProvinceRegionID", bean.getProvinceID());
        preferenceHelper.put("CityRegionName", bean.getCityName());
        preferenceHelper.put("CityRegionID", bean.getCityID());
        preferenceHelper.put("CountyRegionName", bean.getCountyName());
        preferenceHelper.put("CountyCode", bean.getCountyCode());
        preferenceHelper.put("CountyRegionID", bean.getCountyID());
        preferenceHelper.put("RegisteredAddress", bean.getRegisteredAddress());
        preferenceHelper.put("HomeAddress", bean.getHomeAddress());
        preferenceHelper.put("TownName", bean.getTownName());
        preferenceHelper.put("UnifiedCode", bean.getUnifiedCode());
        preferenceHelper.put("TownID", bean.getTownID());
        preferenceHelper.put("BindFarmObjID", bean.getBindFarmObjID());
        preferenceHelper.put("ReviewStatus", bean.getReviewStatus());
        // single() needs exactly one menu group in menuBeans whose ObjType equals the profile's
        // ObjType.
        PlatMenuBean mss_management = Stream.of(menuBeans)
                .filter(v -> v.getObjType() == bean.getObjType()).single();
        List<PlatMenuBean.ObjMenusBean> menus = mss_management.getObjMenus();
        preferenceHelper.putList("Menu", menus);
        // Refills menuList in place so the stored "Menu" list and the in-memory list match, and
        // button checks see the new permissions immediately.
        menuList.clear();
        menuList.addAll(menus);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Builds a probe entry whose title and uri are both the feature name and looks for it with
     * contains, so a match depends on how ObjMenusBean defines equals. An unlisted view id returns
     * false.
     */
    private boolean isFunctionEnabled(View view) {
        boolean isEnabled = false;
        switch (view.getId()) {
            case R.id.bt_chgui: {
                PlatMenuBean.ObjMenusBean objMenusBean = new PlatMenuBean.ObjMenusBean();
                objMenusBean.setTitle("常规报检");
                objMenusBean.setUri("常规报检");
                isEnabled = menuList.contains(objMenusBean);
            }
            break;
            case R.id.bt_piliang: {
                PlatMenuBean.ObjMenusBean objMenusBean = new PlatMenuBean.ObjMenusBean();
                objMenusBean.setTitle("批量报检（禽）");
                objMenusBean.setUri("批量报检（禽）");
                isEnabled = menuList.contains(objMenusBean);
            }
            break;
            // Several buttons share one menu entry, so they are enabled or disabled together.
            case R.id.bt_teshu:
            case R.id.bt_teshujy: {
                PlatMenuBean.ObjMenusBean objMenusBean = new PlatMenuBean.ObjMenusBean();
                objMenusBean.setTitle("特殊产品报检");
                objMenusBean.setUri("特殊产品报检");
                isEnabled = menuList.contains(objMenusBean);
            }
            break;
            case R.id.bt_huishou:
            case R.id.bt_huishoufactory:
            case R.id.bt_huishoujy: {
                PlatMenuBean.ObjMenusBean objMenusBean = new PlatMenuBean.ObjMenusBean();
                objMenusBean.setTitle("回收检疫证");
                objMenusBean.setUri("回收检疫证");
                isEnabled = menuList.contains(objMenusBean);
            }
            break;
            case R.id.bt_fenxiaojy: {
                PlatMenuBean.ObjMenusBean objMenusBean = new PlatMenuBean.ObjMenusBean();
                objMenusBean.setTitle("分销申请");
                objMenusBean.setUri("分销申请");
                isEnabled = menuList.contains(objMenusBean);
            }
            break;
            case R.id.bt_chanpin: {
                PlatMenuBean.ObjMenusBean objMenusBean = new PlatMenuBean.ObjMenusBean();
                objMenusBean.setTitle("产品报检");
                objMenusBean.setUri("产品报检");
                isEnabled = menuList.contains(objMenusBean);
            }
            break;
            case R.id.bt_fangyi: {
                PlatMenuBean.ObjMenusBean objMenusBean = new PlatMenuBean.ObjMenusBean();
                objMenusBean.setTitle("防疫档案");
                objMenusBean.setUri("防疫档案");
                isEnabled = menuList.contains(objMenusBean);
            }
            break;
        }
        return isEnabled;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_new;
    }
}
