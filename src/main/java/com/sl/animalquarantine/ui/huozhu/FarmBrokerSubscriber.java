/*
 * Turns a server list of farms and brokers into name suggestions under the name field of
 * HuoZhuAddActivity. The parsed entries are appended to the activity's farmBrokers list, and their
 * names are passed to showSuggestions. Picking a suggestion copies its name, phone, ID and type
 * into the activity. Errors are only logged; no progress dialog or toast is involved.
 */
package com.sl.animalquarantine.ui.huozhu;

import com.sl.animalquarantine.bean.result.GetFarmAndTraffickBrokersResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

class FarmBrokerSubscriber extends Subscriber<ResultPublic> {

     final HuoZhuAddActivity activity;

     FarmBrokerSubscriber(HuoZhuAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log(activity.TAG, e.getMessage());
    }

    @Override
    public void onNext(ResultPublic resultPublic) {
        LogUtil.log(activity.TAG, resultPublic.getEncryptionJson());
        GetFarmAndTraffickBrokersResult getFarmAndTraffickBrokersResult = activity.gson.fromJson(resultPublic.getEncryptionJson(), GetFarmAndTraffickBrokersResult.class);
        if (getFarmAndTraffickBrokersResult.isIsSuccess()) {
            // The click handler below indexes farmBrokers by the clicked position, so the
            // suggestion names must be built from this same list in the same order.
            activity.farmBrokers.addAll(getFarmAndTraffickBrokersResult.getMyJsonModel().getMyModel());

            if (activity.farmBrokers.size() > 0) {

                List<String> suggestions = new ArrayList<>();
                for (int i = 0; i < activity.farmBrokers.size(); i++) {
                    suggestions.add(activity.farmBrokers.get(i).getObjName());
                }

                // Any popup already open is closed before showSuggestions is called, so only one
                // suggestion list is on screen.
                if (activity.suggestionPopup != null) {
                    activity.suggestionPopup.dismiss();
                }
                // Picking a suggestion fills in the owner and moves focus to the phone field
                activity.showSuggestions(activity.etHzAddName, suggestions, (parent, view1, position, id1) -> {
                    GetFarmAndTraffickBrokersResult.MyJsonModelBean.MyModelBean item = activity.farmBrokers.get(position);
                    activity.etHzAddName.clearFocus();
                    // The phone field is made focusable first because requestFocus has no effect
                    // on a view that cannot take focus.
                    activity.etHzAddPhone.setFocusable(true);
                    activity.etHzAddPhone.setFocusableInTouchMode(true);
                    activity.etHzAddPhone.requestFocus();

                    activity.etHzAddName.setText(item.getObjName());
                    activity.etHzAddPhone.setText(item.getPhoneNum());
                    // ownerId and ownerType are kept on the activity so the chosen entry's
                    // identity travels with the form, not just its displayed name.
                    activity.ownerId = item.getObjID();
                    activity.ownerType = item.getObjType();
                    activity.suggestionPopup.dismiss();
                });
            } else {
                // With no entries, the popup is closed only if one exists and is showing.
                if (activity.suggestionPopup != null && activity.suggestionPopup.isShowing()) {
                    activity.suggestionPopup.dismiss();
                }
            }

        }
    }
}
