/*
 * Stands in for the app server's Users controller (/api/Users/...): login, password change and the per-user
 * answers, from the stored accounts.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * Users endpoints. The caller of the calls after login is found by myApiUserModel.AccountID (the SSOUserID the app
 * stored at login), else by myApiUserModel.CurrentPhoneNum (the stored login name).
 */
final class UsersApi {
    /** ClientType of the _js build, whose login reply lists every profile; other clients get one object profile. */
    private static final int CLIENT_TYPE_JS = 21;
    /** Object type 290 names; the profile's ObjTypeName comes from here. */
    private static final int ENUM_OBJ_TYPE = 290;

    private final Store store;

    private UsersApi(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        UsersApi api = new UsersApi(store);
        server.endpoint("Users/APPLogin1", api::login);
        server.endpoint("Users/ModifyPassword", api::modifyPassword);
        server.endpoint("Users/IsShouldModifyPassword", api::isShouldModifyPassword);
        server.endpoint("Users/GetUserQRCode", api::getUserQRCode);
        server.endpoint("Users/IsBetaUser", api::isBetaUser);
    }

    /** @return the calling account, or null when it is unknown */
    Store.User caller(ApiServer.Call call) {
        JsonObject userModel = call.userModel();
        Store.User user = store.userById(Json.intOf(userModel, "AccountID"));
        if (user == null) {
            String phone = Json.strOf(userModel, "CurrentPhoneNum");
            user = phone == null || phone.isEmpty() ? null : store.userByLoginName(phone);
        }
        return user;
    }

    /**
     * LoginRequest {LoginName, Password}. Reply (LoginResult / LoginFarmResult / LoginFYResult): myModel {SSOUserID,
     * LoginName, UserName, PhoneNum, mySSOUserProfileModel, ObjGroupMenus:[{ObjType, ObjMenus}]}.
     */
    JsonObject login(ApiServer.Call call) {
        JsonObject model = call.model();
        Store.User user = store.userByLoginName(Json.strOf(model, "LoginName"));
        if (user == null) {
            return Json.fail("用户不存在");
        }
        String password = Json.strOf(model, "Password");
        synchronized (store) {
            if (user.Password == null || !user.Password.equals(password)) {
                return Json.fail("密码错误");
            }
        }
        JsonArray profiles = new JsonArray();
        JsonArray menuGroups = new JsonArray();
        for (int objId : user.ObjIDs) {
            JsonObject object = store.object(objId);
            if (object == null) {
                continue;
            }
            int objType = Json.intOf(object, "ObjType");
            profiles.add(profile(object));
            JsonObject group = new JsonObject();
            group.addProperty("ObjType", objType);
            List<JsonObject> menus = user.Menus.getOrDefault(String.valueOf(objType), store.menus(objType));
            JsonArray objMenus = new JsonArray();
            if (menus != null) {
                menus.forEach(menu -> objMenus.add(menu.deepCopy()));
            }
            group.add("ObjMenus", objMenus);
            if (!menuGroups.contains(group)) {
                menuGroups.add(group);
            }
        }
        JsonObject myModel = new JsonObject();
        myModel.addProperty("SSOUserID", user.SSOUserID);
        myModel.addProperty("LoginName", user.LoginName);
        myModel.addProperty("UserName", user.UserName);
        myModel.addProperty("PhoneNum", user.PhoneNum);
        if (Json.intOf(call.userModel(), "ClientType") == CLIENT_TYPE_JS) {
            myModel.add("mySSOUserProfileModel", profiles);
        } else {
            JsonObject single = new JsonObject();
            if (profiles.size() > 0) {
                single.add("myProfileObjModel", profiles.get(0));
            }
            single.add("myProfileAgentList", new JsonArray());
            myModel.add("mySSOUserProfileModel", single);
        }
        myModel.add("ObjGroupMenus", menuGroups);
        return Json.ok("登录成功", myModel, 1);
    }

    /** A regulatory object as the login profile (MySSOUserProfileModelBean), region names from the regions. */
    private JsonObject profile(JsonObject object) {
        JsonObject profile = new JsonObject();
        Json.copy(object, profile, "ObjID", "ObjType", "ObjName", "UnifiedCode", "PhoneNum", "IsBlacklist",
                "HomeAddress", "RegisteredAddress", "ProvinceID", "CityID", "CountyID", "TownID", "ReviewStatus",
                "ObjectStatus", "isBigFarm", "BindFarmObjID");
        profile.addProperty("ObjTypeName", store.enumText(ENUM_OBJ_TYPE, Json.intOf(object, "ObjType")));
        profile.addProperty("ProvinceName", store.regionField(Json.intOf(object, "ProvinceID"), "RegionName"));
        profile.addProperty("CityName", store.regionField(Json.intOf(object, "CityID"), "RegionName"));
        profile.addProperty("CountyName", store.regionField(Json.intOf(object, "CountyID"), "RegionName"));
        profile.addProperty("CountyCode", store.regionField(Json.intOf(object, "CountyID"), "RegionCode"));
        profile.addProperty("TownName", store.regionField(Json.intOf(object, "TownID"), "RegionName"));
        return profile;
    }

    /**
     * ChangePasswordRequest {LoginName, Password (the new one), oldPassword}. Reply (AddTargetResult): IsSuccess,
     * Message; myModel {SSOUserID, ObjID, ObjType}.
     */
    JsonObject modifyPassword(ApiServer.Call call) {
        JsonObject model = call.model();
        Store.User user = store.userByLoginName(Json.strOf(model, "LoginName"));
        if (user == null) {
            return Json.fail("用户不存在");
        }
        String password = Json.strOf(model, "Password");
        if (password == null || password.isEmpty()) {
            return Json.fail("新密码不能为空");
        }
        if (!store.changePassword(user, Json.strOf(model, "oldPassword"), password)) {
            return Json.fail("原密码错误");
        }
        JsonObject myModel = new JsonObject();
        myModel.addProperty("SSOUserID", user.SSOUserID);
        myModel.addProperty("ObjID", Json.intOf(call.userModel(), "ObjID"));
        myModel.addProperty("ObjType", Json.intOf(call.userModel(), "ObjType"));
        return Json.ok("修改成功", myModel, 1);
    }

    /** No request bean. Reply (ShouldChangePwdResult): myModel = whether the caller must change the password. */
    JsonObject isShouldModifyPassword(ApiServer.Call call) {
        Store.User user = caller(call);
        if (user == null) {
            return Json.expired();
        }
        synchronized (store) {
            return Json.ok("", new JsonPrimitive(user.ShouldModifyPassword), 1);
        }
    }

    /** No request bean. Reply (FarmerCodeResult): myModel {QRKey}. */
    JsonObject getUserQRCode(ApiServer.Call call) {
        Store.User user = caller(call);
        if (user == null) {
            return Json.expired();
        }
        if (user.QRKey == null || user.QRKey.isEmpty()) {
            return Json.fail("该用户没有二维码");
        }
        JsonObject myModel = new JsonObject();
        myModel.addProperty("QRKey", user.QRKey);
        return Json.ok("", myModel, 1);
    }

    /**
     * No request bean. Reply (IsBetaUserResult): IsSuccess only for a beta user; myModel {BetaVersion} when a beta
     * version is set for the user, no myJsonModel when none is.
     */
    JsonObject isBetaUser(ApiServer.Call call) {
        Store.User user = caller(call);
        if (user == null) {
            return Json.expired();
        }
        if (!user.IsBetaUser) {
            return Json.fail("非测试用户");
        }
        if (user.BetaVersion == null || user.BetaVersion.isEmpty()) {
            JsonObject reply = Json.ok("", null, 0);
            reply.remove("myJsonModel");
            return reply;
        }
        JsonObject myModel = new JsonObject();
        myModel.addProperty("BetaVersion", user.BetaVersion);
        return Json.ok("", myModel, 1);
    }
}
