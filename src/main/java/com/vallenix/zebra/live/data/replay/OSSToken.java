/*
 * Data holder pairing an episode id, a service token, a storage endpoint and bucket with the
 * credential used to reach them; isValid gates use on the fields that must be present.
 */
package com.vallenix.zebra.live.data.replay;

import com.vallenix.zebra.live.common.data.BaseData;

public class OSSToken extends BaseData {

    private int episodeId;
    private String vallenixToken;
    private String ossEndpoint;
    private String bucketName;
    /**
     * Nested credential; it must be non-null for isValid, though its own fields are not inspected.
     */
    private OSSCredential ossCredential;

    public int getEpisodeId() {
        return episodeId;
    }

    public String getVallenixToken() {
        return vallenixToken;
    }

    public String getOssEndpoint() {
        return ossEndpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public OSSCredential getOssCredential() {
        return ossCredential;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public void setVallenixToken(String vallenixToken) {
        this.vallenixToken = vallenixToken;
    }

    public void setOssEndpoint(String ossEndpoint) {
        this.ossEndpoint = ossEndpoint;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setOssCredential(OSSCredential ossCredential) {
        this.ossCredential = ossCredential;
    }

    /**
     * Needs a positive episodeId and non-null endpoint, bucket and credential; vallenixToken is not
     * checked.
     */
    public boolean isValid() {

        // Example: episodeId 0 fails even when the other three fields are set, since the check is
        // strictly greater than zero.
        return episodeId > 0
                && ossEndpoint != null
                && bucketName != null
                && ossCredential != null
                ;
    }
}
