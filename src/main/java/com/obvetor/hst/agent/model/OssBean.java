/*
 * Carries storage settings that Gson reads from a reply: a bucket name, an endpoint, and an access
 * key id, key secret and security token. The class only holds these values and builds nothing from
 * them.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class OssBean implements Serializable {

    @SerializedName("bucketName")
    private String bucketName;
    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("accessKeyId")
    private String accessKeyId;
    /**
     * A missing key leaves null and the setters accept null, so nothing here reports an absent
     * credential before it is used.
     */
    @SerializedName("accessKeySecret")
    private String accessKeySecret;
    @SerializedName("securityToken")
    private String securityToken;

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
