package com.sl.animalquarantine.bean;

/**
 * A kind of regulated object (farm, household) listed on the target screen: its name and object
 * type id.
 */
public class TargetListBean {

    private String name;
    /**
     * The object type id is fixed at construction like the name. There are no setters.
     */
    private int id;

    public TargetListBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
