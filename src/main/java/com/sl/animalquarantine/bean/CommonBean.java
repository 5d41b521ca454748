package com.sl.animalquarantine.bean;

/**
 * A plain name/id pair, used for the chosen animal kinds.
 */
public class CommonBean {

    private String name;
    private int id;

    /**
     * Both values are fixed here, and the class has no setters.
     */
    public CommonBean(String name, int id) {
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
