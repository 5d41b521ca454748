/*
 * Handles the server reply to removing one record. On success it drops that record from the
 * fragment's list and animates its removal. The loading indicator closes on completion or error,
 * and a server error message is shown as a toast.
 */
package com.sl.animalquarantine.ui.assign;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.ResultBean;
import com.sl.animalquarantine.util.LogUtil;
import com.sl.animalquarantine.util.ToastUtil;

import rx.Subscriber;

class AssignEarRemoveObserver extends Subscriber<ResultBean> {
    final AssignEarFragment fragment;
    /**
     * Adapter position of the record to remove. It must still point at the same record when the
     * reply arrives.
     */
    final int position;

    AssignEarRemoveObserver(AssignEarFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onCompleted() {
        ToastUtil.dismissLoading();

    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.dismissLoading();
        ToastUtil.showToast("请检查网络:" + e.getMessage());
    }

    @Override
    public void onNext(ResultBean resultBean) {
        if (resultBean != null) {
            LogUtil.log("tag_kang", new Gson().toJson(resultBean));

            if (!resultBean.isIsError()) {

                fragment.records.remove(position);
                fragment.adapter.notifyItemRemoved(position);
                // Rebinds the rows after the removed one so their positions match the shorter
                // list. For example, removing position 2 of 5 leaves 4 items and rebinds positions
                // 2 and 3.
                fragment.adapter.notifyItemRangeChanged(position, fragment.records.size() - position);

            } else {
                ToastUtil.showToast(resultBean.getMessage());
            }


        } else {
            ToastUtil.showToast("请检查网络");
        }
    }
}
