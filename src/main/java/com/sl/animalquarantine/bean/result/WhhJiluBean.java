/*
 * Carries a parsed harmless-disposal bill reply. The outer object holds the error flag and the
 * message, data holds the total count and one page of bills, and each DataListBean is one bill
 * row. No class here has setters, so fields hold whatever the reply parsing put there, or the Java
 * defaults null, false and 0.
 */
package com.sl.animalquarantine.bean.result;

import java.util.List;

/**
 * Reply of whhcl/GetCheckListByFarmID and GetCheckListByUnifiedCode: one page of harmless-disposal
 * bills with the total count.
 */
public class WhhJiluBean {

    private boolean isError;
    private String message;
    private DataBean data;

    /**
     * Named isIsError after the field isError. Check it together with getMessage before reading
     * getData, which is null unless the reply supplied data.
     */
    public boolean isIsError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This is the total across all pages, so it can exceed dataList.size(). For example,
         * totalCount 25 with 10 bills in dataList means more pages remain.
         */
        private int totalCount;
        private List<DataListBean> dataList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * One bill; the upper-case names are the server's keys.
         */
        public static class DataListBean {

            private int id;
            private String BILLCODE;
            private String ISINS;
            private String INSURANCECODE;
            private String BILLFLAG;
            private String ANIMALTYPE;
            /**
             * Dates arrive as plain strings and are not parsed here.
             */
            private String BILLDATE;
            private String SURVEYDATE;
            /**
             * The quantities are primitive ints, so a missing key reads as 0 rather than null.
             */
            private int APPLYQTY;
            private int DISPOSEQTY;
            private int PAYFORQTY;

            public int getId() {
                return id;
            }

            public String getBILLCODE() {
                return BILLCODE;
            }

            public String getISINS() {
                return ISINS;
            }

            public String getINSURANCECODE() {
                return INSURANCECODE;
            }

            public String getBILLFLAG() {
                return BILLFLAG;
            }

            public String getANIMALTYPE() {
                return ANIMALTYPE;
            }

            public String getBILLDATE() {
                return BILLDATE;
            }

            public String getSURVEYDATE() {
                return SURVEYDATE;
            }

            public int getAPPLYQTY() {
                return APPLYQTY;
            }

            public int getDISPOSEQTY() {
                return DISPOSEQTY;
            }

            public int getPAYFORQTY() {
                return PAYFORQTY;
            }
        }
    }
}
