package com.zebra.service.mediaplayer.transitionVideo;

import org.jetbrains.annotations.NotNull;

import unnamed.BizTag2;

public final class TransitionVideoTag implements BizTag2 {
    @Override
    @NotNull
    public String getTag() {
        // The fixed log tag used for every message from the transition video helper.
        return "TransitionVideoNew";
    }


}
