/*
 * A tag object whose getTag always returns the fixed string HomeWrapperAdapter.
 */
package com.zebra.pedia.home.hd.fragment;

import org.jetbrains.annotations.NotNull;

import unnamed.PlaybackListener2;

public final class HomeWrapperTag implements PlaybackListener2 {
    @Override // unnamed.PlaybackListener2
    @NotNull
    public String getTag() {
        return "HomeWrapperAdapter";
    }
}
