package com.sl.animalquarantine.bean;

import java.util.List;

/**
 * Reply of PolicyTransfer/getFarmTransferRecord: one page of transfers under data.content.
 */
public class TransferListClassBean {

    private DataBean data;
    private String message;
    private boolean isError;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Check this flag before reading data.
     */
    public boolean isIsError() {
        return isError;
    }

    public static class DataBean {

        /**
         * data and content stay null unless the parsed reply sets them. Check both before
         * iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }
    }

    /**
     * One transfer in the list; transferSn identifies it for PolicyTransfer/getFarmTransferInfo.
     */
    public static class ContentBean {

        private int transferSn;

        public int getTransferSn() {
            return transferSn;
        }
    }
}
