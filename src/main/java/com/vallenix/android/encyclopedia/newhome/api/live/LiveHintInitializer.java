/*
 * Serves two unrelated callback roles. As a UrlGroup callback, it rebuilds LiveRoomApi's static
 * live-hint Retrofit service whenever the host key changes, so later calls go to the new host. As
 * an ID3 frame predicate, it rejects every frame.
 */
package com.vallenix.android.encyclopedia.newhome.api.live;

import com.vallenix.android.network.api.ServiceGenerator;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import unnamed.ApiHostConfig;
import unnamed.UrlGroup;
import unnamed.ImageLoadHelper;
import unnamed.RetrofitFactory;
import unnamed.StringBuilderFactory;

public final class LiveHintInitializer implements UrlGroup.Callback2, Id3Decoder.FramePredicate {
    /**
     * Two separate instances of the same stateless class, named for the two roles they are handed
     * to.
     */
    public static final LiveHintInitializer hintListener = new LiveHintInitializer();
    public static final LiveHintInitializer framePredicate = new LiveHintInitializer();

    // Rebuilds the live hint service against the current host
    @Override
    public void onKeyChanged(String host) {
        Class<LiveRoomApi.LiveHintService> serviceClass = LiveRoomApi.LiveHintService.class;
        StringBuilder builder = new StringBuilder();
        StringBuilder schemeBuilder = StringBuilderFactory.create("https://");
        LiveRoomApi.liveHintService = (LiveRoomApi.LiveHintService) RetrofitFactory.create(ServiceGenerator.Companion,
                ImageLoadHelper.buildEscapedString(LiveRoomApi.apiConfig.resolve(), ApiHostConfig.current, schemeBuilder, builder,
                        "/conan-growth-live/api/"), null, serviceClass);
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Delegates to ExoPlayer's NO_FRAMES_PREDICATE, which returns false for every frame, so no
        // ID3 frames are decoded.
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
    }
}
