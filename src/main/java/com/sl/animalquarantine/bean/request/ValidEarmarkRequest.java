/*
 * Pairs an animal code with a list of QuarantineEarmarks for validation; each field has a getter
 * and setter.
 */
package com.sl.animalquarantine.bean.request;

import com.sl.animalquarantine.bean.QuarantineEarmarks;

import java.util.List;

public class ValidEarmarkRequest {
    private int animal;
    private List<QuarantineEarmarks> farms;

    public ValidEarmarkRequest(int animal, List<QuarantineEarmarks> farms) {
        this.animal = animal;
        // The list reference is kept, not copied, so later changes to the caller's list show up in
        // this request.
        this.farms = farms;
    }

    public int getAnimal() {
        return animal;
    }

    public List<QuarantineEarmarks> getFarms() {
        return farms;
    }

    public void setAnimal(int animal) {
        this.animal = animal;
    }

    public void setFarms(List<QuarantineEarmarks> farms) {
        this.farms = farms;
    }
}
