/*
 * Holds a list result made of an error flag, a message of any type, a total count and a list of
 * source-farm entries. Each entry carries an ID, a name, an address and a BigFarmid string. Unlike
 * the other result classes in this package, its fields are lower-case and it has no myJsonModel
 * layer, so entries are read directly with getData().
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

public class GetSoureFarmListResult {

    private boolean isError;
    private Object message;
    private int total;
    /**
     * May be null until setData is called. total is stored separately and nothing ties it to
     * data.size(), so a total of 5 can sit beside a list of 2.
     */
    private List<DataBean> data;

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String SourceFarmID;
        private String SourceFarmName;
        private String SourceFarmAddress;
        private String BigFarmid;

        /**
         * This is the only constructor, so DataBean has no no-argument constructor. Arguments are
         * taken in the order ID, name, address, BigFarmid, and swapping two String arguments at a
         * call site compiles without error.
         */
        public DataBean(String sourceFarmID, String sourceFarmName, String sourceFarmAddress, String bigFarmid) {
            SourceFarmID = sourceFarmID;
            SourceFarmName = sourceFarmName;
            SourceFarmAddress = sourceFarmAddress;
            BigFarmid = bigFarmid;
        }

        public String getBigFarmid() {
            return BigFarmid;
        }

        public String getSourceFarmAddress() {
            return SourceFarmAddress;
        }

        public String getSourceFarmID() {
            return SourceFarmID;
        }

        public String getSourceFarmName() {
            return SourceFarmName;
        }

        public void setBigFarmid(String bigFarmid) {
            BigFarmid = bigFarmid;
        }

        public void setSourceFarmAddress(String sourceFarmAddress) {
            SourceFarmAddress = sourceFarmAddress;
        }

        public void setSourceFarmID(String sourceFarmID) {
            SourceFarmID = sourceFarmID;
        }

        public void setSourceFarmName(String sourceFarmName) {
            SourceFarmName = sourceFarmName;
        }
    }
}
