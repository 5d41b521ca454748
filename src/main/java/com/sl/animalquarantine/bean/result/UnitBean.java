/*
 * Wraps two lists of UnitTypeBean, Animals and Products, inside a MyJsonModelBean whose myModel is
 * a single object rather than a list. Above that sits the same envelope of success and expiry
 * flags, message, error text and two Object slots used by the other result types. Getters return
 * the stored references and setters assign them without copying or checks, so both lists may be
 * null until set.
 */
package com.sl.animalquarantine.bean.result;

import com.sl.animalquarantine.bean.UnitTypeBean;

import java.util.List;

public class UnitBean {

    private boolean IsSuccess;
    private boolean IsExpired;
    private String Message;
    private String ErrorBody;
    private Object myErrorModelList;
    private Object CurrentRoleMenuList;
    private MyJsonModelBean myJsonModel;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean isIsExpired() {
        return IsExpired;
    }

    public void setIsExpired(boolean IsExpired) {
        this.IsExpired = IsExpired;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrorBody() {
        return ErrorBody;
    }

    public void setErrorBody(String ErrorBody) {
        this.ErrorBody = ErrorBody;
    }

    public Object getMyErrorModelList() {
        return myErrorModelList;
    }

    public void setMyErrorModelList(Object myErrorModelList) {
        this.myErrorModelList = myErrorModelList;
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

    /**
     * myModel is one MyModelBean, not a list, and total is kept independently of it.
     */
    public static class MyJsonModelBean {

        private MyModelBean myModel;
        private int total;

        public MyModelBean getMyModel() {
            return myModel;
        }

        public void setMyModel(MyModelBean myModel) {
            this.myModel = myModel;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class MyModelBean {
            /**
             * Each list is stored by reference. If the setter is called with null, or never
             * called, getAnimals or getProducts returns null rather than an empty list.
             */
            private List<UnitTypeBean> Animals;
            private List<UnitTypeBean> Products;

            public List<UnitTypeBean> getAnimals() {
                return Animals;
            }

            public void setAnimals(List<UnitTypeBean> Animals) {
                this.Animals = Animals;
            }

            public List<UnitTypeBean> getProducts() {
                return Products;
            }

            public void setProducts(List<UnitTypeBean> Products) {
                this.Products = Products;
            }

        }
    }
}
