/*
 * Defines the single-call model contract: send one string request and answer through a listener.
 */
package com.sl.animalquarantine.model;

import com.sl.animalquarantine.presenter.BaseOnLoadListener;

public interface BaseModel {
     void getData(String data, BaseOnLoadListener listener);
}
