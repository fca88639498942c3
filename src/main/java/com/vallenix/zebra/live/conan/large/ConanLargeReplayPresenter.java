/*
 * Connects replay engine events to a view. Engine-side code asks getReplayEngineCallback for a
 * callback, and that callback forwards the loading-status, media-info and sync events to the view
 * through getV(). The callback is built on the first request and reused afterwards.
 */
package com.vallenix.zebra.live.conan.large;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.engine.IReplayControllerCallback;
import com.vallenix.zebra.live.engine.MediaInfo;
import com.vallenix.zebra.live.engine.ReplayControlCallbackAdapter;
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConanLargeReplayPresenter extends BaseP<ConanLargeReplayPresenter.IPLargeReplayView>
        implements ReplayEngineCallbackSupplier {

    public ConanLargeReplayPresenter() {
    }

    /**
     * The three view methods match the three callback events the adapter below overrides, one for
     * one.
     */
    public interface IPLargeReplayView extends IBaseV {
        void onReplayLoadingStatus(final boolean loading);
        void onMediaInfo(final @Nullable MediaInfo mediaInfo);
        void onSyncMedia();
    }

    @Nullable
    private IReplayControllerCallback replayControllerCallback;

    @Override
    @Nullable
    public IReplayControllerCallback getReplayEngineCallback() {
        return getReplayControllerCallback();
    }

    /**
     * Creates the adapter on the first call and caches it in replayControllerCallback, so each
     * later call returns that same instance.
     */
    @NotNull
    private final IReplayControllerCallback getReplayControllerCallback() {
        if (replayControllerCallback == null) {
            // Extends ReplayControlCallbackAdapter and overrides only three events. Each one calls
            // getV() when the event fires rather than holding a view reference.
            replayControllerCallback = new ReplayControlCallbackAdapter() {
                @Override
                public void onReplayLoadingStatus(final boolean loading) {
                    getV().onReplayLoadingStatus(loading);
                }

                @Override
                public void onMediaInfo(final @NotNull MediaInfo mediaInfo) {
                    getV().onMediaInfo(mediaInfo);
                }

                @Override
                public void onSyncMedia() {
                    getV().onSyncMedia();
                }
            };
        }
        return replayControllerCallback;
    }

    /**
     * Only delegates to BaseP.attach.
     */
    @Override
    public void attach(final @NotNull IPLargeReplayView v) {
        super.attach(v);
    }

    /**
     * Gives BaseP the view interface class.
     */
    @NotNull
    @Override
    public Class<IPLargeReplayView> getViewClass() {
        return IPLargeReplayView.class;
    }
}
