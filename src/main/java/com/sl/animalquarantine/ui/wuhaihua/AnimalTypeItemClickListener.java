/*
 * Handles a tap in the activity's popup animal-type list. It copies the tapped label into etWuDwzl
 * and clears the quantity and policy fields. It resets every per-policy state field on
 * WhhReportActivity and rebuilds baodanList from the entries of insuranceList that share the
 * chosen animal type. llWu is shown only when some policy matched, and the quantity field's input
 * type then follows the chosen label.
 */
package com.sl.animalquarantine.ui.wuhaihua;

import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;

import com.sl.animalquarantine.bean.result.BaoDanListBean;
import com.sl.animalquarantine.util.LogUtil;

class AnimalTypeItemClickListener implements AdapterView.OnItemClickListener {
	private final WhhReportActivity activity;

	AnimalTypeItemClickListener(WhhReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
 		activity.etWuDwzl.setText(activity.listView.getAdapter().getItem(position).toString());
		activity.etWuNum.setText("");
		activity.etWuBaodanhao.setText("");
		activity.baodanList.clear();
		// position indexes both the adapter and animalTypeList, so both must hold the same order
		// for the label and the id to agree.
		activity.animalTypeId = activity.animalTypeList.get(position).getId();
		if(activity.insuranceList!=null && activity.insuranceList.size()>0) {
			for (BaoDanListBean.DataBean dataBean : activity.insuranceList) {
				// getAnimalType() is turned into text with +"" so that a numeric type such as 3
				// can equal an id held as "3".
				if ((dataBean.getAnimalType()+"").equals(activity.animalTypeId)) {
					activity.baodanList.add(dataBean);
				}
			}
		}
		activity.llWu.setVisibility(activity.baodanList.size()==0?View.GONE:View.VISIBLE);
		activity.insCode ="";
		activity.remainCount =0;
		activity.formDataId="";
		activity.reportType=null;
		activity.insurType="";
		activity.farmId="";
		activity.etWuDwzl.setTextColor(Color.BLACK);
		activity.popupWindow.dismiss();
		LogUtil.log("qwe", activity.listView.getAdapter().getItem(position).toString());

		// Only these two labels get decimal input through setDecimalInput. Every other label is
		// limited to TYPE_CLASS_NUMBER, which takes digits only.
		if(!activity.etWuDwzl.getText().toString().equals("其它小型禽")
				&& !activity.etWuDwzl.getText().toString().equals("鸡")) {
			activity.etWuNum.setInputType(InputType.TYPE_CLASS_NUMBER);
		}else {
			//标准小数输入框
			activity.setDecimalInput(activity.etWuNum);
		}
	}

}
