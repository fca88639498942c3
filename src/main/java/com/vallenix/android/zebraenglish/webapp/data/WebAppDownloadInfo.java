/*
 * Data holder describing a web-app download: a nullable list of resource urls, a subject number
 * and a call id, all read through getters.
 */
package com.vallenix.android.zebraenglish.webapp.data;

import com.zensazo.android.common.data.BaseData;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WebAppDownloadInfo extends BaseData {

    @Nullable
    private List<String> resourceUrls;
    private final int subject;

    @NotNull
    private final String callId;

    /**
     * Fallback values: subject starts at -1 and callId at "undefined", so this constructor leaves
     * callId non-null while resourceUrls stays null.
     */
    public WebAppDownloadInfo() {
        this.subject = -1;
        this.callId = "undefined";
    }

    @NotNull
    public final String getCallId() {
        return this.callId;
    }

    @Nullable
    public final List<String> getResourceUrls() {
        return this.resourceUrls;
    }

    public final int getSubject() {
        return this.subject;
    }
}
