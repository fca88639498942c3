/*
 * Extends PreDownloadUri with the response headers received for that URL, so an interceptor chain
 * gets the request fields and the server headers in one object. The constructor copies url, group,
 * priority and resourceId from the given uri.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadProcessRequest extends PreDownloadUri {
    @NotNull
    private final Map<String, List<String>> respHeaders;

    public DownloadProcessRequest(@NotNull PreDownloadUri preDownloadUri, @NotNull Map<String, ? extends List<String>> respHeaders) {
        super(preDownloadUri.getUrl(), preDownloadUri.getGroup(),
                preDownloadUri.getPriority(), preDownloadUri.getResourceId());
        Intrinsics.checkNotNullParameter(preDownloadUri, "uri");
        Intrinsics.checkNotNullParameter(respHeaders, "respHeaders");
        // The unchecked cast only changes the wildcard value type. The map is stored by reference,
        // not copied.
        this.respHeaders = (Map<String, List<String>>) (Map) respHeaders;
    }

    @NotNull
    public final Map<String, List<String>> getRespHeaders() {
        return respHeaders;
    }
}
