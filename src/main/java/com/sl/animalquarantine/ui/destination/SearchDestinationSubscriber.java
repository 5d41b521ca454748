/*
 * Handles replies to a name lookup typed on DestinationAddActivity: on success it refills the
 * activity's searchResults and shows a popup of matching names under the name field. Picking a
 * suggestion fills the name, category, address and region text, and copies the region names and
 * IDs into the activity. It also records the match's objId and objType and moves focus to the
 * remark field. Errors are only logged, so a failed lookup shows nothing to the user.
 */
package com.sl.animalquarantine.ui.destination;

import com.sl.animalquarantine.bean.result.DestinationSearchResult;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.util.LogUtil;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

class SearchDestinationSubscriber extends Subscriber<ResultPublic> {
    final DestinationAddActivity activity;

    SearchDestinationSubscriber(DestinationAddActivity activity) {
        super();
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
    public void onNext(ResultPublic data) {
        LogUtil.log(this.activity.TAG, data.getEncryptionJson());
        DestinationSearchResult result = this.activity.gson.fromJson(data.getEncryptionJson(), DestinationSearchResult.class);
        if (result.isIsSuccess()) {
            // The list is replaced rather than appended, so a popup position always indexes the
            // newest reply.
            this.activity.searchResults.clear();
            this.activity.searchResults.addAll(result.getMyJsonModel().getMyModel());
            if (this.activity.searchResults.size() > 0) {
                List<String> words = new ArrayList<>();
                for (int i = 0; i < this.activity.searchResults.size(); i++) {
                    words
                            .add(this.activity.searchResults.get(i).getObjName());
                }
                // Any open popup is closed before a new one is shown, so only one suggestion list
                // is on screen.
                if (this.activity.popupWindow != null)
                    this.activity.popupWindow.dismiss();
                this.activity.showPopup(this.activity.etNewDesName, words, (parent, view, position, id) -> {
                    DestinationSearchResult.MyJsonModelBean.MyModelBean bean = this.activity.searchResults
                            .get(position);
                    // The name field gives up focus before its text is replaced below; if
                    // nameFocused were still true, DestinationAddTextWatcher would reset objId and
                    // objType and start another lookup.
                    this.activity.etNewDesName.clearFocus();
                    // 将焦点移到备注输入框
                    this.activity.etNewDesBz.setFocusable(true);
                    this.activity.etNewDesBz.setFocusableInTouchMode(true);
                    this.activity.etNewDesBz.requestFocus();

                    this.activity.etNewDesName.setText(bean.getObjName());
                    // Object types map to destination types as follows: 40 to 2 (slaughterhouse),
                    // 100 to 3 (market), 20 to 4 (village) and 10 to 1 (farm); any other type
                    // leaves the earlier type text and destinationType unchanged.
                    if (bean.getObjType() == 40) {
                        this.activity.etNewDesType.setText("屠宰场");
                        this.activity.destinationType = 2;
                    }
                    if (bean.getObjType() == 100) {
                        this.activity.etNewDesType.setText("交易市场");
                        this.activity.destinationType = 3;
                    }
                    if (bean.getObjType() == 20) {
                        this.activity.etNewDesType.setText("村");
                        this.activity.destinationType = 4;
                    }
                    if (bean.getObjType() == 10) {
                        this.activity.etNewDesType.setText("养殖场");
                        this.activity.destinationType = 1;
                    }
                    this.activity.etNewDesAddress.setText(bean.getRegisteredAddress());
                    this.activity.etNewDesQh.setText(bean.getProvinceName()
                            + bean.getCityName() + bean.getCountyName());
                    this.activity.provinceName = bean.getProvinceName();
                    this.activity.cityName = bean.getCityName();
                    this.activity.countyName = bean.getCountyName();
                    this.activity.provinceId = bean.getRegisteredProvinceID();
                    this.activity.cityId = bean.getRegisteredCityID();
                    this.activity.countyId = bean.getRegisteredCountyID();
                    // objId and objType tie the form to this found record; typing in the name
                    // field again resets both to 0.
                    this.activity.objId = bean.getObjID();
                    this.activity.objType = bean.getObjType();
                    // Closes the popup that showPopup stored in the activity, once the form has
                    // been filled.
                    this.activity.popupWindow.dismiss();
                });
            } else if (this.activity.popupWindow != null) {
                this.activity.popupWindow.dismiss();
            }
        }
    }
}
