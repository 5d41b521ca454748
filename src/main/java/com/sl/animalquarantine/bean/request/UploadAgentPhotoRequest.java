/*
 * Names the agent ID and the number of certificate images to upload for that agent.
 */
package com.sl.animalquarantine.bean.request;

public class UploadAgentPhotoRequest {
    int AgentID;
    int CertificateImgCount;
    public UploadAgentPhotoRequest(int agentID, int certificateImgCount) {
        AgentID = agentID;
        CertificateImgCount = certificateImgCount;
    }
}
