/*
 * A TV variant that keeps its own copies of the observer, connector and status changer, and
 * overrides the getters and setters so that the base class logic uses those copies. Its view
 * update ignores room info: it only stops receiving when access is off, or starts receiving,
 * connects and shows loading when nothing has arrived yet. Audio is never changed. Its own ended
 * flag gates the update.
 */
package com.vallenix.zebra.live.module.sale.teachervideo.presentercomponents;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class TvStreamerVideoUserDataHandler extends StreamerVideoUserDataHandler {
    /**
     * Separate from the base class's private flag. After destroy the base onUserData still
     * dispatches messages, and they reach this class's update, which returns early.
     */
    private boolean userdataHandlerEnded;

    @Nullable
    private VideoStatusChanger videoStatusChanger;

    @NotNull
    private final KeyFrameReceivingStatusObserver keyFrameReceivingStatusObserver;

    @Nullable
    private VideoConnector videoConnector;

    public TvStreamerVideoUserDataHandler(@Nullable VideoStatusChanger videoStatusChanger, @NotNull KeyFrameReceivingStatusObserver keyFrameReceivingStatusObserver, @Nullable VideoConnector videoConnector) {
        super(videoStatusChanger, keyFrameReceivingStatusObserver, videoConnector);
        Intrinsics.checkNotNullParameter(keyFrameReceivingStatusObserver, "keyFrameReceivingStatusObserver");
        this.videoStatusChanger = videoStatusChanger;
        this.keyFrameReceivingStatusObserver = keyFrameReceivingStatusObserver;
        this.videoConnector = videoConnector;
    }

    /**
     * The local ended flag is set after setAllowedToConnect, so the resulting
     * updateViewStatusWithCurrentRoomInfo still stops receiving; the base class's own flag stays
     * false.
     */
    @Override
    public void destroy() {
        if (this.userdataHandlerEnded) {
            return;
        }
        // Through the base setter this also shows the no-camera overlay and runs this class's
        // update, which stops receiving.
        setAllowedToConnect(false);
        this.userdataHandlerEnded = true;
    }

    @Override
    @Nullable
    public VideoConnector getVideoConnector() {
        return this.videoConnector;
    }

    @Override
    @Nullable
    public VideoStatusChanger getVideoStatusChanger() {
        return this.videoStatusChanger;
    }

    @Override
    public void setVideoConnector(@Nullable VideoConnector videoConnector) {
        this.videoConnector = videoConnector;
    }

    @Override
    public void setVideoStatusChanger(@Nullable VideoStatusChanger videoStatusChanger) {
        this.videoStatusChanger = videoStatusChanger;
    }

    /**
     * Intentionally empty, so setAllowedToConnect neither starts nor pauses audio for this
     * variant.
     */
    @Override
    public void updateAudioStatus() {
    }

    @Override
    public void updateViewStatusWithCurrentRoomInfo() {
        if (this.userdataHandlerEnded) {
            return;
        }
        // There are three outcomes: not allowed stops receiving; allowed with frames received does
        // nothing; allowed with no frames yet starts receiving, connects and shows loading.
        if (!getAllowedToConnect()) {
            this.keyFrameReceivingStatusObserver.stopReceiving();
        } else if (this.keyFrameReceivingStatusObserver.getReceived()) {
        } else {
            this.keyFrameReceivingStatusObserver.startReceiving();
            VideoConnector videoConnector = getVideoConnector();
            if (videoConnector != null) {
                videoConnector.connect();
            }
            VideoStatusChanger videoStatusChanger = getVideoStatusChanger();
            if (videoStatusChanger == null) {
                return;
            }
            videoStatusChanger.toLoading();
        }
    }
}
