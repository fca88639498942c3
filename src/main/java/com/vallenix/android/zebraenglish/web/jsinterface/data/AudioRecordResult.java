/*
 * Result of an audio recording, holding a status, the resource metadata and a duration. No getters
 * or setters are declared, so the constructor is the only place these fields are set.
 */
package com.vallenix.android.zebraenglish.web.jsinterface.data;

import com.vallenix.android.zebraenglish.share.data.ResourceMeta;
import com.zensazo.android.common.data.BaseData;

public class AudioRecordResult extends BaseData {
    private ResourceMeta data;
    private int status;
    private long duration;

    /**
     * Status values for the constructor; the constructor does not check that status is one of
     * them.
     */
    public static final int CLOSE = 0;
    public static final int SUCCESS = 1;

    public AudioRecordResult(int status, ResourceMeta data, long duration) {
        this.status = status;
        this.data = data;
        this.duration = duration;
    }
}
