package com.sl.animalquarantine.event;

import java.util.List;

/**
 * EventBus message carrying a list of photo paths; type tells which picture group it belongs to.
 */
public class EventMessage {

    private List<String> list;
    private int type;

    /**
     * The list is kept as given, not copied, so later changes by the sender show through.
     */
    public EventMessage(List<String> list, int type) {
        this.list = list;
        this.type = type;
    }

    public List<String> getList() {
        return list;
    }

    public int getType() {
        return type;
    }
}
