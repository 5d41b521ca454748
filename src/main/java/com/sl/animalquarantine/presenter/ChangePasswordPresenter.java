/*
 * Presenter that fetches one URL through ChangePasswordModel and passes the result to
 * onLoadSuccess, or the error to onLoadFail, of the attached view.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.model.ChangePasswordModel;

public class ChangePasswordPresenter extends BasePresenter<BaseView> {
    private ChangePasswordModel model;

    public ChangePasswordPresenter(BaseActivity mContext) {
        super(mContext);
        model = new ChangePasswordModel();
    }

    @Override
    public void getDataFromNet(String url) {

        model.getData(url, new BaseOnLoadListener() {
            @Override
            public void onSuccess(ResultPublic result) {

                // Checked at callback time: if the view was detached or collected while the
                // request ran, the result is dropped without notice.
                if (getView() != null) {
                    getView().onLoadSuccess(result);
                }
            }

            @Override
            public void onFailure(String error) {
                if (getView() != null) {
                    getView().onLoadFail(error);
                }
            }
        });
    }
}
