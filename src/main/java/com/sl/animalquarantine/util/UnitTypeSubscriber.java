/*
 * Handles the response that loads animal and product types. It decodes the JSON with Gson,
 * replaces allAnimalTypes and allUnitTypes, and rebuilds filteredAnimalTypes to match the deepest
 * level already chosen. It then resets displayedUnitTypes to the full product list and ends the
 * loading state.
 */
package com.sl.animalquarantine.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.ResultPublic;
import com.sl.animalquarantine.bean.result.UnitBean;

import rx.Subscriber;

class UnitTypeSubscriber extends Subscriber<ResultPublic> {

  final PickerPopup page;

  UnitTypeSubscriber(PickerPopup page) {
    this.page = page;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    LogUtil.log("tag_dev", String.valueOf(e));
    ToastUtil.showToast("请检查网络");
    // Errors still end the loading state after the network toast.
    page.onDataLoaded(true);
  }

  @Override
  public void onNext(ResultPublic resultPublic) {
    LogUtil.log("tag_dev", resultPublic.getEncryptionJson());
    UnitBean unitBean = new Gson().fromJson(resultPublic.getEncryptionJson(), UnitBean.class);
    page.allAnimalTypes.clear();
    page.allAnimalTypes.addAll(unitBean.getMyJsonModel().getMyModel().getAnimals());

    page.allUnitTypes.clear();
    page.allUnitTypes.addAll(unitBean.getMyJsonModel().getMyModel().getProducts());

    // A level counts as chosen when its name is non-empty and its code positive. Example: with
    // level one 3, level two 12 and level three set, the list gains the subtypes of entry 12 found
    // under entry 3. With only level two set, it gains the subtypes of entry 3.
    if (!TextUtils.isEmpty(page.animalTypeThree) && page.animalCodeThree > 0) {
      for (int i = 0; i < page.allAnimalTypes.size(); i++) {
        if (page.allAnimalTypes.get(i).getCode() == page.animalCodeOne) {

          for (int j = 0; j < page.allAnimalTypes.get(i).getSubTypes().size(); j++) {
            if (page.allAnimalTypes.get(i).getSubTypes().get(j).getCode() == page.animalCodeTwo) {
              page.filteredAnimalTypes.addAll(page.allAnimalTypes.get(i).getSubTypes().get(j).getSubTypes());
              break;
            }
          }
        }
      }
    } else if (!TextUtils.isEmpty(page.animalTypeTwo) && page.animalCodeTwo > 0) {
      for (int i = 0; i < page.allAnimalTypes.size(); i++) {
        if (page.allAnimalTypes.get(i).getCode() == page.animalCodeOne) {
          page.filteredAnimalTypes.addAll(page.allAnimalTypes.get(i).getSubTypes());
          break;
        }

      }
    } else {
      page.filteredAnimalTypes.clear();
      page.filteredAnimalTypes.addAll(page.allAnimalTypes);
    }

    page.displayedUnitTypes.clear();
    page.displayedUnitTypes.addAll(page.allUnitTypes);

    page.animalAdapter.notifyDataSetChanged();

    page.onDataLoaded(true);
  }
}
