/*
 * Shows the certificate section of the ear-mark details: owner, declaration time and amount,
 * certificate amount and type, animal type, factory number, agency, veterinarian, issue date,
 * object name, and start and end addresses. The values come from the detailsBean of the host
 * InquireEarMarkActivity and are filled when the view is created and again each time the fragment
 * is shown after being hidden. A present certificate hides the tv_no_list placeholder and reveals
 * the scroll view; a missing one leaves both as the layout sets them.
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

public class EarmarkOutFragment extends Fragment {

    @BindView(R.id.tv_owner_name)
    TextView tvOwnerName;
    @BindView(R.id.tv_declaration_time)
    TextView tvDeclarationTime;
    @BindView(R.id.tv_declaration_amount)
    TextView tvDeclarationAmount;
    @BindView(R.id.tv_certificate_amount)
    TextView tvCertificateAmount;
    @BindView(R.id.tv_certificate_type)
    TextView tvCertificateType;
    @BindView(R.id.tv_animal_type_name)
    TextView tvAnimalTypeName;
    @BindView(R.id.tv_certificate_factoryNo)
    TextView tvCertificateFactoryNo;
    @BindView(R.id.tv_agency_name)
    TextView tvAgencyName;
    @BindView(R.id.tv_veterinary_name)
    TextView tvVeterinaryName;
    @BindView(R.id.tv_date_of_issue)
    TextView tvDateOfIssue;
    @BindView(R.id.tv_obj_name)
    TextView tvObjName;
    @BindView(R.id.tv_start_full_address)
    TextView tvStartFullAddress;
    @BindView(R.id.tv_end_full_address)
    TextView tvEndFullAddress;
    @BindView(R.id.tv_no_list)
    TextView tv_no_list;
    @BindView(R.id.sv_showAll)
    ScrollView svShowAll;
    /**
     * Taken from getActivity() in onCreate; the cast requires an InquireEarMarkActivity host.
     */
    private InquireEarMarkActivity activity;


    /**
     * A null certificate returns before any view changes, so text from an earlier fill stays in
     * place.
     */
    private void fillCertificate(InquireEarMarkDetailsBean.DataBean.CertificateBean certificate) {
        if (certificate == null){
            return;
        }
        tv_no_list.setVisibility(View.GONE);
        svShowAll.setVisibility(View.VISIBLE);
        tvOwnerName.setText(StringUtil.nullToEmpty(certificate.getOwnerName()));
        tvDeclarationTime.setText(StringUtil.nullToEmpty(certificate.getDeclarationTime()));
        // The two amounts pass through Integer.valueOf, and the factory number through
        // String.valueOf, before nullToEmpty, unlike the plain text fields.
        tvDeclarationAmount.setText(StringUtil.nullToEmpty(Integer.valueOf(certificate.getDeclarationAmount())));
        tvCertificateAmount.setText(StringUtil.nullToEmpty(Integer.valueOf(certificate.getCertificateAmount())));
        tvCertificateType.setText(StringUtil.nullToEmpty(certificate.getCertificateTypeStr()));
        tvAnimalTypeName.setText(StringUtil.nullToEmpty(certificate.getAnimalTypeName()));
        tvCertificateFactoryNo.setText(StringUtil.nullToEmpty(String.valueOf(certificate.getCertificatesFactoryNo())));
        tvAgencyName.setText(StringUtil.nullToEmpty(certificate.getAgencyName()));
        tvVeterinaryName.setText(StringUtil.nullToEmpty(certificate.getVeterinaryName()));
        tvDateOfIssue.setText(StringUtil.nullToEmpty(certificate.getDateOfIssue()));
        tvObjName.setText(StringUtil.nullToEmpty(certificate.getObjName()));
        tvStartFullAddress.setText(StringUtil.nullToEmpty(certificate.getStartFullAddress()));
        tvEndFullAddress.setText(StringUtil.nullToEmpty(certificate.getEndFullAddress()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (InquireEarMarkActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, then bound so the fields exist before the fill
        // below.
        View inflate = inflater.inflate(R.layout.fragment_earmark_out, null);
        ButterKnife.bind(this, inflate);
        // Fills at once after binding, because onHiddenChanged is otherwise reached only through
        // show and hide changes.
        onHiddenChanged(false);
        return inflate;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fills only on becoming visible with details and a certificate present; getData() must be
        // non-null whenever detailsBean is set.
        if (!hidden) {
            if (activity.detailsBean != null && activity.detailsBean.getData().getCertificate() != null) {
                fillCertificate(activity.detailsBean.getData().getCertificate());
            }
        }
    }
}
