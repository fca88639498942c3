/*
 * Holds seven string fields, set and read through plain getters and setters with no checks, so any
 * of them may be null; expiredTime is kept as a raw string and nothing here parses it. The one
 * computed value, the endpoint, is cut from host on each call rather than stored, so it follows
 * later setHost calls.
 */
package com.zebra.service.uploader.data;

import com.zensazo.android.common.data.BaseData;

public class OSSStsToken extends BaseData {

    private String accessId;
    private String accessSecret;
    private String cdn;
    private String expiredTime;
    private String host;
    private String securityToken;
    private String mediaCenterEndpoint;

    public String getAccessId() {
        return accessId;
    }

    public String getAccessSecret() {
        return accessSecret;
    }

    public String getCdn() {
        return cdn;
    }

    /**
     * Splits host at its first dot only and returns the rest, e.g. "a.b.c" gives "b.c"; a null
     * host, or one with no dot, gives "" rather than null.
     */
    public String getEndPoint() {
        if (host == null) {
            return "";
        }
        String[] parts = host.split("\\.", 2);
        return parts.length == 2 ? parts[1] : "";
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getHost() {
        return host;
    }

    public String getMediaCenterEndpoint() {
        return mediaCenterEndpoint;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setMediaCenterEndpoint(String mediaCenterEndpoint) {
        this.mediaCenterEndpoint = mediaCenterEndpoint;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
