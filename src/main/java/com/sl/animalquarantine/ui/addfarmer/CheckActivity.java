/*
 * Displays a check form: an earmark label, eight yes/no questions each made of a RadioGroup with a
 * yes and a no button, two buttons and a toolbar. BaseActivity asks getLayoutId for the layout and
 * createPresenter for the presenter; this screen supplies none. onCreate only binds the views
 * after the base setup. The shown code reads no answers and sets no listeners.
 */
package com.sl.animalquarantine.ui.addfarmer;

import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

public class CheckActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.tv_check_earmark)
    TextView tvCheckEarmark;
    @BindView(R.id.rb_check_1_yes)
    RadioButton rbCheck1Yes;
    @BindView(R.id.rb_check_1_no)
    RadioButton rbCheck1No;
    @BindView(R.id.rg_check_1)
    RadioGroup rgCheck1;
    @BindView(R.id.rb_check_2_yes)
    RadioButton rbCheck2Yes;
    @BindView(R.id.rb_check_2_no)
    RadioButton rbCheck2No;
    @BindView(R.id.rg_check_2)
    RadioGroup rgCheck2;
    @BindView(R.id.rb_check_3_yes)
    RadioButton rbCheck3Yes;
    @BindView(R.id.rb_check_3_no)
    RadioButton rbCheck3No;
    @BindView(R.id.rg_check_3)
    RadioGroup rgCheck3;
    @BindView(R.id.rb_check_4_yes)
    RadioButton rbCheck4Yes;
    @BindView(R.id.rb_check_4_no)
    RadioButton rbCheck4No;
    @BindView(R.id.rg_check_4)
    RadioGroup rgCheck4;
    @BindView(R.id.rb_check_5_yes)
    RadioButton rbCheck5Yes;
    @BindView(R.id.rb_check_5_no)
    RadioButton rbCheck5No;
    @BindView(R.id.rg_check_5)
    RadioGroup rgCheck5;
    @BindView(R.id.rb_check_6_yes)
    RadioButton rbCheck6Yes;
    @BindView(R.id.rb_check_6_no)
    RadioButton rbCheck6No;
    @BindView(R.id.rg_check_6)
    RadioGroup rgCheck6;
    @BindView(R.id.rb_check_7_yes)
    RadioButton rbCheck7Yes;
    @BindView(R.id.rb_check_7_no)
    RadioButton rbCheck7No;
    @BindView(R.id.rg_check_7)
    RadioGroup rgCheck7;
    @BindView(R.id.rb_check_8_yes)
    RadioButton rbCheck8Yes;
    @BindView(R.id.rb_check_8_no)
    RadioButton rbCheck8No;
    @BindView(R.id.rg_check_8)
    RadioGroup rgCheck8;
    @BindView(R.id.bt_check_no)
    Button btCheckNo;
    @BindView(R.id.bt_check_yes)
    Button btCheckYes;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound below, or binding in onCreate throws.
        return R.layout.activity_check;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is provided, so any BaseActivity logic that depends on one gets null for
        // this screen.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the views can be found in the window; calling it
        // earlier would find no views and throw.
        ButterKnife.bind(this);
    }
}
