/*
 * Holds the two image views, one layout row and six text fields of the YYZZ form section, which
 * ButterKnife.bind assigns from the given view.
 */
package com.sl.animalquarantine.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine_js.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ViewHolderYYZZ {
    @BindView(R.id.iv_yyzz)
    public ImageView ivYyzz;
    @BindView(R.id.iv_fyxkz)
    public ImageView ivFyxkz;

    /**
     * A container row rather than an input; it is the only bound view here that is neither an
     * ImageView nor an EditText.
     */
    @BindView(R.id.lila_card_name)
    public AutoLinearLayout lilaCardName;

    @BindView(R.id.et_yyzz_card_name)
    public EditText etYyzzCardName;
    @BindView(R.id.et_yyzz_card_number)
    public EditText etYyzzCardNumber;
    @BindView(R.id.et_yyzz_card_fzr)
    public EditText etYyzzCardFzr;
    @BindView(R.id.et_yyzz_card_phone)
    public EditText etYyzzCardPhone;
    @BindView(R.id.et_yyzz_card_address)
    public EditText etYyzzCardAddress;
    @BindView(R.id.et_qualified_num)
    public EditText etQualifiedNum;

    /**
     * Any id missing from v makes the bind throw, so v must be inflated from the matching layout.
     */
    public ViewHolderYYZZ(View v) {
        ButterKnife.bind(this, v);
    }
}
