/*
 * Contract for a player view that reports readiness and takes a content URL.
 */
package com.vallenix.android.zenglish.mediaplayer;

import androidx.annotation.NonNull;

public interface ZenglishPlayerView {
    boolean isReady();
    void setContentUri(@NonNull String url);
}
