/*
 * Holds one notification record as ten values fixed at construction, with a getter and setter for
 * each and no logic of its own. There is no no-argument constructor, so every instance starts from
 * a full set of arguments. As a Serializable class with no declared serialVersionUID, it gets an
 * identifier that the JVM derives from its structure. Adding or changing fields therefore stops
 * earlier serialized copies from being read back.
 */
package com.sl.animalquarantine.bean;

import java.io.Serializable;

/**
 * 自定义消息Bean
 */

public class MessageBean implements Serializable {
    private String ALERT;

    private String additionalMsgContent;

    private int additionalMsgID;

    private String additionalMsgLevel;

    private String additionalMsgType;

    private String additionalRedirectUrl;

    /**
     * Read state is kept as an int, not a boolean, and no range is imposed here, so any int value
     * is accepted.
     */
    private int isRead;

    private String NOTIFICATION_CONTENT_TITLE;

    private int NOTIFICATION_ID;

    /**
     * Kept as text and never parsed, so ordering or comparing messages by time depends on the
     * string's format.
     */
    private String time;


    /**
     * Parameters arrive in a different order from the field declarations: both IDs first, then
     * title, ALERT, level, type, content, redirect URL, isRead and time. Six Strings sit in a row,
     * so a swapped pair still compiles; passing content before type, for example, silently stores
     * each in the other's field.
     */
    public MessageBean(int NOTIFICATION_ID, int additionalMsgID, String NOTIFICATION_CONTENT_TITLE, String ALERT, String additionalMsgLevel, String additionalMsgType, String additionalMsgContent, String additionalRedirectUrl, int isRead,String time) {
        this.NOTIFICATION_ID = NOTIFICATION_ID;
        this.additionalMsgID = additionalMsgID;
        this.NOTIFICATION_CONTENT_TITLE = NOTIFICATION_CONTENT_TITLE;
        this.ALERT = ALERT;
        this.additionalMsgLevel = additionalMsgLevel;
        this.additionalMsgType = additionalMsgType;
        this.additionalMsgContent = additionalMsgContent;
        this.additionalRedirectUrl = additionalRedirectUrl;
        this.isRead = isRead;
        this.time=time;
    }

    public String getALERT() {
        return ALERT;
    }

    public String getAdditionalMsgContent() {
        return additionalMsgContent;
    }

    public int getAdditionalMsgID() {
        return additionalMsgID;
    }

    public String getAdditionalMsgLevel() {
        return additionalMsgLevel;
    }

    public String getAdditionalMsgType() {
        return additionalMsgType;
    }

    public String getAdditionalRedirectUrl() {
        return additionalRedirectUrl;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getNOTIFICATION_CONTENT_TITLE() {
        return NOTIFICATION_CONTENT_TITLE;
    }

    public int getNOTIFICATION_ID() {
        return NOTIFICATION_ID;
    }

    public String getTime() {
        return time;
    }

    public void setALERT(String ALERT) {
        this.ALERT = ALERT;
    }

    public void setAdditionalMsgContent(String additionalMsgContent) {
        this.additionalMsgContent = additionalMsgContent;
    }

    public void setAdditionalMsgID(int additionalMsgID) {
        this.additionalMsgID = additionalMsgID;
    }

    public void setAdditionalMsgLevel(String additionalMsgLevel) {
        this.additionalMsgLevel = additionalMsgLevel;
    }

    public void setAdditionalMsgType(String additionalMsgType) {
        this.additionalMsgType = additionalMsgType;
    }

    public void setAdditionalRedirectUrl(String additionalRedirectUrl) {
        this.additionalRedirectUrl = additionalRedirectUrl;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setNOTIFICATION_CONTENT_TITLE(String NOTIFICATION_CONTENT_TITLE) {
        this.NOTIFICATION_CONTENT_TITLE = NOTIFICATION_CONTENT_TITLE;
    }

    public void setNOTIFICATION_ID(int NOTIFICATION_ID) {
        this.NOTIFICATION_ID = NOTIFICATION_ID;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
