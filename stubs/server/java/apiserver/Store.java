/*
 * Stands in for the app server's database: the records loaded from the seed file (stubs/server/seed.json, or the
 * file named by the system property apiserver.seed), kept in memory and changed by the requests.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stored data. Records whose shape the app defines (regions, regulatory objects, menus, enums, rules, image
 * configs) are kept as JSON objects keyed by the app's bean field names; accounts and the descriptors are typed.
 */
public final class Store {
    /** Further stored records by table name (destinations, owners, declarations ...), each a list of JSON records. */
    Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Accounts with their login name, password and the regulatory objects (profiles) they act for. */
    List<User> users = new ArrayList<>();
    /** Regions: RegionID, RegionParentID, RegionCode, RegionName, RegionType. */
    List<JsonObject> regions = new ArrayList<>();
    /** Regulatory objects, the users' profiles: ObjID, ObjType, ObjName, region IDs, addresses, principal... */
    public List<JsonObject> objects = new ArrayList<>();
    /** Menus granted per object type (key: ObjType as text): MenuID, ParentID, Sort, Title, Uri, ExContent. */
    Map<String, List<JsonObject>> menus = new HashMap<>();
    /** The server enums and their version. */
    Enums enums = new Enums();
    /** Declaration rules: AnimalTypeArray, EffectTypeArray, PlaceTypeArray, Message. */
    List<JsonObject> effectAndPlaceTypes = new ArrayList<>();
    /** Declaration image settings, one per image type (ImageConfig). */
    List<JsonObject> imageConfigs = new ArrayList<>();
    /** The app's update descriptor. */
    Update update = new Update();
    /** The descriptor of the epidemic-archive plugin. */
    Plugin plugin = new Plugin();

    /** An account. */
    public static final class User {
        int SSOUserID;
        String LoginName;
        String UserName;
        String PhoneNum;
        String Password;
        /** Whether the user is asked to change the password; cleared by a password change. */
        boolean ShouldModifyPassword;
        boolean IsBetaUser;
        /** The beta version the user is offered; empty when none. */
        String BetaVersion;
        /** The code shown on the user's QR card. */
        String QRKey;
        /** The regulatory objects the user acts for. */
        List<Integer> ObjIDs = new ArrayList<>();
        /** The menus granted to this user, by ObjType; where absent, the ObjType's menus. */
        Map<String, List<JsonObject>> Menus = new HashMap<>();
    }

    /** Server enums: Version and ServerEnumArray (EnumTypeValue, EnumTypeName, EnumTextArray of Value + Text). */
    public static final class Enums {
        int Version;
        List<JsonObject> ServerEnumArray = new ArrayList<>();
    }

    /** Update descriptor values; a url without a scheme is taken relative to the server's base URL. */
    public static final class Update {
        public String version;
        public String url;
        public String description;
        public String flag;
        public String minVersion;
        public List<Beta> betas = new ArrayList<>();
    }

    /** A beta build on offer. */
    public static final class Beta {
        public String version;
        public String description;
        public String url;
    }

    /** Plugin descriptor values; a url without a scheme is taken relative to the server's base URL. */
    public static final class Plugin {
        public String title;
        public String description;
        public String ids;
        public String version;
        public String url;
        public String name;
        public String activity;
        public String uninstall;
    }

    /**
     * Loads the seed: the file named by the system property apiserver.seed, else stubs/server/seed.json relative to
     * the working directory.
     */
    static Store load() throws IOException {
        Path path = Paths.get(System.getProperty("apiserver.seed", "stubs/server/seed.json"));
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Store.class);
        }
    }

    /** The records of the named table; an unknown table starts empty. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, key -> new ArrayList<>());
    }

    /** One more than the largest value of the id field in the table (1 for an empty table). */
    synchronized int nextId(String name, String idField) {
        int max = 0;
        for (JsonObject record : table(name)) {
            max = Math.max(max, Json.intOf(record, idField));
        }
        return max + 1;
    }

    /** The update descriptor; a test may change its values (for instance raise the version). */
    public Update update() {
        return update;
    }

    synchronized User userByLoginName(String loginName) {
        for (User user : users) {
            if (user.LoginName != null && user.LoginName.equals(loginName)) {
                return user;
            }
        }
        return null;
    }

    synchronized User userById(int ssoUserId) {
        for (User user : users) {
            if (user.SSOUserID == ssoUserId) {
                return user;
            }
        }
        return null;
    }

    /**
     * Checks the old password and stores the new one; the user is no longer asked to change it.
     *
     * @return false when the old password is wrong
     */
    synchronized boolean changePassword(User user, String oldPassword, String newPassword) {
        if (user.Password == null || !user.Password.equals(oldPassword)) {
            return false;
        }
        user.Password = newPassword;
        user.ShouldModifyPassword = false;
        return true;
    }

    synchronized JsonObject object(int objId) {
        for (JsonObject object : objects) {
            if (Json.intOf(object, "ObjID") == objId) {
                return object;
            }
        }
        return null;
    }

    /** @return the region's field, or null when the region or the field is unknown */
    synchronized String regionField(int regionId, String field) {
        for (JsonObject region : regions) {
            if (Json.intOf(region, "RegionID") == regionId) {
                return Json.strOf(region, field);
            }
        }
        return null;
    }

    /** @return the text of the enum entry, or "" when there is none */
    synchronized String enumText(int enumType, int value) {
        for (JsonObject type : enums.ServerEnumArray) {
            if (Json.intOf(type, "EnumTypeValue") == enumType && type.has("EnumTextArray")) {
                for (JsonElement entry : type.getAsJsonArray("EnumTextArray")) {
                    if (Json.intOf(entry.getAsJsonObject(), "Value") == value) {
                        return Json.strOf(entry.getAsJsonObject(), "Text");
                    }
                }
            }
        }
        return "";
    }

    synchronized List<JsonObject> menus(int objType) {
        return menus.get(String.valueOf(objType));
    }
}
