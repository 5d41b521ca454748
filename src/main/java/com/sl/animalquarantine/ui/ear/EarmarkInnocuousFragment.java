/*
 * Shows the harmless-treatment section of the ear-mark details held by the host
 * InquireEarMarkActivity. The fields are filled once when the view is created and again each time
 * the fragment is shown after being hidden. When the section is present, the tv_no_list
 * placeholder is hidden and the scroll view of fields appears. The fragment reads
 * activity.detailsBean at that moment and keeps no copy, so it shows whatever details the activity
 * holds when it fills.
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

public class EarmarkInnocuousFragment extends Fragment {
    @BindView(R.id.tv_declaration_farm)
    TextView tvDeclarationFarm;
    @BindView(R.id.tv_declaration_time)
    TextView tvDeclarationTime;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_harmless_receive_operatorOuName)
    TextView tvHarmlessReceiveOperatorOuName;
    @BindView(R.id.tv_harmless_receive_date)
    TextView tvHarmlessReceiveDate;
    @BindView(R.id.tv_harmless_dispose_date)
    TextView tvHarmlessDisposeDate;
    @BindView(R.id.tv_harmless_dispose_operator_name)
    TextView tvHarmlessDisposeOperatorName;
    @BindView(R.id.tv_no_list)
    TextView tv_no_list;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    /**
     * Set in onCreate; the host must be an InquireEarMarkActivity, or the cast throws
     * ClassCastException.
     */
    private InquireEarMarkActivity activity;


    /**
     * On null it returns before touching any view, leaving tv_no_list and svShowAll as the layout
     * sets them; otherwise it swaps their visibility and writes each field through
     * StringUtil.nullToEmpty.
     */
    private void fillHarmlessTreatment(InquireEarMarkDetailsBean.DataBean.HarmlessTreatmentRegisterBean harmlessTreatmentRegister) {
        if (harmlessTreatmentRegister == null){
            return;
        }
        tv_no_list.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);

        tvDeclarationFarm.setText(StringUtil.nullToEmpty(harmlessTreatmentRegister.getDeclarationFarm()));
        tvDeclarationTime.setText(StringUtil.nullToEmpty(harmlessTreatmentRegister.getDeclarationTime()));
        tvCheckName.setText(StringUtil.nullToEmpty(harmlessTreatmentRegister.getCheckName()));
        tvCheckDate.setText(StringUtil.nullToEmpty(harmlessTreatmentRegister.getCheckDate()));
        tvHarmlessReceiveOperatorOuName.setText(StringUtil.nullToEmpty(harmlessTreatmentRegister.getHarmlessReceiveOperatorOuName()));
        tvHarmlessReceiveDate.setText(StringUtil.nullToEmpty(harmlessTreatmentRegister.getHarmlessReceiveDate()));
        // The dispose date goes through String.valueOf before nullToEmpty, unlike the other
        // fields.
        tvHarmlessDisposeDate.setText(StringUtil.nullToEmpty(String.valueOf(harmlessTreatmentRegister.getHarmlessDisposeDate())));
        tvHarmlessDisposeOperatorName.setText(StringUtil.nullToEmpty(harmlessTreatmentRegister.getHarmlessDisposeOperatorName()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (InquireEarMarkActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_earmark_innocuous, null);
        ButterKnife.bind(this,inflate);
        // Runs the fill once right after binding, because fillHarmlessTreatment needs the bound
        // views to exist.
        onHiddenChanged(false);
        return inflate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fills only when becoming visible and only when details and the register section exist;
        // getData() must itself be non-null for this check.
        if(!hidden){
            if ( activity.detailsBean != null &&  activity.detailsBean.getData().getHarmlessTreatmentRegister() != null) {
                fillHarmlessTreatment(activity.detailsBean.getData().getHarmlessTreatmentRegister());
            }
        }
    }
}
