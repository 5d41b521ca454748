/*
 * Holds a reply whose nested model is a list of receive records, each giving amounts, units, owner
 * details and certificate identifiers. The outer type exposes only the message, the success flag
 * and the nested model, and the record type exposes only some of its fields through getters. No
 * method in the class assigns any field, so the private fields can only be filled by reflection.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class ReceiveRecordResult {

    private boolean IsSuccess;
    private boolean IsExpired;
    private Object CurrentRoleMenuList;
    private String Message;
    private MyJsonModelBean myJsonModel;
    private Object myErrorModelList;
    private String ErrorBody;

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
        /**
         * Stays null unless filled from outside, because no method here assigns it.
         */
        private List<MyModelBean> myModel;

        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        /**
         * Holds one record. Amount and RemainingAmount are doubles, so fractional quantities are
         * kept, and CertificatesFactoryNo is a long.
         */
        public static class MyModelBean {

            private int ProductFirstType;
            private int AnimalSecondType;
            private String ProductTypeName;
            private int ProductSecondType;
            private int QCID;
            private double Amount;
            private String ReceiveTime;
            private double RemainingAmount;
            private int AmountUnitType;
            private String AmountUnitTypeName;
            private String CargoOwner;
            private String QCGuid;
            private int CertificateType;
            private long CertificatesFactoryNo;
            private String OwnerTel;

            public double getAmount() {
                return Amount;
            }

            public String getAmountUnitTypeName() {
                return AmountUnitTypeName;
            }

            public String getCargoOwner() {
                return CargoOwner;
            }

            public int getCertificateType() {
                return CertificateType;
            }

            public long getCertificatesFactoryNo() {
                return CertificatesFactoryNo;
            }

            public String getProductTypeName() {
                return ProductTypeName;
            }

            public String getQCGuid() {
                return QCGuid;
            }

            public double getRemainingAmount() {
                return RemainingAmount;
            }
        }
    }
}
