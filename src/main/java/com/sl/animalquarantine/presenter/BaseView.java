/*
 * Receives a presenter's loaded result or the error message of a failed load.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.bean.result.ResultPublic;

public interface BaseView {

    void onLoadSuccess(ResultPublic result);

    void onLoadFail(String error);
}
