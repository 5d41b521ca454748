package com.sl.animalquarantine.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences wrapper shared by the whole app. Lists and objects are stored as Gson JSON,
 * so a value written with putObject can be read back with getList and the other way round.
 */
public class SpUtil {
    private static final String PREFS_NAME = "animal_quarantine";

    private static SpUtil instance;

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    /**
     * The application context is used so the singleton keeps no activity alive.
     */
    private SpUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SpUtil.class) {
                if (instance == null) {
                    instance = new SpUtil(context);
                }
            }
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        // A key stored under another type throws ClassCastException, so read with the getter
        // matching the type put() chose.
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Stores a String, Integer, Boolean, Long or Float under its own type; null removes the key
     * and any other value is stored as its toString().
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, such as Double, end up as strings and must be read back with getString.
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background; reads see the new value at once.
        editor.apply();
    }

    public <T> void putList(String key, List<T> list) {
        putObject(key, list);
    }

    /**
     * @return the stored list, or an empty list when the key is unset
     */
    public <T> List<T> getList(String key, Class<T> clazz) {
        String json = prefs.getString(key, "");
        // An unset key and an empty string both count as no list.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // The TypeToken carries the element class, so Gson builds elements of clazz rather than
        // generic maps.
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        // fromJson gives null for the text "null", e.g. after putList with a null list.
        return list == null ? new ArrayList<>() : list;
    }

    public void putObject(String key, Object object) {
        // A null object is stored as the text "null", unlike put(), which removes the key.
        prefs.edit().putString(key, gson.toJson(object)).apply();
    }

    /**
     * @return the stored object, or null when the key is unset
     */
    public <T> T getObject(String key, Class<T> clazz) {
        String json = prefs.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The text "null" also comes back as null here.
        return gson.fromJson(json, clazz);
    }
}
