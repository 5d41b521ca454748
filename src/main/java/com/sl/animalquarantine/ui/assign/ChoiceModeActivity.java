/*
 * Offers two scan modes for ear-tag allotment. The first, from its image or button, opens
 * AllotmentEarMarkActivity, and the second opens AllotmentEarMarkBoxActivity. The type extra is
 * read in initViews. Only for types 1 and 6 does a choice store the mode in SpUtil under
 * CODE_MODE_FENPEI, forward the incoming extras to the next screen and finish this one.
 */
package com.sl.animalquarantine.ui.assign;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.util.SpUtil;
import com.sl.animalquarantine.view.BaseActivity;
import com.sl.animalquarantine_js.R;

public class ChoiceModeActivity extends BaseActivity {


    @BindView(R.id.toolbar_back)
    TextView getBackTv;
    @BindView(R.id.toolbar_title)
    TextView suchdeathsTv;
    @BindView(R.id.toolbar_right)
    TextView titleOther;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.rb_choice_1)
    ImageView rbChoice1;
    @BindView(R.id.rb_choice_2)
    ImageView rbChoice2;
    @BindView(R.id.bt_choice_1)
    Button btChoice1;
    @BindView(R.id.bt_choice_2)
    Button btChoice2;
    private int type;


    /**
     * Set to 1 or 2 by the choice, and saved as a string only on the forwarding path.
     */
    private int defaultMode = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choise_mode;
    }


    @Override
    public void initData() {
        suchdeathsTv.setText("选择扫码方式");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setListeners() {
        setOnClick(getBackTv);
        setOnClick(btChoice1);
        setOnClick(btChoice2);
        setOnClick(rbChoice1);
        setOnClick(rbChoice2);

    }

    @Override
    public void initViews() {
        // A missing type extra gives 0, for which neither choice navigates.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void processOnclick(View view) {
        switch (view.getId()) {
            case R.id.rb_choice_1:
            // The image and the button of each option share one case, so either tap acts the same.
            case R.id.bt_choice_1:
                defaultMode = 1;
                // Type 1, or 6 for a screen opened by id, saves the mode and navigates; other types
                // change only the local field.
                if (type == 1 || type == 6) {
                    // Saved as the string "1", not as a number.
                    SpUtil.getInstance(this).put("CODE_MODE_FENPEI", defaultMode + "");
                    Intent intent2 = new Intent(this, AllotmentEarMarkActivity.class);
                    // These extras are copied with default 0 for int values, so a missing
                    // insuredqty or fenpei reaches the next screen as 0, not -1.
                    intent2.putExtra("ischanged", getIntent().getIntExtra("ischanged", 0));
                    intent2.putExtra("type", type);
                    intent2.putExtra("id", getIntent().getStringExtra("id"));
                    intent2.putExtra("frid", getIntent().getIntExtra("frid", 0));
                    intent2.putExtra("Drowqty", getIntent().getIntExtra("Drowqty", 0));
                    intent2.putExtra("ContractQty", getIntent().getIntExtra("ContractQty", 0));
                    intent2.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                    intent2.putExtra("insId", getIntent().getStringExtra("insId"));
                    intent2.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", 0));
                    intent2.putExtra("fenpei", getIntent().getIntExtra("fenpei", 0));
                    startActivity(intent2);
                    // Finishing removes this screen, so going back from the next screen skips the
                    // mode choice.
                    finish();
                }


                break;

            case R.id.rb_choice_2:
            case R.id.bt_choice_2:
                // The same steps as option 1, but saving mode 2 and opening the box-scan screen.
                defaultMode = 2;
                if (type == 1 || type == 6) {
                    SpUtil.getInstance(this).put("CODE_MODE_FENPEI", defaultMode + "");
                    Intent intent2 = new Intent(this, AllotmentEarMarkBoxActivity.class);
                    intent2.putExtra("ischanged", getIntent().getIntExtra("ischanged", 0));
                    intent2.putExtra("type", type);
                    intent2.putExtra("id", getIntent().getStringExtra("id"));
                    intent2.putExtra("frid", getIntent().getIntExtra("frid", 0));
                    intent2.putExtra("Drowqty", getIntent().getIntExtra("Drowqty", 0));
                    intent2.putExtra("ContractQty", getIntent().getIntExtra("ContractQty", 0));
                    intent2.putExtra("AccountID", getIntent().getStringExtra("AccountID"));
                    intent2.putExtra("insId", getIntent().getStringExtra("insId"));
                    intent2.putExtra("insuredqty", getIntent().getIntExtra("insuredqty", 0));
                    intent2.putExtra("fenpei", getIntent().getIntExtra("fenpei", 0));
                    startActivity(intent2);
                    finish();
                }
                break;

            case R.id.toolbar_back:
                finish();
                break;
        }
    }

}
