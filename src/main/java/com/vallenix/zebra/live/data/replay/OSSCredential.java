/*
 * Data holder for a temporary storage credential: access key id, key secret, security token and an
 * expiry time, each with a plain getter and setter and no checks.
 */
package com.vallenix.zebra.live.data.replay;

import com.vallenix.zebra.live.common.data.BaseData;

public class OSSCredential extends BaseData {

    /**
     * OSSToken.isValid only checks that a credential object exists, not that these fields are set.
     */
    private String ossAccessKeyId;
    private String ossAccessKeySecret;
    private String ossSecurityToken;
    private long expireTime;

    public long getExpireTime() {
        return expireTime;
    }

    public String getOssAccessKeyId() {
        return ossAccessKeyId;
    }

    public String getOssAccessKeySecret() {
        return ossAccessKeySecret;
    }

    public String getOssSecurityToken() {
        return ossSecurityToken;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setOssAccessKeyId(String ossAccessKeyId) {
        this.ossAccessKeyId = ossAccessKeyId;
    }

    public void setOssAccessKeySecret(String ossAccessKeySecret) {
        this.ossAccessKeySecret = ossAccessKeySecret;
    }

    public void setOssSecurityToken(String ossSecurityToken) {
        this.ossSecurityToken = ossSecurityToken;
    }    
}
