/*
 * Holds a distribution record response: status flags, a message and a nested model listing
 * MyModelBean records. Each record has amounts, units, certificate numbers, product and owner
 * names, status and creation time, many paired with a Source counterpart. No constructor or setter
 * is shown, so every value comes from outside the class. Only a subset of the record fields has
 * getters.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class DistributionRecordResult {

    private String ErrorBody;
    private boolean IsSuccess;
    private String Message;
    private boolean IsExpired;
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;
    /**
     * getMyJsonModel returns this reference as is, so it is null whenever no model was filled in.
     */
    private MyJsonModelBean myJsonModel;

    public String getMessage() {
        return Message;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public static class MyJsonModelBean {

        private int total;
        private List<MyModelBean> myModel;

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public static class MyModelBean {

            private int DeclarationID;
            /**
             * Certificate numbers are longs, so values beyond the int range fit. Amount and
             * SourceAmount are doubles and can hold fractional quantities.
             */
            private long CertificatesFactoryNo;
            private double Amount;
            private int AmountUnitType;
            private String SourceAmountUnitTypeName;
            private int SourceAmountUnitType;
            private int AnimalSecondType;
            private double SourceAmount;
            private int SourceAnimalSecondType;
            /**
             * TimeCreated is kept as a raw string and is not parsed here.
             */
            private String TimeCreated;
            private String ObjName;
            private String OwnerName;
            private String ProductTypeName;
            private String SourceProductTypeName;
            private String ProductionAddress;
            private long SourceCertificatesFactoryNo;
            private String AnimalSecondTypeName;
            private String AmountUnitTypeName;
            private int ProductFirstType;
            private int SourceProductFirstType;
            private String ProductFirstTypeName;
            private String SourceProductFirstTypeName;
            private int SourceQCType;
            private int SourceQCProductID;
            /**
             * The numeric Status has no getter; only StatusName is exposed.
             */
            private int Status;
            private String StatusName;

            public double getAmount() {
                return Amount;
            }

            public String getAmountUnitTypeName() {
                return AmountUnitTypeName;
            }

            public long getCertificatesFactoryNo() {
                return CertificatesFactoryNo;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public String getProductionAddress() {
                return ProductionAddress;
            }

            public double getSourceAmount() {
                return SourceAmount;
            }

            public String getSourceAmountUnitTypeName() {
                return SourceAmountUnitTypeName;
            }

            public long getSourceCertificatesFactoryNo() {
                return SourceCertificatesFactoryNo;
            }

            public String getStatusName() {
                return StatusName;
            }

            public String getTimeCreated() {
                return TimeCreated;
            }
        }
    }
}
