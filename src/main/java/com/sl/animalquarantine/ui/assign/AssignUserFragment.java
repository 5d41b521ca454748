/*
 * Shows the details of one farm user, passed in as a serialized BigFarmBindListBean under the
 * "bean" argument. initViews reads the argument, and bindData copies the contact details and
 * ear-mark counts into the bound TextViews. It also derives a remaining count from three of those
 * counts. The fragment uses no presenter.
 */
package com.sl.animalquarantine.ui.assign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sl.animalquarantine.base.BaseFragment;
import com.sl.animalquarantine.bean.result.BigFarmBindListBean;
import com.sl.animalquarantine.presenter.BasePresenter;
import com.sl.animalquarantine_js.R;

public class AssignUserFragment extends BaseFragment {

    private BigFarmBindListBean bean;

    @BindView(R.id.tv_assign_user_pig)
    TextView tvAssignUserPig;
    @BindView(R.id.tv_assign_user_number)
    TextView tvAssignUserNumber;
    @BindView(R.id.tv_assign_user_ear)
    TextView tvAssignUserEar;
    @BindView(R.id.tv_assign_user_whh)
    TextView tvAssignUserWhh;
    @BindView(R.id.tv_assign_user_cl)
    TextView tvAssignUserCl;
    @BindView(R.id.tv_assign_user_yu)
    TextView tvAssignUserYu;
    @BindView(R.id.tv_assign_user_person)
    TextView tvAssignUserPerson;
    @BindView(R.id.tv_assign_user_phone)
    TextView tvAssignUserPhone;
    @BindView(R.id.tv_assign_user_card_type)
    TextView tvAssignUserCardType;
    @BindView(R.id.tv_assign_user_card_number)
    TextView tvAssignUserCardNumber;
    @BindView(R.id.tv_assign_user_address)
    TextView tvAssignUserAddress;

    /**
     * bean is dereferenced without a null check, so the fragment needs the "bean" argument before
     * initViews runs.
     */
    private void bindData() {
        tvAssignUserAddress.setText(bean.getContractAddress());
        tvAssignUserCardNumber.setText(bean.getContractNoId());
        // The card type label is fixed to the text for an identity card; it is not read from the
        // bean.
        tvAssignUserCardType.setText("身份证");
        tvAssignUserPhone.setText(bean.getContractPhone());
        tvAssignUserPerson.setText(bean.getContractFarmName());
        tvAssignUserNumber.setText(bean.getContractQty()+"");
        tvAssignUserEar.setText(bean.getDrowqty()+"");
        tvAssignUserCl.setText(bean.getCertificateqty()+"");
        tvAssignUserWhh.setText(bean.getHarmlesstreatmentqty()+"");
        // Remaining = drowqty minus certificateqty minus harmlesstreatmentqty. For example, 100 -
        // 60 - 5 gives 35. The result is not clamped, so it can show a negative number.
        tvAssignUserYu.setText((bean.getDrowqty()-bean.getCertificateqty()-bean.getHarmlesstreatmentqty())+"");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assign_user;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // The fields are bound against the root view returned by the base class.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        if(getArguments()!=null){
            bean = (BigFarmBindListBean) getArguments().getSerializable("bean");
        }
        bindData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    protected BasePresenter createPresenter() {
        return null;
    }





}
