package com.sl.animalquarantine.view.pickerview.data;

/**
 * Which columns the TimePickerDialog shows.
 */
public enum Type {
    /**
     * Year, month, day, hour and minute.
     */
    ALL
}
