/*
 * Holds the image views, text fields, date views and check box of the SFZ form section, which
 * ButterKnife.bind finds in the given view.
 */
package com.sl.animalquarantine.ui.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine_js.R;

public class ViewHolderSFZ {

    @BindView(R.id.iv_sfz_font)
    public ImageView ivSfzFont;
    @BindView(R.id.iv_sfz_back)
    public ImageView ivSfzBack;
    @BindView(R.id.et_sfz_card_name)
    public EditText etSfzCardName;
    @BindView(R.id.et_sfz_card_number)
    public EditText etSfzCardNumber;
    @BindView(R.id.et_sfz_card_address)
    public EditText etSfzCardAddress;
    @BindView(R.id.et_sfz_card_qfjg)
    public EditText etSfzCardQfjg;
    @BindView(R.id.et_sfz_card_time_start)
    public TextView etSfzCardTimeStart;
    @BindView(R.id.et_sfz_card_time_end)
    public TextView etSfzCardTimeEnd;
    @BindView(R.id.cb_long)
    public CheckBox cbLong;

    /**
     * v must contain every bound id; a missing one makes the bind throw, so this holder only works
     * over the matching layout.
     */
    public ViewHolderSFZ(View v) {
        ButterKnife.bind(this, v);
    }

}
