/*
 * The login flow is split across callbacks that share state through fields: login() saves the
 * typed password, onLoadSuccess parses the reply and fills menuBeans and either profiles or
 * objProfile, and the dialog's confirm button reads them later to finish entry. The same string
 * from getEncryptionJson is parsed twice, first as LoginResult for the account and menus, then as
 * LoginFYResult or LoginFarmResult, chosen by package name. Entry writes ObjType and Menu before
 * "login" is set to true and home() is called, because home() reads Menu back from preferences and
 * the next launch checks "login" and ObjType.
 */
package com.sl.animalquarantine.ui.login;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.login.MyProfileAgentModelListBean;
import com.sl.animalquarantine.bean.login.MySSOUserProfileModelBean;
import com.sl.animalquarantine.bean.login.PlatMenuBean;
import com.sl.animalquarantine.bean.request.LoginRequest;
import com.sl.animalquarantine.bean.result.LoginFYResult;
import com.sl.animalquarantine.bean.result.LoginFarmResult;
import com.sl.animalquarantine.bean.result.LoginResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.LoginPresenter;
import com.sl.animalquarantine.ui.main.MainActivity;
import com.sl.animalquarantine.ui.main.MainNewActivity;
import com.sl.animalquarantine.util.ConfigLoader;
import com.sl.animalquarantine.util.DeviceHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

/**
 * Launcher and login screen. It reloads the address settings, goes straight on to the home screen
 * when the last login is still marked valid, otherwise checks for a new version and logs in with
 * the typed name and password. On success it stores the account, lets the user pick one of several
 * profiles, stores that profile and its menu, and opens the home screen: MainNewActivity when the menu grants one of
 * the items its buttons check, otherwise the menu grid of MainActivity, which routes the other items.
 */
public class LoginActivity extends BaseActivity<BaseView, LoginPresenter> implements BaseView {

    /**
     * Views bound by ButterKnife from activity_login; they are usable from initView onward.
     */
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.tv_login_title3)
    TextView tvTitle3;
    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.iv_login_clear_login)
    ImageView ivLoginClearLogin;
    @BindView(R.id.ll_login_user)
    AutoLinearLayout llLoginUser;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.iv_login_clear_pwd)
    ImageView ivLoginClearPwd;
    @BindView(R.id.ll_login_pwd)
    AutoLinearLayout llLoginPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.cv_login)
    RelativeLayout cvLogin;
    @BindView(R.id.tv_login_version)
    TextView tvLoginVersion;
    @BindView(R.id.tv_login_forget)
    TextView tvLoginForget;
    @BindView(R.id.tv_login_title_2)
    TextView tvLoginTitle2;
    @BindView(R.id.frame_login)
    LinearLayout frameLogin;

    /**
     * The parsed update descriptor; VersionCheckTask replaces it and needs it non-null on failure.
     */
    DeviceHelper deviceHelper = new DeviceHelper();
    /**
     * UpdateHandler gets this activity; the lint check on a non-static Handler is silenced.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new UpdateHandler(this);

    /**
     * A daemon timer that runs SoftInputTask off the UI thread; onDestroy cancels it, so tasks
     * still waiting do not fire after the screen is gone.
     */
    private final Timer timer = new Timer(true);
    /**
     * The password sent with the pending login, stored as PASSWORD when it succeeds.
     */
    private String password;
    /**
     * Menus of every ObjType from the login reply; saveProfile and enterAsAgent pick the one
     * matching the chosen ObjType.
     */
    private List<PlatMenuBean> menuBeans;
    /**
     * Profiles offered in the choice dialog (farm build).
     */
    private List<MySSOUserProfileModelBean> profiles;
    /**
     * Own profile offered beside the agent role in the choice dialog (com.sl.animalquarantine build).
     */
    private MySSOUserProfileModelBean objProfile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The version name is filled into the login_version string resource.
        tvLoginVersion.setText(getString(R.string.login_version, ToastUtil.getVersionName()));
        // Prefills the last stored LoginName, which is empty before any successful login.
        etLoginUsername.setText(preferenceHelper.getString("LoginName", ""));
        // The clear icon starts visible only when the name field has text; the password field
        // always starts empty, so its icon starts hidden.
        ivLoginClearLogin.setVisibility(etLoginUsername.length() > 0 ? View.VISIBLE : View.GONE);
        ivLoginClearPwd.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        ConfigLoader.getInstance(this).refreshConfig();
        // Auto-login needs both the flag and a non-empty ObjType; ObjType is written only once a
        // profile or agent role is known, so a stored flag without it still shows the login form.
        if (preferenceHelper.getBoolean("login", false) && !TextUtils.isEmpty(preferenceHelper.getString("ObjType", ""))) {
            // the home screen logs in again with the stored name and password
            startActivityAndFinish(home());
            // Skips the version check, which runs only on the manual login path.
            return;
        }
        new VersionCheckTask(this).execute();
    }

    @Override
    public void initBackButton() {
        super.initBackButton();
        etLoginUsername.addTextChangedListener(new UsernameWatcher(this));
        etLoginPassword.addTextChangedListener(new PasswordWatcher(this));
        ivLoginClearLogin.setOnClickListener(v -> etLoginUsername.setText(""));
        ivLoginClearPwd.setOnClickListener(v -> etLoginPassword.setText(""));
        tvLogin.setOnClickListener(v -> login());
        tvLoginRegister.setOnClickListener(v -> startActivityOf(com.sl.animalquarantine.ui.register.RegisterActivity.class));
        // No focus or keyboard is scheduled when the screen is already finishing.
        if (!isFinishing()) {
            // Focuses the name when it is empty, otherwise the password, since the name is usually
            // prefilled from LoginName.
            EditText field = etLoginUsername.length() == 0 ? etLoginUsername : etLoginPassword;
            field.requestFocus();
            // Runs 300 ms later on the timer thread rather than at once.
            timer.schedule(new SoftInputTask(this, field, true), 300);
        }
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    private void login() {
        String loginName = etLoginUsername.getText().toString().trim();
        // The name is trimmed but the password is kept exactly as typed; it is held in the field
        // until onLoadSuccess stores it as PASSWORD.
        password = etLoginPassword.getText().toString();
        if (TextUtils.isEmpty(loginName)) {
            ToastUtil.showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        // SoftInputTask is scheduled with no delay and false before the progress dialog is shown.
        timer.schedule(new SoftInputTask(this, etLoginPassword, false), 0);
        showProgressDialog("登录中...");
        // The reply arrives in onLoadSuccess or onLoadFail, both of which dismiss the progress
        // dialog first.
        presenter.getDataFromNet(buildRequestJson(new LoginRequest(loginName, password)));
    }

    @Override
    public void onLoadFail(String error) {
        dismissProgressDialog();
        ToastUtil.showToast(error);
    }

    @Override
    public void onLoadSuccess(ResultPublic result) {
        dismissProgressDialog();
        LogUtil.log(TAG, result.getEncryptionJson());
        LoginResult loginResult = gson.fromJson(result.getEncryptionJson(), LoginResult.class);
        // A refused login clears the flag, so the next launch stays on this screen instead of
        // auto-login.
        if (!loginResult.isIsSuccess()) {
            preferenceHelper.put("login", false);
            ToastUtil.showToast(loginResult.getMessage());
            return;
        }
        if (loginResult.getMyJsonModel() == null || loginResult.getMyJsonModel().getMyModel() == null) {
            ToastUtil.showToast("无权访问或账号被禁用，请联系管理员");
            return;
        }
        LoginResult.MyJsonModelBean.MyModelBean model = loginResult.getMyJsonModel().getMyModel();
        // Account fields are stored before any profile is chosen, so they are kept even if the
        // user later cancels the profile dialog.
        preferenceHelper.put("LoginName", model.getLoginName());
        preferenceHelper.put("PASSWORD", password);
        preferenceHelper.put("UserName", model.getUserName());
        preferenceHelper.put("SSOUserID", model.getSSOUserID());
        menuBeans = model.getMenus();
        // The com.sl.animalquarantine build works with one own profile plus an agent list; every
        // other package works with a list of profiles.
        switch (ToastUtil.getPackageName()) {
            case "com.sl.animalquarantine": {
                LoginFYResult.MyJsonModelBean.MyModelBean.MyFYSSOUserProfileModelBean fyModel = gson.fromJson(
                        result.getEncryptionJson(), LoginFYResult.class).getMyJsonModel().getMyModel().getMySSOUserProfileModel();
                objProfile = fyModel == null ? null : fyModel.getMyProfileObjModel();
                List<MyProfileAgentModelListBean> agentList = fyModel == null ? null : fyModel.getMyProfileAgentList();
                boolean hasAgents = agentList != null && agentList.size() > 0;
                // With neither an own profile nor any agent there is nothing to enter as, so login
                // is refused.
                if (objProfile == null && !hasAgents) {
                    preferenceHelper.put("login", false);
                    ToastUtil.showToast("无权访问或账号被禁用，请联系管理员");
                    return;
                }
                // ObjType is fixed at "30" in this build and must be written before enterAsAgent,
                // whose agent-menu lookup compares against it.
                preferenceHelper.put("ObjType", "30");
                if (hasAgents) {
                    preferenceHelper.putList("myProfileAgentModelList", agentList);
                }
                // With both choices the dialog rows are the own profile name at 0 and 代办 at 1; the
                // confirm handler treats position 1 as agent.
                if (objProfile != null && hasAgents) {
                    List<String> items = new ArrayList<>();
                    items.add(objProfile.getObjName());
                    items.add("代办");
                    showProfileDialog(items);
                } else {
                    // Only one choice exists here: objProfile null means agents only, so agent is
                    // true; otherwise the own profile is entered with agent false.
                    enterAsAgent(objProfile == null);
                }
            }
            break;
            default: {
                profiles = gson.fromJson(result.getEncryptionJson(), LoginFarmResult.class)
                        .getMyJsonModel().getMyModel().getMySSOUserProfileModel();
                if (profiles == null || profiles.size() == 0) {
                    preferenceHelper.put("login", false);
                    ToastUtil.showToast("无权访问或账号被禁用，请联系管理员");
                    return;
                }
                // A single profile is entered directly without a dialog.
                if (profiles.size() == 1) {
                    enterWithProfile(profiles.get(0));
                } else {
                    List<String> items = new ArrayList<>();
                    for (MySSOUserProfileModelBean bean : profiles) {
                        // Each row is the name alone when the type name is empty, otherwise name
                        // and type; for example ObjName "A" and ObjTypeName "B" give "A（B）".
                        items.add(TextUtils.isEmpty(bean.getObjTypeName()) ? bean.getObjName()
                                : bean.getObjName() + "（" + bean.getObjTypeName() + "）");
                    }
                    showProfileDialog(items);
                }
            }
            break;
        }
    }

    /**
     * Lets the user pick one row with LoginAdapter; the first row starts selected.
     */
    private void showProfileDialog(List<String> items) {
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 16 dp converted to pixels, for example density 2.0 gives 32 px; the bottom padding is
        // left at 0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        recyclerView.setPadding(padding, padding, padding, 0);
        LoginAdapter adapter = new LoginAdapter(items, this);
        recyclerView.setAdapter(adapter);
        new AlertDialog.Builder(this)
                .setTitle("请选择登录身份")
                .setView(recyclerView)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // profiles is assigned only in the default branch of onLoadSuccess, so a
                    // non-null list means the farm build and the selected row indexes it directly.
                    if (profiles != null) {
                        enterWithProfile(profiles.get(adapter.getSelectedPosition()));
                    } else {
                        // Row 1 is 代办, so it means agent; row 0 enters with the own profile.
                        enterAsAgent(adapter.getSelectedPosition() == 1);
                    }
                })
                .show();
    }

    private void enterWithProfile(MySSOUserProfileModelBean bean) {
        // ObjType of the chosen profile is stored first because saveProfile uses the same ObjType
        // to choose the menu.
        preferenceHelper.put("ObjType", String.valueOf(bean.getObjType()));
        saveProfile(bean);
        // The flag is set only after the profile and menu are stored, so an auto-login at initData
        // finds them.
        preferenceHelper.put("login", true);
        startActivityAndFinish(home());
    }

    /**
     * com.sl.animalquarantine build: enters as agent (IsAgent 1) or with the own profile (IsAgent 0).
     */
    private void enterAsAgent(boolean agent) {
        // objProfile is non-null whenever agent is false, since both callers pass false only when
        // it exists.
        preferenceHelper.put("IsAgent", agent ? 1 : 0);
        if (!agent) {
            saveProfile(objProfile);
        } else {
            // The agent menu is the entry whose ObjType, as a string, equals the stored ObjType
            // ("30"); with no match or no menus the list stays empty.
            List<PlatMenuBean.ObjMenusBean> menus = new ArrayList<>();
            if (menuBeans != null) {
                for (PlatMenuBean menuBean : menuBeans) {
                    if (String.valueOf(menuBean.getObjType()).equals(preferenceHelper.getString("ObjType", ""))) {
                        menus = menuBean.getObjMenus();
                        break;
                    }
                }
            }
            // Menu is written in both branches before home() reads it.
            preferenceHelper.putList("Menu", menus);
        }
        preferenceHelper.put("login", true);
        startActivityAndFinish(home());
    }

    /** The menu items that only MainNewActivity's buttons check (isFunctionEnabled). */
    private static final List<String> BUTTON_MENUS = Arrays.asList("常规报检", "批量报检（禽）", "特殊产品报检", "回收检疫证", "产品报检");

    /**
     * The first stored menu item whose Uri is in BUTTON_MENUS selects MainNewActivity; an empty
     * menu or no match gives MainActivity.
     */
    private Class<?> home() {
        for (PlatMenuBean.ObjMenusBean menu : preferenceHelper.getList("Menu", PlatMenuBean.ObjMenusBean.class)) {
            if (BUTTON_MENUS.contains(menu.getUri())) {
                return MainNewActivity.class;
            }
        }
        return MainActivity.class;
    }

    /**
     * Stores the profile under the keys the home screens read, and the menu of its ObjType.
     */
    private void saveProfile(MySSOUserProfileModelBean bean) {
        // Keys read by the home screens; the region names and IDs are stored under the
        // ...RegionName and ...RegionID keys.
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
        List<PlatMenuBean.ObjMenusBean> menus = new ArrayList<>();
        if (menuBeans != null) {
            for (PlatMenuBean menuBean : menuBeans) {
                // Takes the first menu group with the same ObjType as the chosen profile; with no
                // match the stored Menu is an empty list.
                if (menuBean.getObjType() == bean.getObjType()) {
                    menus = menuBean.getObjMenus();
                    break;
                }
            }
        }
        preferenceHelper.putList("Menu", menus);
    }
}
