/*
 * Follows the same flow as the farmer archives callback but targets
 * AddArchivesInvestigationActivity. When the plugin is ready, onReady builds the intent from
 * pluginInfo and fills a JSON string with user and farm values from MainActivity's preferences. It
 * attaches that string as the bean extra and starts the activity, showing a long toast if RePlugin
 * refuses the launch.
 */
package com.sl.animalquarantine.ui.main;

import android.content.Intent;
import android.widget.Toast;

import com.qihoo360.replugin.RePlugin;
import com.sl.animalquarantine.plugin.PluginManager;

import org.json.JSONObject;
import com.sl.animalquarantine.util.LogUtil;

class InvestigationPluginCallback implements PluginManager.PluginReadyCallback {
    final MainMenuItemListener host;

    InvestigationPluginCallback(MainMenuItemListener host) {
        this.host = host;
    }

    @Override
    public void onReady(String pluginName, String pluginInfo, String pluginVersion) {
        Intent intent = RePlugin.createIntent(
                pluginInfo,
                "com.sl.tj.js.epidemicapp.FarmerUi.AddArchivesInvestigationActivity");

        //1.向插件（防疫档案）里面跳转传参数
        String content = "{\"data\":{\"objFarms\":{\"accountId\":" + host.activity.preferenceHelper.getInt("SSOUserID", 0) + ",\"amount_CL\":280000,\"amount_PC\":0,\"animalType1\":1,\"cityId\":" + host.activity.preferenceHelper.getInt("CityRegionID", 0) + ",\"countyId\":" + host.activity.preferenceHelper.getInt("CountyRegionID", 0) + ",\"createUserId\":0.0,\"id\":" + host.activity.preferenceHelper.getInt("ObjID", 0) + ",\"isDeleted\":0,\"linkMan\":" + JSONObject.quote(host.activity.preferenceHelper.getString("UserName", "")) + ",\"linkPhone\":" + JSONObject.quote(host.activity.preferenceHelper.getString("LoginName", "")) + ",\"objName\":" + JSONObject.quote(host.activity.preferenceHelper.getString("ObjName", "")) + ",\"provinceId\":" + host.activity.preferenceHelper.getInt("ProvinceRegionID", 0) + ",\"timeCreated\":\"2021-04-13T10:51:13.000+08:00\",\"townId\":" + host.activity.preferenceHelper.getInt("TownID", 0) + ",\"unionId\":" + host.activity.preferenceHelper.getInt("ObjID", 0) + ",\"villageId\":0},\"userAccount\":{\"createUserId\":0,\"id\":" + host.activity.preferenceHelper.getInt("SSOUserID", 0) + ",\"initPassword\":\"<password>\",\"isDeleted\":0,\"loginName\":" + JSONObject.quote(host.activity.preferenceHelper.getString("LoginName", "")) + ",\"password\":\"<password>\",\"timeCreated\":\"2021-04-13T10:51:13.000+08:00\",\"userType\":2}},\"status\":0}";
        // JSONObject.quote wraps each string preference in quotes and escapes characters such as
        // quotes and backslashes, so a name containing them keeps the payload valid JSON. Missing
        // string keys become "" and missing int keys become 0.
        LogUtil.log("qwe", content);
        intent.putExtra("bean", content);
        //2.打开插件的Activity
        if (!RePlugin.startActivity(host.activity, intent)) {
            // This toast is the only signal of a failed launch; nothing is retried.
            Toast.makeText(host.activity, "出现错误", Toast.LENGTH_LONG).show();
        }
    }
}
