/*
 * Carries the phone number, ID card and agent name used to check whether an agent already exists.
 */
package com.sl.animalquarantine.bean.request;

public class ExistAgentRequest {
    String PhoneNum;
    String IDCard;
    String AgentName;

    public ExistAgentRequest(String PhoneNum, String IDCard, String AgentName) {
        this.PhoneNum = PhoneNum;
        this.IDCard = IDCard;
        this.AgentName = AgentName;
    }

}
