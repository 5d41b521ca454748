package com.sl.animalquarantine.ui.wuhaihua;

import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import com.sl.animalquarantine.bean.result.BaoDanListBean;

/**
 * Handles a pick from the fragment's animal-type dropdown: takes the type, keeps only the
 * policies of that type and clears everything tied to the previous policy. Only the small
 * poultry types take decimal quantities.
 */
class AnimalTypeDropItemClickListener implements AdapterView.OnItemClickListener {
    private final WhhShenBaoFragment fragment;

    AnimalTypeDropItemClickListener(WhhShenBaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The name comes from the dropdown adapter and the id from animalTypes at the same
        // position, so both lists must be in the same order.
        String name = fragment.listView.getAdapter().getItem(position).toString();
        fragment.etWuDwzl.setText(name);
        fragment.etWuDwzl.setTextColor(Color.BLACK);
        fragment.etWuNum.setText("");
        fragment.etWuBaodanhao.setText("");
        fragment.animalType = fragment.animalTypes.get(position).getId();
        fragment.baoDanItems.clear();
        for (BaoDanListBean.DataBean dataBean : fragment.baoDanData) {
            // The type is compared as text, for example 3 matches "3".
            if ((dataBean.getAnimalType() + "").equals(fragment.animalType)) {
                fragment.baoDanItems.add(dataBean);
            }
        }
        // The policy row is hidden when no policy has this type.
        fragment.ll.setVisibility(fragment.baoDanItems.size() == 0 ? View.GONE : View.VISIBLE);
        // Clears the previous policy's code, limit and ids so they don't carry over to the new
        // type.
        fragment.insCode = "";
        fragment.maxQty = 0;
        fragment.formDataId = "";
        fragment.insurType = "";
        fragment.popupWindow.dismiss();
        // Every other type takes whole numbers only. These two names get decimal input.
        if (!name.equals("其它小型禽") && !name.equals("鸡")) {
            fragment.etWuNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            fragment.setupNumberInput(fragment.etWuNum);
        }
    }
}
