/*
 * Models a region lookup reply: status fields and a message, two untyped extras, and a nested
 * MyJsonModelBean holding a total and a list of MyModelBean rows. Each row joins a region's ids
 * with one agency's contact, location, staffing and audit data. Values pass only through plain
 * getters and setters, with no validation or derived fields. The status flags are primitive
 * booleans, so they read false, not null, when never set. Setters name their parameter after the
 * field and use this. to tell the two apart.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class GetRegionResult {

    private String ErrorBody;
    private String Message;
    private boolean IsExpired;
    private boolean IsSuccess;
    /**
     * Object-typed, like myErrorModelList, so any value can be stored and a caller must check its
     * type before using it.
     */
    private Object CurrentRoleMenuList;
    /**
     * Typed payload, unlike the Object fields; it is null until setMyJsonModel runs, so chaining
     * getMyJsonModel().getMyModel() needs a null check first.
     */
    private MyJsonModelBean myJsonModel;
    private Object myErrorModelList;

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        // The parameter shadows the field, so without this. the value would be assigned to the
        // parameter and the field would stay unchanged.
        this.ErrorBody = ErrorBody;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * The getter puts is in front of the field name IsExpired, giving isIsExpired; isIsSuccess is
     * formed the same way.
     */
    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public Object getCurrentRoleMenuList() {
        return CurrentRoleMenuList;
    }

    public void setCurrentRoleMenuList(Object CurrentRoleMenuList) {
        this.CurrentRoleMenuList = CurrentRoleMenuList;
    }

    public MyJsonModelBean getMyJsonModel() {
        return myJsonModel;
    }

    public void setMyJsonModel(MyJsonModelBean myJsonModel) {
        this.myJsonModel = myJsonModel;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
    }

    /**
     * Holds the payload body: a count and the list of region rows; the count is stored as given
     * and is not derived from the list.
     */
    public static class MyJsonModelBean {

        /**
         * Defaults to 0, so it can read 0 while myModel holds three rows if only setMyModel was
         * called.
         */
        private int total;
        private List<MyModelBean> myModel;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, not a copy, and null if setMyModel was never called.
         */
        public List<MyModelBean> getMyModel() {
            return myModel;
        }

        public void setMyModel(List<MyModelBean> myModel) {
            this.myModel = myModel;
        }

        /**
         * One region row; it declares no constructor, so the implicit one leaves ints at 0,
         * doubles at 0.0 and object fields at null until set.
         */
        public static class MyModelBean {

            /**
             * RegionID, RegionParentID and RegionChildID are separate ints; nothing here links a
             * row to another row or checks that the ids differ.
             */
            private int RegionID;
            private int RegionParentID;
            private int RegionChildID;
            /**
             * RegionName, RegionCode and RegionGuid are typed Object, unlike the String agency
             * fields, so reading them as text needs a type check first.
             */
            private Object RegionName;
            private Object RegionCode;
            private Object RegionGuid;
            private int RegionType;
            /**
             * AgencyID is an int while AgencyCode and AgencyGuid are Strings; the three are stored
             * independently and never cross-checked.
             */
            private int AgencyID;
            private String AgencyCode;
            private String AgencyGuid;
            private int AgencyType;
            /**
             * CreatedBy and UpdatedBy are Strings here, and the time fields are also Strings that
             * this class never parses into dates.
             */
            private String CreatedBy;
            private String TimeCreated;
            private String UpdatedBy;
            private String TimeUpdated;
            private String Remark;
            private String AgencyName;
            private String AgencyEmail;
            private String AgencyLinkman;
            private String AgencyLinkTel;
            private String AgencyPrincipal;
            private String AgencyFax;
            private String AgencyAddress;
            /**
             * Primitive doubles, so an unset coordinate reads 0.0 and cannot be told apart from a
             * real zero value.
             */
            private double AgencyX;
            private double AgencyY;
            /**
             * StatusName is an Object while AgencyStatus is an int; no mapping between the two is
             * made here.
             */
            private Object StatusName;
            private int AgencyStatus;
            private Object AgencyAttribute;
            /**
             * As an int, Postcode keeps no leading zeros and reads 0 when unset.
             */
            private int Postcode;
            /**
             * Establishment, MaxOutputCount, PermanentStaff and OnWorker are independent ints;
             * nothing compares them with one another.
             */
            private int Establishment;
            private int MaxOutputCount;
            private int PermanentStaff;
            private int OnWorker;
            private String WorkDevice;
            /**
             * TicketLinkman and TicketLinkTel are kept apart from the agency's own AgencyLinkman
             * and AgencyLinkTel.
             */
            private String TicketLinkman;
            private String TicketLinkTel;
            /**
             * Stored as a raw int; no set of allowed values is checked.
             */
            private int AgencyHabitudeType;
            /**
             * A plain String, separate from TimeCreated and TimeUpdated, stored exactly as set.
             */
            private String Timestamp;

            public int getRegionID() {
                return RegionID;
            }

            public void setRegionID(int RegionID) {
                this.RegionID = RegionID;
            }

            public int getRegionParentID() {
                return RegionParentID;
            }

            public void setRegionParentID(int RegionParentID) {
                this.RegionParentID = RegionParentID;
            }

            public int getRegionChildID() {
                return RegionChildID;
            }

            public void setRegionChildID(int RegionChildID) {
                this.RegionChildID = RegionChildID;
            }

            public Object getRegionName() {
                return RegionName;
            }

            public void setRegionName(Object RegionName) {
                this.RegionName = RegionName;
            }

            public Object getRegionCode() {
                return RegionCode;
            }

            public void setRegionCode(Object RegionCode) {
                this.RegionCode = RegionCode;
            }

            public Object getRegionGuid() {
                return RegionGuid;
            }

            public void setRegionGuid(Object RegionGuid) {
                this.RegionGuid = RegionGuid;
            }

            public int getRegionType() {
                return RegionType;
            }

            public void setRegionType(int RegionType) {
                this.RegionType = RegionType;
            }

            public int getAgencyID() {
                return AgencyID;
            }

            public void setAgencyID(int AgencyID) {
                this.AgencyID = AgencyID;
            }

            public String getAgencyCode() {
                return AgencyCode;
            }

            public void setAgencyCode(String AgencyCode) {
                this.AgencyCode = AgencyCode;
            }

            public String getAgencyGuid() {
                return AgencyGuid;
            }

            public void setAgencyGuid(String AgencyGuid) {
                this.AgencyGuid = AgencyGuid;
            }

            public int getAgencyType() {
                return AgencyType;
            }

            public void setAgencyType(int AgencyType) {
                this.AgencyType = AgencyType;
            }

            /**
             * CreatedBy is a String in this class, whereas ImageConfig holds its CreatedBy as an
             * int, so values cannot be copied between them without conversion.
             */
            public String  getCreatedBy() {
                return CreatedBy;
            }

            public void setCreatedBy(String  CreatedBy) {
                this.CreatedBy = CreatedBy;
            }

            public String getTimeCreated() {
                return TimeCreated;
            }

            public void setTimeCreated(String TimeCreated) {
                this.TimeCreated = TimeCreated;
            }

            public String getUpdatedBy() {
                return UpdatedBy;
            }

            public void setUpdatedBy(String UpdatedBy) {
                this.UpdatedBy = UpdatedBy;
            }

            public String getTimeUpdated() {
                return TimeUpdated;
            }

            public void setTimeUpdated(String TimeUpdated) {
                this.TimeUpdated = TimeUpdated;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getAgencyName() {
                return AgencyName;
            }

            public void setAgencyName(String AgencyName) {
                this.AgencyName = AgencyName;
            }

            public String getAgencyEmail() {
                return AgencyEmail;
            }

            public void setAgencyEmail(String AgencyEmail) {
                this.AgencyEmail = AgencyEmail;
            }

            public String getAgencyLinkman() {
                return AgencyLinkman;
            }

            public void setAgencyLinkman(String AgencyLinkman) {
                this.AgencyLinkman = AgencyLinkman;
            }

            public String getAgencyLinkTel() {
                return AgencyLinkTel;
            }

            public void setAgencyLinkTel(String AgencyLinkTel) {
                this.AgencyLinkTel = AgencyLinkTel;
            }

            public String getAgencyPrincipal() {
                return AgencyPrincipal;
            }

            public void setAgencyPrincipal(String AgencyPrincipal) {
                this.AgencyPrincipal = AgencyPrincipal;
            }

            public String getAgencyFax() {
                return AgencyFax;
            }

            public void setAgencyFax(String AgencyFax) {
                this.AgencyFax = AgencyFax;
            }

            public String getAgencyAddress() {
                return AgencyAddress;
            }

            public void setAgencyAddress(String AgencyAddress) {
                this.AgencyAddress = AgencyAddress;
            }

            /**
             * Returns the stored coordinate unchanged; no unit or range conversion happens.
             */
            public double getAgencyX() {
                return AgencyX;
            }

            public void setAgencyX(double AgencyX) {
                this.AgencyX = AgencyX;
            }

            public double getAgencyY() {
                return AgencyY;
            }

            public void setAgencyY(double AgencyY) {
                this.AgencyY = AgencyY;
            }

            public Object getStatusName() {
                return StatusName;
            }

            public void setStatusName(Object StatusName) {
                this.StatusName = StatusName;
            }

            public int getAgencyStatus() {
                return AgencyStatus;
            }

            public void setAgencyStatus(int AgencyStatus) {
                this.AgencyStatus = AgencyStatus;
            }

            public Object getAgencyAttribute() {
                return AgencyAttribute;
            }

            public void setAgencyAttribute(Object AgencyAttribute) {
                this.AgencyAttribute = AgencyAttribute;
            }

            public int getPostcode() {
                return Postcode;
            }

            public void setPostcode(int Postcode) {
                this.Postcode = Postcode;
            }

            public int getEstablishment() {
                return Establishment;
            }

            public void setEstablishment(int Establishment) {
                this.Establishment = Establishment;
            }

            public int getMaxOutputCount() {
                return MaxOutputCount;
            }

            public void setMaxOutputCount(int MaxOutputCount) {
                this.MaxOutputCount = MaxOutputCount;
            }

            public int getPermanentStaff() {
                return PermanentStaff;
            }

            public void setPermanentStaff(int PermanentStaff) {
                this.PermanentStaff = PermanentStaff;
            }

            public int getOnWorker() {
                return OnWorker;
            }

            public void setOnWorker(int OnWorker) {
                this.OnWorker = OnWorker;
            }

            public String getWorkDevice() {
                return WorkDevice;
            }

            public void setWorkDevice(String WorkDevice) {
                this.WorkDevice = WorkDevice;
            }

            public String getTicketLinkman() {
                return TicketLinkman;
            }

            public void setTicketLinkman(String TicketLinkman) {
                this.TicketLinkman = TicketLinkman;
            }

            public String getTicketLinkTel() {
                return TicketLinkTel;
            }

            public void setTicketLinkTel(String TicketLinkTel) {
                this.TicketLinkTel = TicketLinkTel;
            }

            public int getAgencyHabitudeType() {
                return AgencyHabitudeType;
            }

            public void setAgencyHabitudeType(int AgencyHabitudeType) {
                this.AgencyHabitudeType = AgencyHabitudeType;
            }

            public String getTimestamp() {
                return Timestamp;
            }

            /**
             * Like every other setter in the row, it overwrites without checks, so passing null
             * clears the field.
             */
            public void setTimestamp(String Timestamp) {
                this.Timestamp = Timestamp;
            }
        }
    }
}
