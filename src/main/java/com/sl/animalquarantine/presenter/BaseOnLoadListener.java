/*
 * Callback pair through which models return either a result or an error message.
 */
package com.sl.animalquarantine.presenter;

import com.sl.animalquarantine.bean.result.ResultPublic;

public interface BaseOnLoadListener {

    void onSuccess(ResultPublic result);

    void onFailure(String error);
}
