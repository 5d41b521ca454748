/*
 * Describes a unit type with a code, a name, an AmountUnitType and a list of child UnitTypeBean
 * objects, which forms a tree that can nest to any depth.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class UnitTypeBean {

        private int AmountUnitType;
        private int Code;
        private String Name;
        /**
         * SubTypes is null until set, and getSubTypes returns the stored list itself. Walking the
         * tree must therefore skip null lists, and changes made to the returned list also change
         * this object.
         */
        private List<UnitTypeBean> SubTypes;

        public int getAmountUnitType() {
                return AmountUnitType;
        }

        public void setAmountUnitType(int AmountUnitType) {
                this.AmountUnitType = AmountUnitType;
        }

        public int getCode() {
                return Code;
        }

        public void setCode(int Code) {
                this.Code = Code;
        }

        public String getName() {
                return Name;
        }

        public void setName(String Name) {
                this.Name = Name;
        }

        public List<UnitTypeBean> getSubTypes() {
                return SubTypes;
        }

        public void setSubTypes(List<UnitTypeBean> SubTypes) {
                this.SubTypes = SubTypes;
        }
}
