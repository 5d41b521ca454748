/*
 * Holds a reply made of an error flag, a message, a count and a list of records. Each record
 * carries an assigned date, begin and end earmarks as long values, an earmark quantity and a use
 * id. The outer class and its nested DataBean only store and return what their setters are given,
 * and no field is computed from another.
 */
package com.sl.animalquarantine.bean;

import java.util.List;

public class QuareUsePackBean {

    private boolean isError;
    private String message;
    /**
     * total is a separate int and is not derived from data, so it can differ from data.size(); it
     * stays 0 if never set.
     */
    private int total;
    /**
     * data stays null until setData is called, so code that iterates it must check for null first.
     */
    private List<DataBean> data;

    public boolean isIsError() {
        return isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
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

        private String AssignedDate;
        private long BeginEarmark;
        private int EarmarkQty;
        private long EndEarmark;
        private String UseId;

        public String getAssignedDate() {
            return AssignedDate;
        }

        public void setAssignedDate(String AssignedDate) {
            this.AssignedDate = AssignedDate;
        }

        public long getBeginEarmark() {
            return BeginEarmark;
        }

        public void setBeginEarmark(long BeginEarmark) {
            this.BeginEarmark = BeginEarmark;
        }

        public int getEarmarkQty() {
            return EarmarkQty;
        }

        public void setEarmarkQty(int EarmarkQty) {
            this.EarmarkQty = EarmarkQty;
        }

        public long getEndEarmark() {
            return EndEarmark;
        }

        public void setEndEarmark(long EndEarmark) {
            this.EndEarmark = EndEarmark;
        }

        public String getUseId() {
            return UseId;
        }

        public void setUseId(String UseId) {
            this.UseId = UseId;
        }
    }
}
