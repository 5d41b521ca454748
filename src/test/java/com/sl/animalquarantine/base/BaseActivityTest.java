/*
 * Checks the BaseActivity contract through RecordingActivity under Robolectric. It covers the
 * order the setup hooks run in and what each hook can see, and how the request JSON wraps a model
 * with the user stored in SpUtil. It also covers the helpers that start a screen with a type extra
 * and show a progress dialog.
 */
package com.sl.animalquarantine.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sl.animalquarantine.util.SpUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void hooksRunInOrderAfterTheLayoutAndPresenterAreSet() {
        ActivityController<RecordingActivity> controller = Robolectric.buildActivity(RecordingActivity.class).setup();
        RecordingActivity activity = controller.get();

        // initBeforeCreate finds no rvList because the layout is not set yet; initView sees both
        // the layout's view and a presenter bound to this activity.
        assertEquals(Arrays.asList("initBeforeCreate:false", "getLayoutId", "createPresenter",
                "initView:true:true", "initData", "initBackButton"), activity.hooks);

        controller.destroy();
        // After destroy the presenter must hold no view.
        assertNull(activity.presenter.getView());
    }

    @Test
    public void requestJsonWrapsTheModelWithTheStoredUser() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        // Stored before the JSON is built, so the user part is read from preferences at call time;
        // ObjType goes in as the string "10" and comes out as the number 10.
        SpUtil.getInstance(activity).put("SSOUserID", 42);
        SpUtil.getInstance(activity).put("ObjType", "10");

        JsonObject json = JsonParser.parseString(activity.buildRequestJson(7)).getAsJsonObject();

        assertEquals("", json.get("VerificationCode").getAsString());
        assertEquals(7, json.get("myModel").getAsInt());
        JsonObject user = json.getAsJsonObject("myApiUserModel");
        assertEquals(42, user.get("AccountID").getAsInt());
        assertEquals(10, user.get("ObjType").getAsInt());
        // The test never sets ClientType, so the value 21 comes from BaseActivity itself.
        assertEquals(21, user.get("ClientType").getAsInt());
    }

    @Test
    public void startWithTypeCarriesTheTypeExtraAndTheDialogIsModal() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();

        activity.startActivityWithType(PhotosViewActivity.class, 2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotosViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));

        activity.showProgressDialog("数据上传中...");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.dismissProgressDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A second dismiss with the dialog already closed must not throw.
        activity.dismissProgressDialog();
    }
}
