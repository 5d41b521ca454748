/*
 * Declares the add-declaration screen as both a BaseActivity and the view side of the AddDeclare
 * contract. As written, createPresenter returns null, getLayoutId returns 0, and the four contract
 * callbacks for load success, load failure, farm results and region results all have empty bodies.
 */
package com.sl.animalquarantine.ui.declare;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.contract.AddDeclareContract;
import com.sl.animalquarantine.presenter.AddDeclarePresenter;

/**
 * 新增报检
 */
public class AddDeclareActivity extends BaseActivity<AddDeclareContract.AddDeclarView,AddDeclarePresenter>  implements AddDeclareContract.AddDeclarView {

    @Override
    protected AddDeclarePresenter createPresenter() {

        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onLoadSuccess(ResultPublic result) {

    }

    @Override
    public void onLoadFail(String str) {

    }

    @Override
    public void getFarm(ResultPublic result) {

    }

    @Override
    public void getRegion(ResultPublic result) {

    }
}
