/*
 * Comment-area data; only the audio-support flag is exposed, the other fields have no getters.
 */
package com.zensazo.android.common.comment.data;

import com.zensazo.android.common.data.BaseData;

public class CommentContext extends BaseData {
    private boolean audioSupported;
    private int businessId;
    private long createdTime;
    private int id;

    public boolean isAudioSupported() {
        return audioSupported;
    }
}
