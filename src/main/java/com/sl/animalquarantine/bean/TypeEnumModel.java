/*
 * Wraps a single int, TypeEnum, which is set by the constructor and can be read only from code in
 * the same package.
 */
package com.sl.animalquarantine.bean;

public class TypeEnumModel {
    public TypeEnumModel(int TypeEnum) {

        this.TypeEnum = TypeEnum;
    }

    int TypeEnum;
}
