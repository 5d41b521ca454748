package com.sl.animalquarantine.util;

import com.google.gson.Gson;
import com.sl.animalquarantine.api.ApiRetrofit;
import com.sl.animalquarantine.bean.TypeEnumModel;
import com.sl.animalquarantine.bean.UnitTypeBean;
import com.sl.animalquarantine.bean.UserModelBean;
import com.sl.animalquarantine.bean.request.RequestPublic;
import com.sl.animalquarantine.bean.result.UnitBean;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the animal type tree (cargo types of type 1, as in the animal picker) so codes can be
 * turned back into names.
 */
public class AnimalTypeUtil {
    /**
     * Cargo type sent to the server; it must match the type the animal picker uses so codes
     * resolve to the same names.
     */
    private static final int ANIMAL_CARGO_TYPE = 1;

    private static final AnimalTypeUtil instance = new AnimalTypeUtil();

    /**
     * Never reassigned: init replaces the contents in place on the main thread, and lookups read
     * the same list.
     */
    private final List<UnitTypeBean> animalTypes = new ArrayList<>();

    public static AnimalTypeUtil getInstance() {
        return instance;
    }

    /**
     * Loads the animal type tree from the server in the background; the previous tree stays in
     * use until the reply arrives or when the request fails.
     */
    public static void init() {
        String json = new Gson().toJson(new RequestPublic("", new UserModelBean(), new TypeEnumModel(ANIMAL_CARGO_TYPE)));
        ApiRetrofit.getInstance().GetCargoTypes(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    UnitBean unitBean = new Gson().fromJson(result.getEncryptionJson(), UnitBean.class);
                    // A reply with any missing level leaves the previous tree in place instead of
                    // clearing it.
                    if (unitBean != null && unitBean.getMyJsonModel() != null && unitBean.getMyJsonModel().getMyModel() != null) {
                        instance.animalTypes.clear();
                        instance.animalTypes.addAll(unitBean.getMyJsonModel().getMyModel().getAnimals());
                    }
                }, error -> LogUtil.log("AnimalTypeUtil", "init: " + error.getMessage()));
    }

    /**
     * @return the name of the type with this code at any level, or "" when the code is null or
     * unknown
     */
    public String getAnimalTypeName(Integer code) {
        // A null Integer must be caught here before it is unboxed into findName's int.
        if (code == null) {
            return "";
        }
        String name = findName(animalTypes, code);
        return name == null ? "" : name;
    }

    /**
     * Depth-first search: a node is checked before its subtypes, and with repeated codes the first
     * one in list order wins. A null subtype list ends that branch.
     */
    private static String findName(List<UnitTypeBean> types, int code) {
        if (types == null) {
            return null;
        }
        for (UnitTypeBean type : types) {
            if (type.getCode() == code) {
                return type.getName();
            }
            String name = findName(type.getSubTypes(), code);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
