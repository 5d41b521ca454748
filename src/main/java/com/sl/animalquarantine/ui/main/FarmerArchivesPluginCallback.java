/*
 * Opens a plugin activity once the plugin manager reports the plugin ready, handing it JSON about
 * the logged-in user and their farm. The intent comes from the pluginInfo given to onReady. The
 * JSON is assembled from values in MainActivity's preference helper, reached through the
 * MainMenuItemListener that created this callback, and is sent as the bean extra. If RePlugin
 * reports the launch failed, a long toast appears.
 */
package com.sl.animalquarantine.ui.main;

import android.content.Intent;
import android.widget.Toast;

import com.qihoo360.replugin.RePlugin;
import com.sl.animalquarantine.plugin.PluginManager;

import org.json.JSONObject;
import com.sl.animalquarantine.util.LogUtil;

class FarmerArchivesPluginCallback implements PluginManager.PluginReadyCallback {
    final MainMenuItemListener host;

    FarmerArchivesPluginCallback(MainMenuItemListener host) {
        this.host = host;
    }

    @Override
    public void onReady(String pluginName, String pluginInfo, String pluginVersion) {
        // The target activity is named by a fixed class-name string inside the plugin identified
        // by pluginInfo.
        Intent intent = RePlugin.createIntent(
                pluginInfo,
                "com.sl.tj.js.epidemicapp.FarmerUi.AddFarmerArchivesActivity");

        //1.向插件（防疫档案）里面跳转传参数
        String content = "{\"data\":{\"objFarms\":{\"accountId\":" + host.activity.preferenceHelper.getInt("SSOUserID", 0) + ",\"amount_CL\":280000,\"amount_PC\":0,\"animalType1\":1,\"cityId\":" + host.activity.preferenceHelper.getInt("CityRegionID", 0) + ",\"countyId\":" + host.activity.preferenceHelper.getInt("CountyRegionID", 0) + ",\"createUserId\":0.0,\"id\":" + host.activity.preferenceHelper.getInt("ObjID", 0) + ",\"isDeleted\":0,\"linkMan\":" + JSONObject.quote(host.activity.preferenceHelper.getString("UserName", "")) + ",\"linkPhone\":" + JSONObject.quote(host.activity.preferenceHelper.getString("LoginName", "")) + ",\"objName\":" + JSONObject.quote(host.activity.preferenceHelper.getString("ObjName", "")) + ",\"provinceId\":" + host.activity.preferenceHelper.getInt("ProvinceRegionID", 0) + ",\"timeCreated\":\"2021-04-13T10:51:13.000+08:00\",\"townId\":" + host.activity.preferenceHelper.getInt("TownID", 0) + ",\"unionId\":" + host.activity.preferenceHelper.getInt("ObjID", 0) + ",\"villageId\":0},\"userAccount\":{\"createUserId\":0,\"id\":" + host.activity.preferenceHelper.getInt("SSOUserID", 0) + ",\"initPassword\":\"<password>\",\"isDeleted\":0,\"loginName\":" + JSONObject.quote(host.activity.preferenceHelper.getString("LoginName", "")) + ",\"password\":\"<password>\",\"timeCreated\":\"2021-04-13T10:51:13.000+08:00\",\"userType\":2}},\"status\":0}";
        // The payload is built by string concatenation, with each preference string quoted as a
        // JSON string. Missing int keys become 0 and missing string keys become "".
        LogUtil.log("qwe", content);
        // Some preferences feed two fields. ObjID fills both id and unionId, SSOUserID fills
        // accountId and the account id, and LoginName fills linkPhone and loginName. With ObjID
        // 15, the output holds "id":15 and "unionId":15.
        intent.putExtra("bean", content);
        //2.打开插件的Activity
        if (!RePlugin.startActivity(host.activity, intent)) {
            Toast.makeText(host.activity, "出现错误", Toast.LENGTH_LONG).show();
        }
    }
}
