/*
 * Supplies the fixed log tag string that the transition video helper returns.
 */
package com.zebra.service.mediaplayer.transitionVideo;

import org.jetbrains.annotations.NotNull;

import unnamed.TagProvider;

public final class TransitionVideoTag implements TagProvider {
    @Override
    @NotNull
    public String getTag() {
        return "TransitionVideoNew";
    }


}
