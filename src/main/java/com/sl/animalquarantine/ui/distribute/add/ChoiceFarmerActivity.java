/*
 * Bare activity that declares layout id 0 and no presenter, so it relies only on BaseActivity's
 * shared behaviour.
 */
package com.sl.animalquarantine.ui.distribute.add;

import com.sl.animalquarantine.base.BaseActivity;
import com.sl.animalquarantine.presenter.BasePresenter;

public class ChoiceFarmerActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
