package com.sl.animalquarantine.ui.wuhaihua;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.sl.animalquarantine.bean.FpdRecordBean;

/**
 * Takes the picked feed (contract) record into the report: its id, animal type, policy data,
 * the farm (FARMID) and, as the upper limit, the contracted head count less those already
 * certified or treated.
 */
class FpdItemClickListener implements AdapterView.OnItemClickListener {
    private final WhhReportActivity activity;

    FpdItemClickListener(WhhReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FpdRecordBean.DataBean bean = activity.fpdRecordList.get(position);
        activity.etWuSiyang.setText(bean.getContractFarmName()
                + (TextUtils.isEmpty(bean.getContractDate()) ? "" : "（" + bean.getContractDate() + "）"));
        activity.feedRecordId = bean.getFeedRecordId();
        // A record with no animal type keeps the type already chosen.
        if (bean.getAnimalType() != null) {
            activity.animalTypeId = bean.getAnimalType() + "";
        }
        activity.insCode = bean.getInsurancecode();
        activity.formDataId = bean.getFormdataid();
        // A null insurance type becomes "" rather than "null".
        activity.insurType = bean.getInsurType() == null ? "" : bean.getInsurType() + "";
        // The farm always comes from the stored FARMID, which is empty when nothing is stored.
        activity.farmId = activity.preferenceHelper.getString("FARMID", "");
        // Clamped at 0. For example, 100 contracted, 30 certified and 20 treated gives 50, while
        // 100, 60 and 50 gives 0 instead of -10.
        activity.remainCount = Math.max(0, bean.getContractQty() - bean.getCertificateqty()
                - bean.getHarmlesstreatmentqty());
        activity.popupWindow.dismiss();
    }
}
