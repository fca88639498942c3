/*
 * Single-constant enum whose only value supplies the tag string "ActiveRecordCB" through the
 * PlaybackListener2 interface's getTag.
 */
package com.vallenix.android.zebraenglish.util;

import org.jetbrains.annotations.NotNull;

import unnamed.PlaybackListener2;

public enum LaunchTag implements PlaybackListener2 {
    ActiveRecordCallbacks("ActiveRecordCB");

    @NotNull
    private final String tag;

    @Override
    @NotNull
    public String getTag() {
        return this.tag;
    }

    private LaunchTag(String tag) {
        this.tag = tag;
    }
}
