/*
 * Connects MainNewActivity's view fields to the views in its layout and later disconnects them.
 * The one-argument constructor uses the window's decor view as the search root and delegates to
 * the two-argument one, which finds each field's view by id and casts it to the declared class.
 * unbind nulls every field and the stored target. It must be called at most once, and afterwards
 * the activity's views can no longer be reached through those fields.
 */
package com.sl.animalquarantine.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MainNewActivity_ViewBinding implements Unbinder {
  private MainNewActivity target;

  @UiThread
  public MainNewActivity_ViewBinding(MainNewActivity target) {
    // The decor view is the window's top view, so every view in the content layout lies beneath
    // it. The content must already be set when this runs, or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNewActivity target = this.target;
    // A repeated unbind throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference means this binding no longer holds the activity, even if the
    // binding object itself is kept.
    this.target = null;

    target.tvMainName = null;
    target.tvMainAddress = null;
    target.tvMainType = null;
    target.tvMainTitle = null;
    target.ivMainMessage = null;
    target.ivMainMessageTip = null;
    target.ivMainSetting = null;
    target.relMain = null;
    target.farmShow = null;
    target.btChGui = null;
    target.btPiLiang = null;
    target.btTeShu = null;
    target.btHuiShou = null;
    target.btFangYi = null;
    target.tuzai = null;
    target.btChanPin = null;
    target.btHSFactory = null;
    target.shichang = null;
    target.btFenXiaoJY = null;
    target.btTeShuJY = null;
    target.btHSJy = null;
    target.tvMainTel = null;
  }

  @UiThread
  public MainNewActivity_ViewBinding(MainNewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class. So a layout change that removes or retypes one of these views fails when the activity
    // binds, not later when the view is used.
    target.tvMainName = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tvMainName'", TextView.class);
    target.tvMainAddress = Utils.findRequiredViewAsType(source, R.id.tv_main_address, "field 'tvMainAddress'", TextView.class);
    target.tvMainType = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tvMainType'", TextView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.ivMainMessage = Utils.findRequiredViewAsType(source, R.id.iv_main_message, "field 'ivMainMessage'", ImageView.class);
    // ivMainMessageTip is bound as a TextView, so the layout view with this id must be a TextView.
    target.ivMainMessageTip = Utils.findRequiredViewAsType(source, R.id.iv_main_message_tip, "field 'ivMainMessageTip'", TextView.class);
    target.ivMainSetting = Utils.findRequiredViewAsType(source, R.id.iv_main_setting, "field 'ivMainSetting'", ImageView.class);
    // relMain is taken from the ll_main id and must be a RelativeLayout.
    target.relMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'relMain'", RelativeLayout.class);
    // farmShow, tuzai and shichang are bound as AutoLinearLayout containers, so their layout views
    // must be of that class.
    target.farmShow = Utils.findRequiredViewAsType(source, R.id.farmshow, "field 'farmShow'", AutoLinearLayout.class);
    target.btChGui = Utils.findRequiredViewAsType(source, R.id.bt_chgui, "field 'btChGui'", Button.class);
    target.btPiLiang = Utils.findRequiredViewAsType(source, R.id.bt_piliang, "field 'btPiLiang'", Button.class);
    target.btTeShu = Utils.findRequiredViewAsType(source, R.id.bt_teshu, "field 'btTeShu'", Button.class);
    target.btHuiShou = Utils.findRequiredViewAsType(source, R.id.bt_huishou, "field 'btHuiShou'", Button.class);
    target.btFangYi = Utils.findRequiredViewAsType(source, R.id.bt_fangyi, "field 'btFangYi'", Button.class);
    target.tuzai = Utils.findRequiredViewAsType(source, R.id.tuzai, "field 'tuzai'", AutoLinearLayout.class);
    target.btChanPin = Utils.findRequiredViewAsType(source, R.id.bt_chanpin, "field 'btChanPin'", Button.class);
    target.btHSFactory = Utils.findRequiredViewAsType(source, R.id.bt_huishoufactory, "field 'btHSFactory'", Button.class);
    target.shichang = Utils.findRequiredViewAsType(source, R.id.shichang, "field 'shichang'", AutoLinearLayout.class);
    target.btFenXiaoJY = Utils.findRequiredViewAsType(source, R.id.bt_fenxiaojy, "field 'btFenXiaoJY'", Button.class);
    target.btTeShuJY = Utils.findRequiredViewAsType(source, R.id.bt_teshujy, "field 'btTeShuJY'", Button.class);
    target.btHSJy = Utils.findRequiredViewAsType(source, R.id.bt_huishoujy, "field 'btHSJy'", Button.class);
    target.tvMainTel = Utils.findRequiredViewAsType(source, R.id.tv_main_tel, "field 'tvMainTel'", TextView.class);
  }
}
