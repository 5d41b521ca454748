/*
 * Runs the home screen shown after login: it lists the user's menu in a grid, logs in again with
 * the stored credentials, and caches the returned profile in preferences. initData starts several
 * background requests, each built by buildRequestJson, run on the IO scheduler and delivered to a
 * callback on the main thread. It then hands a login request to the presenter, which answers
 * through onLoadSuccess or onLoadFail. onLoadSuccess reads the result in the shape that matches
 * the installed package, picks a profile and passes it to applyUserProfile. That method saves the
 * profile fields and refills the same menu list the adapter shows. initBackButton calls
 * adapter.setListener, so it only works after initData has created the adapter.
 */
package com.sl.animalquarantine.ui.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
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
import com.sl.animalquarantine.presenter.BaseView;
import com.sl.animalquarantine.presenter.LoginPresenter;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.message.MessageActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.ui.setting.SettingActivity;
import com.sl.animalquarantine.util.ActivityManagerHelper;
import com.sl.animalquarantine.util.LocationHelper;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.StatusBarHelper;
import com.sl.animalquarantine.util.ToastUtil;
import com.sl.animalquarantine.util.UpdateChecker;
import com.sl.animalquarantine.view.DividerItemDecoration;
import com.sl.animalquarantine_js.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

//继承BaseActivity，BaseView, 登录P, 获取数据接口的实现类
public class MainActivity extends BaseActivity<BaseView, LoginPresenter> implements BaseView {

  /**
   * Menu entries shown by the grid. The adapter holds this same list, so applyUserProfile changes
   * it in place with clear and addAll instead of building a new adapter.
   */
  List<PlatMenuBean.ObjMenusBean> menus;
  @BindView(R.id.iv_main)
  ImageView ivMain;
  @BindView(R.id.iv_main_setting)
  ImageView ivMainSetting;
  @BindView(R.id.tv_main_tel)
  TextView tvMainTel;
  @BindView(R.id.rv_main)
  RecyclerView mRecyclerView;
  @BindView(R.id.tv_main_notify)
  TextView tvMainNotify;
  @BindView(R.id.ll_main)
  RelativeLayout relMain;
  @BindView(R.id.iv_main_message)
  ImageView ivMainMessage;
  @BindView(R.id.iv_main_message_tip)
  TextView ivMainMessageTip;
  @BindView(R.id.frame_main)
  FrameLayout frameMain;
  @BindView(R.id.iv_main_notify)
  ImageView ivMainNotify;
  @BindView(R.id.tv_main_name)
  TextView tvMainName;
  @BindView(R.id.tv_main_address)
  TextView tvMainAddress;
  @BindView(R.id.tv_main_type)
  TextView tvMainType;
  @BindView(R.id.tv_main_title)
  TextView tvMainTitle;
  /**
   * Requested all at once by initSwipeBack with request code 1 when any checked permission is
   * missing.
   */
  private static String[] requiredPermissions = {
    "android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE",
    "android.permission.CAMERA",
    "android.permission.ACCESS_FINE_LOCATION",
    "android.permission.READ_PHONE_STATE",

  };
  private MainAdapter adapter;
  /**
   * Menu groups from the latest login, one per object type; applyUserProfile keeps the group whose
   * ObjType matches the chosen profile.
   */
  private List<PlatMenuBean> platMenus;
  /**
   * Set while the change-password dialog is open. onResume asks the server again each time, so
   * this flag stops a second dialog from stacking on the first.
   */
  private boolean passwordTipShown;
  /**
   * Calls showMessageTip when a broadcast arrives; it is registered in onCreate and unregistered
   * in onDestroy.
   */
  private final MessageTipReceiver messageTipReceiver = new MessageTipReceiver(this::showMessageTip);

  @Override
  protected int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  protected LoginPresenter createPresenter() {
    //创建登录P层
    return new LoginPresenter(this);
  }

  /**
   * The dialog cannot be cancelled, so one of its two buttons must close it, and both clear the
   * flag. The flag is set only after show, which makes calls made while the dialog is open return
   * early.
   */
  final void showChangePasswordTip() {
    if (passwordTipShown) {
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
    builder.setTitle(ToastUtil.getString(R.string.tips));
    builder.setMessage(ToastUtil.getString(R.string.tips_chenge_password_defuit));
    builder.setCancelable(false);
    builder.setPositiveButton(ToastUtil.getString(R.string.change_pwd_acticity), (dialog, which) -> {
      passwordTipShown = false;
      startActivityOf(ChangePasswordActivity.class);
    });
    builder.setNegativeButton(ToastUtil.getString(R.string.tag_not_can_go), (dialog, which) -> {
      passwordTipShown = false;
      dialog.dismiss();
    });
    builder.show();
    passwordTipShown = true;
  }


  //加载申报图片配置
  private void loadDeclarationImageConfig() {
    // Sends an empty request body. The callback gets the activity, so it can update this screen on
    // the main thread.
    ApiRetrofit.getInstance().GetDeclarationImageConfg(buildRequestJson(null))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new ImageConfigCallback(MainActivity.this));
  }
  //加载效果与场所类型
  private void loadEffectAndPlaceType() {
    // Started on every initData, whatever the object type.
    ApiRetrofit.getInstance().GetEffectAndPlaceType(buildRequestJson(null))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new EffectAndPlaceTypeCallback(MainActivity.this));
  }
  //加载监管对象
  private void loadRegulatoryObject() {
    // ObjID defaults to 0 when it was never stored. ObjType is kept as a string in preferences but
    // sent as an int, so it must hold digits.
    ApiRetrofit.getInstance().GetRegulatoryObject(
      buildRequestJson(
        new GetRegulatoryObjectRequest(
          preferenceHelper.getInt("ObjID", 0),
          Integer.parseInt(preferenceHelper.getString("ObjType", ""))))
    )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new RegulatoryObjectCallback(MainActivity.this));
  }
  //对象类型为10或20时添加防疫档案菜单
  private void addArchiveMenu() {
    // Only types "10" and "20" get the entry. It is appended after the server menu, and its title
    // and uri hold the same text, which the menu listener can match on.
    if (preferenceHelper.getString("ObjType", "").equals("10") || preferenceHelper.getString("ObjType", "").equals
      ("20")) {
      PlatMenuBean.ObjMenusBean menusBean = new PlatMenuBean.ObjMenusBean();
      menusBean.setTitle("防疫档案");
      menusBean.setUri("防疫档案");
      menus.add(menusBean);
    }

  }

  /**
   * Runs once per initData. The "关闭" button has an empty handler, so it just closes the dialog.
   */
  private void checkNotificationPermission() {
    boolean notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
    // 如果没有开启，显示提示对话框
    if (!notificationEnabled) {
      new android.app.AlertDialog.Builder(this)
        .setTitle("提示")
        .setMessage("您还没有开启通知权限，点击去开启")
        .setNegativeButton("关闭", (dialog, which) -> {
        })
        .setPositiveButton("去设置", (dialog, which) -> openNotificationSettings())
        .create()
        .show();
    }
  }

  private void loadServerEnums() {
    // Sends the cached EnumsVersion, which is 0 if no version was saved yet.
    ApiRetrofit.getInstance().GetServerEnums(buildRequestJson(new ServerEnumsRequest(
      preferenceHelper.getInt("EnumsVersion", 0), null)))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new EnumsCallback(MainActivity.this));
  }

  /**
   * Maps the stored base URL (or the default BASE_URL) to a plugin address. The first known server
   * maps to pluginUrl and the practice server to plugin59Url. Any other value, including the one
   * that initView labels "石内对外版", falls through to pluginTestUrl.
   */
  final String getServerName() {
    String serverName = preferenceHelper.getString("BASE_URL", ApiRetrofit.getInstance().BASE_URL);
    switch (serverName) {
      case "http://api.quarantine.example:8081/api/":
        return AppConfig.pluginUrl;
      case "http://practice.quarantine.example:8081/api/":
        return AppConfig.plugin59Url;
      default:
        return AppConfig.pluginTestUrl;
    }
  }

  private void openNotificationSettings() {
    try {
      // 跳转到应用通知设置页面
      Intent intent = new Intent();
      // Puts in both the platform extra keys and the plain "app_package"/"app_uid" keys, so that
      // settings screens reading either set can find the app.
      intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
      intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
      intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);

      intent.putExtra("app_package", getPackageName());
      intent.putExtra("app_uid", getApplicationInfo().uid);

      startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      // 如果上述方法失败，跳转到应用详情页
      Intent intent = new Intent();
      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      Uri uri = Uri.fromParts("package", getPackageName(), null);
      intent.setData(uri);
      startActivity(intent);
    }
  }

  private void setupRecyclerView() {
    // Three menu items per row.
    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
    mRecyclerView.setLayoutManager(layoutManager);
    //添加分隔线
    mRecyclerView.addItemDecoration(new DividerItemDecoration(10, 30, 10, 10));
  }

  //检查是否应该修改密码的
  private void checkShouldModifyPassword() {
    ApiRetrofit.getInstance().IsShouldModifyPassword(buildRequestJson(null))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new ShouldChangePwdCallback(MainActivity.this));
  }

  @Override
  public void initBeforeCreate() {
    super.initBeforeCreate();
  }

  //数据初始化
  @Override
  public void initData() {
    // Order matters here: menus must be loaded before the adapter is built from it, and the
    // adapter must exist before initBackButton sets its listener.
    super.initData();
    //判断最新版本号
    UpdateChecker.getInstance().checkUpdate(MainActivity.this, false);
    //取出菜单
    menus = preferenceHelper.getList("Menu", PlatMenuBean.ObjMenusBean.class);
    //检查通知权限
    checkNotificationPermission();
    //加载服务枚举
    loadServerEnums();
    loadEffectAndPlaceType();
    // Only these seven object type codes fetch regulatory-object data. Every other type, including
    // "30", skips the request.
    if (preferenceHelper.getString("ObjType", "").equals("40") || preferenceHelper.getString("ObjType", "").equals
      ("50") ||
      preferenceHelper.getString("ObjType", "").equals("51") || preferenceHelper.getString("ObjType", "").equals
      ("100") ||
      preferenceHelper.getString("ObjType", "").equals("110") || preferenceHelper.getString("ObjType", "")
      .equals
      ("120") || preferenceHelper.getString("ObjType", "").equals("121")
      ) {
      loadRegulatoryObject();
    }
    // Built over the same list object that applyUserProfile later clears and refills.
    adapter = new MainAdapter(menus, MainActivity.this);
    mRecyclerView.setAdapter(adapter);
    loadDeclarationImageConfig();
    //显示进度框
    showLoadingDialog();
    // Logs in again with the stored name and password, so the profile and menu are refreshed on
    // every start. Both values default to an empty string.
    final var loginRequest = new LoginRequest(preferenceHelper.getString("LoginName", ""), preferenceHelper.getString
      ("PASSWORD", ""));
    presenter.getDataFromNet(buildRequestJson(loginRequest));

  }

  @Override
  public void initBackButton() {
    super.initBackButton();
    // Tapping the banner hides it for this screen instance before opening the message list.
    relMain.setOnClickListener(v -> {
      relMain.setVisibility(View.GONE);
      startActivityOf(MessageActivity.class);
    });
    ivMainMessage.setOnClickListener(v -> {
      startActivityOf(MessageActivity.class);
    });
    ivMainSetting.setOnClickListener(v -> startActivityOf(SettingActivity.class));
    tvMainTel.setOnClickListener(v -> {
      startActivityOf(MyWebViewActivity.class);
    });
    // Needs the adapter created in initData. If this ran first, adapter would still be null.
    adapter.setListener(new MainMenuItemListener(this));
  }

  //各项的初始化内容
  @Override
  public void initView() {
    super.initView();
    // Each helper singleton is obtained here, on screen creation, before any menu item uses it.
    DeclareDaoHelper.getInstance();
    FarmerDaoHelper.getInstance();
    EarmarkDaoHelper.getInstance();
    BatchDaoHelper.getInstance();

    setupRecyclerView();

    StatusBarHelper.setStatusBar(this, true, R.color.white);

    // Underlines the text and smooths it, so it looks like a link.
    tvMainTel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    tvMainTel.getPaint().setAntiAlias(true);
    // Shows the unread count saved at the last update, before any new broadcast arrives.
    showMessageTip();
    // Turns the numeric ObjType into display text through code dictionary group 290.
    var objType = CodeDict.getEnumText(Integer.parseInt(preferenceHelper.getString("ObjType", "")), 290);
    tvMainType.setText(objType);
    tvMainAddress.setText(preferenceHelper.getString("CountyRegionName", ""));
    tvMainName.setText(preferenceHelper.getString("ObjName", ""));
    initSwipeBack();
    // The "_js" package gets its own header image; every other package uses main_title_1.
    if (ToastUtil.getPackageName().equals("com.sl.animalquarantine_js")) {
      ivMain.setImageResource(R.mipmap.main_title_2);
    } else {
      ivMain.setImageResource(R.mipmap.main_title_1);
    }
    // Adds a suffix to the title only for the two listed servers. For example, with the practice
    // server stored the title reads "(练习版)"; any other address clears it.
    switch (preferenceHelper.getString("BASE_URL", ApiRetrofit.getInstance().BASE_URL)) {
      case "http://203.0.113.1:9009/api/":
        tvMainTitle.setText("(石内对外版)");
        break;
      case "http://practice.quarantine.example:8081/api/":
        tvMainTitle.setText("(练习版)");
        break;
      default:
        tvMainTitle.setText("");
    }
  }

  //按两次退出系统
  private long lastBackPressTime;

  @Override
  public void onBackPressed() {
    // Exits only if the last press was less than 2000 ms ago. With a press at 10000, one at 11500
    // exits (gap 1500). One at 12500 instead shows the toast and restarts the window from 12500
    // (gap 2500).
    long currentTime = System.currentTimeMillis();
    if (currentTime - lastBackPressTime < 2000) {
      // Closes every activity the application tracks, not just this one, before the normal back
      // handling.
      MyApplication.finishAllActivities();
      super.onBackPressed();
    } else {
      Toast backToast = Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT);
      backToast.setGravity(Gravity.CENTER, 0, 0);
      backToast.show();
      lastBackPressTime = currentTime;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views must be bound before anything later touches them, such as the receiver calling
    // showMessageTip.
    ButterKnife.bind(this);
    messageTipReceiver.register(this);
  }

  @Override
  protected void onDestroy() {
    // Matches the register call in onCreate, and runs before super tears the activity down.
    unregisterReceiver(messageTipReceiver);
    super.onDestroy();
  }

  private void showMessageTip() {
    // The badge shows for any count above 0 and is hidden for 0, the default when nothing is
    // stored.
    ivMainMessageTip.setVisibility(preferenceHelper.getInt("un_read_count", 0) > 0 ? View.VISIBLE
      : View.GONE);
    ivMainMessageTip.setText(String.valueOf(preferenceHelper.getInt("un_read_count", 0)));
  }

  @Override
  public void onLoadFail(String msg) {
    // A failed request counts as logged out: the flag is cleared, location tracking is reset and
    // the user goes back to the login screen.
    dismissProgressDialog();
    ToastUtil.showToast(msg);
    preferenceHelper.put("login", false);
    LocationHelper.getInstance(this).reset();
    startActivityAndFinish(LoginActivity.class);
  }

  //登录成功
  @Override
  public void onLoadSuccess(ResultPublic result) {
    dismissProgressDialog();
    Gson gson = new Gson();
    LogUtil.log(TAG, result.getEncryptionJson());
    //解析返回的数据
    var loginResult = gson.fromJson(result.getEncryptionJson(), LoginResult.class);
    if (loginResult.isIsSuccess()) {
      var location = LocationHelper.getInstance(this).getLocation();
      // A missing fix, or one with a zero latitude or longitude, counts as no location, so the
      // helper is reset and asked for a new one.
      if (location == null || location.getLatitude() == 0 || location.getLongitude() == 0) {
        LocationHelper.getInstance(this).reset();
        LocationHelper.getInstance(this).getLocation();
      }
      preferenceHelper.put("login", true);
      // With no model in the result, only the login flag is saved and the cached profile and menu
      // are left as they are.
      if (loginResult.getMyJsonModel() == null || loginResult.getMyJsonModel().getMyModel() ==
        null) {

      } else {
        //登录用户名
        preferenceHelper.put("LoginName",
          loginResult.getMyJsonModel().getMyModel().getLoginName());
        //登录用户姓名
        preferenceHelper.put("UserName", loginResult.getMyJsonModel().getMyModel().getUserName());
        preferenceHelper.put("SSOUserID", loginResult.getMyJsonModel().getMyModel().getSSOUserID());
        //所有菜单
        platMenus = loginResult.getMyJsonModel().getMyModel().getMenus();
        // The installed package decides the shape of the profile. "com.sl.animalquarantine" has
        // one object profile plus an agent list; "_js" has a list of profiles with their own
        // object types.
        switch (ToastUtil.getPackageName()) {
          case "com.sl.animalquarantine":
            LoginFYResult login = this.gson.fromJson(result.getEncryptionJson(), LoginFYResult.class);
            List<MyProfileAgentModelListBean> agentModelListBeans = login.getMyJsonModel()
              .getMyModel().getMySSOUserProfileModel().getMyProfileAgentList();
            MySSOUserProfileModelBean modelBean = login.getMyJsonModel().getMyModel()
              .getMySSOUserProfileModel().getMyProfileObjModel();
            // The account needs an object profile or at least one agent entry; with neither it is
            // sent back to login.
            if (modelBean == null && (agentModelListBeans == null || agentModelListBeans.size() ==
              0)) {
              preferenceHelper.put("login", false);
              LocationHelper.getInstance(this).reset();
              ToastUtil.showToast("无权访问或账号被禁用，请联系管理员");
              startActivityAndFinish(LoginActivity.class);
            } else {
              // This package always works as object type "30", whatever was stored before.
              preferenceHelper.put("ObjType", "30");
              // Profile only: IsAgent becomes 0 and the profile is applied. Agents only: IsAgent
              // becomes 1 and the list is saved. Both: the stored IsAgent choice decides, with 0
              // as the default, so a new user gets the profile.
              if (modelBean != null && (agentModelListBeans == null || agentModelListBeans.size() ==
                0)) {
                preferenceHelper.put("IsAgent", 0);
                applyUserProfile(modelBean);
              }
              if (modelBean == null && agentModelListBeans.size() > 0) {
                preferenceHelper.put("IsAgent", 1);
                preferenceHelper.putList("myProfileAgentModelList", agentModelListBeans);
              }
              if (modelBean != null && agentModelListBeans != null && agentModelListBeans.size() >
                0) {
                if (preferenceHelper.getInt("IsAgent", 0) == 0) {
                  preferenceHelper.put("IsAgent", 0);
                  applyUserProfile(modelBean);
                } else if (preferenceHelper.getInt("IsAgent", 0) == 1) {
                  preferenceHelper.put("IsAgent", 1);
                  preferenceHelper.putList("myProfileAgentModelList", agentModelListBeans);
                }
              }
            }
            break;
          case "com.sl.animalquarantine_js":
            var farmModels = this.gson.fromJson(result.getEncryptionJson(), LoginFarmResult
              .class)
              .getMyJsonModel()
              .getMyModel()
              .getMySSOUserProfileModel();
            // An empty list means no access and goes back to login. With exactly one profile, its
            // type becomes the stored ObjType before it is applied.
            if (farmModels == null || farmModels.size() == 0) {
              preferenceHelper.put("login", false);
              LocationHelper.getInstance(this).reset();
              ToastUtil.showToast("无权访问或账号被禁用，请联系管理员");
              startActivityAndFinish(LoginActivity.class);
              return;
            } else if (farmModels.size() == 1) {
              preferenceHelper.put("ObjType", String.valueOf(farmModels.get(0).getObjType()));
              applyUserProfile(farmModels.get(0));
            } else {
              // With several profiles, each one whose type equals the stored ObjType is applied.
              // For example, with "40" stored and profiles of types 40 and 50, only the type 40
              // profile is used. If none match, nothing is applied.
              for (int i = 0; i < farmModels.size(); i++) {
                var modelsBean = farmModels.get(i);
                if (String.valueOf(modelsBean.getObjType()).equals(preferenceHelper.getString("ObjType",
                  "")))
                  applyUserProfile(modelsBean);
              }
            }
            break;
        }
      }
    } else {
      preferenceHelper.put("login", false);
      LocationHelper.getInstance(this).reset();
      startActivityAndFinish(LoginActivity.class);
      ToastUtil.showToast(loginResult.getMessage());
    }
  }
  @Override
  protected void onResume() {
    super.onResume();
    // Refreshes the shared activity helper every time the screen comes back into view.
    ActivityManagerHelper.getInstance().refresh();
    checkShouldModifyPassword();
  }

  public void initSwipeBack() {
    // Four permissions are checked, but all five in requiredPermissions are requested if any one
    // of them is missing.
    if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager
      .PERMISSION_GRANTED
      || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") !=
      PackageManager.PERMISSION_GRANTED
      || ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE") !=
      PackageManager.PERMISSION_GRANTED
      || ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") !=
      PackageManager.PERMISSION_GRANTED) {
      //缺少权限时请求权限
      ActivityCompat.requestPermissions(this, requiredPermissions, 1);
    }
  }

  /**
   * Copies the profile's object, region, address and review fields into preferences. It then
   * replaces the menu with the platform menu group of the same object type. Stream.single needs
   * exactly one matching group and throws if there are none or more than one.
   */
  private void applyUserProfile(MySSOUserProfileModelBean modelsBean) {
    preferenceHelper.put("ObjID", modelsBean.getObjID());
    preferenceHelper.put("ObjName", modelsBean.getObjName());
    preferenceHelper.put("ObjTypeName", modelsBean.getObjTypeName());
    preferenceHelper.put("ProvinceRegionName", modelsBean.getProvinceName());
    preferenceHelper.put("ProvinceRegionID", modelsBean.getProvinceID());
    preferenceHelper.put("CityRegionName", modelsBean.getCityName());
    preferenceHelper.put("CityRegionID", modelsBean.getCityID());
    preferenceHelper.put("CountyRegionName", modelsBean.getCountyName());
    preferenceHelper.put("CountyCode", modelsBean.getCountyCode());
    preferenceHelper.put("CountyRegionID", modelsBean.getCountyID());
    preferenceHelper.put("RegisteredAddress", modelsBean.getRegisteredAddress());
    preferenceHelper.put("HomeAddress", modelsBean.getHomeAddress());
    preferenceHelper.put("TownName", modelsBean.getTownName());
    preferenceHelper.put("UnifiedCode", modelsBean.getUnifiedCode());
    preferenceHelper.put("TownID", modelsBean.getTownID());
    preferenceHelper.put("BindFarmObjID", modelsBean.getBindFarmObjID());
    preferenceHelper.put("ReviewStatus", modelsBean.getReviewStatus());
    var menu = Stream.of(platMenus)
      .filter(s -> s.getObjType() == modelsBean.getObjType())
      .single();
    var menus = menu.getObjMenus();
    // Saved so that the next start's initData shows this menu before the login finishes.
    preferenceHelper.putList("Menu", menus);
    // Cleared and refilled in place because the adapter holds this same list. Assigning a new list
    // here would leave the grid showing the old one.
    this.menus.clear();
    this.menus.addAll(menus);
    // Reads ObjType from preferences. The callers store the new type before this call, so the
    // archive entry matches the profile just applied.
    addArchiveMenu();
    this.adapter.notifyDataSetChanged();
  }

}
