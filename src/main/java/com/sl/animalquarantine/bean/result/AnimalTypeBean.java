package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * Reply of GetInsAnimalType: the insurable animal types, each an id and a name.
 */
public class AnimalTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The id is a String here, unlike the int ids of CommonBean and TargetListBean.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
