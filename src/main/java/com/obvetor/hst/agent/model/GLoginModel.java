/*
 * Holds a login reply: an access token and a refresh token, each with its tokenValue and
 * expiresIn, plus tokenType, useChannelCode, userType and agentUserListNum. The token objects and
 * the outer model are all Serializable, so the whole reply can be written with Java serialization.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class GLoginModel implements Serializable {

    @SerializedName("accessToken")
    private AccessTokenDTO accessToken;
    @SerializedName("refreshToken")
    private RefreshTokenDTO refreshToken;
    /**
     * tokenType is kept apart from the token values; nothing here joins them into a header.
     */
    @SerializedName("tokenType")
    private String tokenType;
    @SerializedName("useChannelCode")
    private String useChannelCode;
    /**
     * userType and agentUserListNum are ints, so an absent key reads as 0.
     */
    @SerializedName("userType")
    private int userType;
    @SerializedName("agentUserListNum")
    private int agentUserListNum;

    public AccessTokenDTO getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessTokenDTO accessToken) {
        this.accessToken = accessToken;
    }

    public RefreshTokenDTO getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(RefreshTokenDTO refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getUseChannelCode() {
        return useChannelCode;
    }

    public void setUseChannelCode(String useChannelCode) {
        this.useChannelCode = useChannelCode;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getAgentUserListNum() {
        return agentUserListNum;
    }

    public void setAgentUserListNum(int agentUserListNum) {
        this.agentUserListNum = agentUserListNum;
    }

    /**
     * AccessTokenDTO and RefreshTokenDTO have the same fields but are separate types, so a refresh
     * token cannot be passed where an access token is expected.
     */
    public static class AccessTokenDTO implements Serializable {
        @SerializedName("tokenValue")
        private String tokenValue;
        /**
         * expiresIn is a long read as sent; no unit is set here, and an absent key reads as 0.
         */
        @SerializedName("expiresIn")
        private long expiresIn;

        public String getTokenValue() {
            return tokenValue;
        }

        public void setTokenValue(String tokenValue) {
            this.tokenValue = tokenValue;
        }

        public long getExpiresIn() {
            return expiresIn;
        }

        public void setExpiresIn(long expiresIn) {
            this.expiresIn = expiresIn;
        }
    }

    public static class RefreshTokenDTO implements Serializable {
        @SerializedName("tokenValue")
        private String tokenValue;
        /**
         * Same shape as the access token's expiresIn; reads as 0 when absent.
         */
        @SerializedName("expiresIn")
        private long expiresIn;

        public String getTokenValue() {
            return tokenValue;
        }

        public void setTokenValue(String tokenValue) {
            this.tokenValue = tokenValue;
        }

        public long getExpiresIn() {
            return expiresIn;
        }

        public void setExpiresIn(long expiresIn) {
            this.expiresIn = expiresIn;
        }
    }
}
