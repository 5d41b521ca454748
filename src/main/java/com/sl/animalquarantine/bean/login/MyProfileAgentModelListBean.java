/*
 * Read-only holder for an agent entry: its name, its phone, and the MySSOUserProfileModelBean it
 * belongs to. Getters exist for those three fields only.
 */
package com.sl.animalquarantine.bean.login;

public class MyProfileAgentModelListBean {

    private String AgentName;
    private String Phone;
    private MySSOUserProfileModelBean ParentObj;
    private int AgentID;
    private int Status;

    public String getAgentName() {
        return AgentName;
    }

    public MySSOUserProfileModelBean getParentObj() {
        return ParentObj;
    }

    public String getPhone() {
        return Phone;
    }
}
