/*
 * When a plugin reports ready, this builds a JSON payload describing the signed-in farm and
 * account from the activity's stored preferences, then opens a fixed activity inside that plugin
 * with it. The plugin manager calls onReady, and the launcher reads preferences and starts the
 * plugin activity through the activity it holds.
 */
package com.sl.animalquarantine.ui.main;

import android.content.Intent;
import android.widget.Toast;

import com.qihoo360.replugin.RePlugin;
import com.sl.animalquarantine.plugin.PluginManager;

import org.json.JSONObject;

class FarmerArchiveLauncher implements PluginManager.PluginReadyCallback{

    /**
     * Supplies both the preference helper and the context used for the launch and the error toast.
     */
    final MainNewActivity activity;

    FarmerArchiveLauncher(MainNewActivity mainNewActivity) {
        this.activity = mainNewActivity;
    }

    @Override
    public void onReady(String path, String packageName, String className) {
        // The target activity class name is fixed, and the plugin is addressed by the packageName
        // passed to the callback.
        Intent myBean = RePlugin.createIntent(packageName, "com.sl.tj.js.epidemicapp.FarmerUi.AddFarmerArchivesActivity");
        // Numeric fields are concatenated raw and fall back to 0 when a key is missing. Text
        // fields go through JSONObject.quote, so a name like a"b becomes "a\"b" and the JSON stays
        // valid.
        String bean = "{\"data\":{\"objFarms\":{\"accountId\":" + activity.preferenceHelper.getInt("SSOUserID", 0) + ",\"amount_CL\":280000,\"amount_PC\":0,\"animalType1\":1,\"cityId\":" + activity.preferenceHelper.getInt("CityRegionID", 0) + ",\"countyId\":" + activity.preferenceHelper.getInt("CountyRegionID", 0) + ",\"createUserId\":0.0,\"id\":" + activity.preferenceHelper.getInt("ObjID", 0) + ",\"isDeleted\":0,\"linkMan\":" + JSONObject.quote(activity.preferenceHelper.getString("UserName", "")) + ",\"linkPhone\":" + JSONObject.quote(activity.preferenceHelper.getString("LoginName", "")) + ",\"objName\":" + JSONObject.quote(activity.preferenceHelper.getString("ObjName", "")) + ",\"provinceId\":" + activity.preferenceHelper.getInt("ProvinceRegionID", 0) + ",\"timeCreated\":\"2021-04-13T10:51:13.000+08:00\",\"townId\":" + activity.preferenceHelper.getInt("TownID", 0) + ",\"unionId\":" + activity.preferenceHelper.getInt("ObjID", 0) + ",\"villageId\":0},\"userAccount\":{\"createUserId\":0,\"id\":" + activity.preferenceHelper.getInt("SSOUserID", 0) + ",\"initPassword\":\"\u9518 PASSWORD_PLACEHOLDER\",\"isDeleted\":0,\"loginName\":" + JSONObject.quote(activity.preferenceHelper.getString("LoginName", "")) + ",\"password\":\"\u9518 PASSWORD_PLACEHOLDER\",\"timeCreated\":\"2021-04-13T10:51:13.000+08:00\",\"userType\":2}},\"status\":0}";
        com.sl.animalquarantine.util.LogUtil.log("qwe", bean);
        // The plugin receives the payload as a string extra under the key "bean".
        myBean.putExtra("bean", bean);
        // A false return means RePlugin did not start the activity, so a long toast is shown
        // instead.
        if (!RePlugin.startActivity(activity, myBean)) {
            Toast.makeText(activity, "出现错误", Toast.LENGTH_LONG).show();
        }

    }
}
