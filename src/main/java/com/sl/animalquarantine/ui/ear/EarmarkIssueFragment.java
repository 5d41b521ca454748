/*
 * Shows the general-information section of the ear-mark details: producer, package and box, region
 * and animal, and the dates and parties for receiving, assigning and use. The data comes from the
 * detailsBean of the host InquireEarMarkActivity and is read when the view is created and again
 * each time the fragment is shown. A non-null section hides the tv_no_list placeholder, reveals
 * the scroll view and fills fifteen text fields. A missing section leaves the views as the layout
 * sets them.
 */
package com.sl.animalquarantine.ui.ear;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.bean.InquireEarMarkDetailsBean;
import com.sl.animalquarantine.util.StringUtil;
import com.sl.animalquarantine_js.R;

public class EarmarkIssueFragment extends Fragment {

    @BindView(R.id.tv_producer_name)
    TextView tvProducerName;
    @BindView(R.id.tv_apply_id)
    TextView tvApplyId;
    @BindView(R.id.tv_package_number)
    TextView tvPackageNumber;
    @BindView(R.id.tv_box_code)
    TextView tvBoxCode;
    @BindView(R.id.tv_region_name)
    TextView tvRegionName;
    @BindView(R.id.tv_animal_name)
    TextView tvAnimalName;
    @BindView(R.id.tv_produce_date)
    TextView tvProduceDate;
    @BindView(R.id.tv_reciever_date)
    TextView tvRecieverDate;
    @BindView(R.id.tv_reciever_agency)
    TextView tvRecieverAgency;
    @BindView(R.id.tv_reciever)
    TextView tvReciever;
    @BindView(R.id.tv_assigned_date)
    TextView tvAssignedDate;
    @BindView(R.id.tv_assigned_agency)
    TextView tvAssignedAgency;
    @BindView(R.id.tv_used_date)
    TextView tvUsedDate;
    @BindView(R.id.tv_used_user)
    TextView tvUsedUser;
    @BindView(R.id.tv_farm_name)
    TextView tvFarmName;
    /**
     * Set in onCreate from getActivity(); any other host type makes the cast throw
     * ClassCastException.
     */
    private InquireEarMarkActivity activity;
    @BindView(R.id.tv_no_list)
    TextView tv_no_list;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;

    /**
     * Returns early on null, so the placeholder stays as the layout sets it; nothing is cleared,
     * and earlier text remains in place.
     */
    private void fillGeneralInformation(InquireEarMarkDetailsBean.DataBean.GeneralInformationBean generalInformation) {
        if (generalInformation == null){
            return;
        }
        // Visibility is swapped before the text is set, and only once a section exists.
        tv_no_list.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);

        // Each getter's value passes through StringUtil.nullToEmpty before it reaches its
        // TextView.
        tvProducerName.setText(StringUtil.nullToEmpty(generalInformation.getProducerName()));
        tvApplyId.setText(StringUtil.nullToEmpty(generalInformation.getApplyId()));
        tvPackageNumber.setText(StringUtil.nullToEmpty(generalInformation.getPackageNumber()));
        tvBoxCode.setText(StringUtil.nullToEmpty(generalInformation.getBoxCode()));
        tvRegionName.setText(StringUtil.nullToEmpty(generalInformation.getRegionName()));
        tvAnimalName.setText(StringUtil.nullToEmpty(generalInformation.getAnimalName()));
        tvProduceDate.setText(StringUtil.nullToEmpty(generalInformation.getProduceDate()));
        tvRecieverDate.setText(StringUtil.nullToEmpty(generalInformation.getRecieverDate()));
        tvRecieverAgency.setText(StringUtil.nullToEmpty(generalInformation.getRecieverAgency()));
        tvReciever.setText(StringUtil.nullToEmpty(generalInformation.getReciever()));
        tvAssignedDate.setText(StringUtil.nullToEmpty(generalInformation.getAssignedDate()));
        tvAssignedAgency.setText(StringUtil.nullToEmpty(generalInformation.getAssignedAgency()));
        tvUsedDate.setText(StringUtil.nullToEmpty(generalInformation.getUsedDate()));
        tvUsedUser.setText(StringUtil.nullToEmpty(generalInformation.getUsedUser()));
        tvFarmName.setText(StringUtil.nullToEmpty(generalInformation.getFarmName()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (InquireEarMarkActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_earmark_issue, null);
        ButterKnife.bind(this, inflate);
        // Fills the fields right after ButterKnife has bound them; calling this earlier would
        // write to unbound, null views.
        onHiddenChanged(false);
        return inflate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Acts only when the fragment becomes visible and details exist; getData() is assumed
        // non-null once detailsBean is set.
        if (!hidden) {
            if (activity.detailsBean != null && activity.detailsBean.getData().getGeneralInformation() != null) {
                fillGeneralInformation(activity.detailsBean.getData().getGeneralInformation());
            }
        }
    }
}
