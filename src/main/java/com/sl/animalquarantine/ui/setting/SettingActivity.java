/*
 * Settings hub: each entry starts its screen through startActivityOf, the update entry asks
 * UpdateChecker, and logout resets the login flag before clearing the activity stack.
 */
package com.sl.animalquarantine.ui.setting;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.base.MyApplication;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine.ui.login.LoginActivity;
import com.sl.animalquarantine.ui.password.ChangePasswordActivity;
import com.sl.animalquarantine.util.UpdateChecker;
import com.sl.animalquarantine_js.R;

/**
 * 设置: entries for the QR business card, the farm position, changing the password, checking
 * for updates and logging out. Logging out clears pref "login", finishes every activity and
 * opens the login screen.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    /**
     * Assigned by SettingActivity_ViewBinding; the click handlers are attached in initBackButton.
     */
    @BindView(R.id.tv_setting_person)
    TextView tvSettingPerson;
    @BindView(R.id.tv_setting_code)
    TextView tvSettingCode;
    @BindView(R.id.tv_setting_position)
    TextView tvSettingPosition;
    @BindView(R.id.tv_setting_password)
    TextView tvSettingPassword;
    @BindView(R.id.tv_setting_update)
    TextView tvSettingUpdate;
    @BindView(R.id.tv_setting_logout)
    TextView tvSettingLogout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        toolbarTitle.setText("设置");
    }

    /**
     * Besides the back button, wires every settings row; it relies on the bound fields being set
     * already.
     */
    @Override
    public void initBackButton() {
        super.initBackButton();
        // The target and destination rows have no bound field and are found with findViewById
        // here.
        tvSettingPerson.setOnClickListener(v -> startActivityOf(com.sl.animalquarantine.ui.person.PersonActivity.class));
        findViewById(R.id.tv_setting_target).setOnClickListener(v -> startActivityOf(com.sl.animalquarantine.ui.target.TargetActivity.class));
        findViewById(R.id.tv_setting_destination).setOnClickListener(v -> startActivityOf(com.sl.animalquarantine.ui.destination.DestinationListActivity.class));
        tvSettingCode.setOnClickListener(v -> startActivityOf(FarmerCodeActivity.class));
        tvSettingPosition.setOnClickListener(v -> startActivityOf(FarmerPositionActivity.class));
        tvSettingPassword.setOnClickListener(v -> startActivityOf(ChangePasswordActivity.class));
        tvSettingUpdate.setOnClickListener(v -> UpdateChecker.getInstance().checkUpdate(this, true));
        tvSettingLogout.setOnClickListener(v -> {
            // The flag is stored before the activities are finished, so it is already false when
            // LoginActivity starts.
            preferenceHelper.put("login", false);
            MyApplication.finishAllActivities();
            // startActivity is called after finishAllActivities, so LoginActivity is opened after
            // the older screens were asked to close.
            startActivity(new Intent(this, LoginActivity.class));
        });
    }
}
