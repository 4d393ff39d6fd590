/*
 * Login request body. It carries a username and password, the client and osType int codes and a
 * version string, each written by Gson under its SerializedName key.
 */
package com.obvetor.hst.agent.postmodel;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class PLoginModel implements Serializable {

    /**
     * client and osType are primitives, so both are always sent; they go out as 0 when never set,
     * and callers must set the codes the server expects.
     */
    @SerializedName("client")
    private int client;
    @SerializedName("osType")
    private int osType;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("version")
    private String version;

    public int getClient() {
        return client;
    }

    public void setClient(int client) {
        this.client = client;
    }

    public int getOsType() {
        return osType;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
