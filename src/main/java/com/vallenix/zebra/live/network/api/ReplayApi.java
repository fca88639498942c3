/*
 * Combines two services: replay info and compatible versions come from CommonReplayApi, and the
 * OSS token comes from TutorApi. Both are created once per instance, and every method returns an
 * unexecuted Call.
 */
package com.vallenix.zebra.live.network.api;

import com.vallenix.zebra.live.common.data.BaseData;
import com.vallenix.zebra.live.common.data.episode.EpisodeReplayInfo;
import com.vallenix.zebra.live.data.replay.OSSToken;

import retrofit2.Call;

public class ReplayApi extends BaseApi {

    public static class ReplayCompatibleInfo extends BaseData {
        /**
         * Filled by the JSON converter; the private constructor keeps other code from creating
         * instances.
         */
        public int[] compatibleVersions;

        private ReplayCompatibleInfo() {
        }
    }

    private TutorApi tutorApi;
    private CommonReplayApi commonReplayApi;

    public ReplayApi() {
        tutorApi = new TutorApi();
        commonReplayApi = new CommonReplayApi();
    }

    private CommonReplayApi getApi() {
        return commonReplayApi;
    }

    public Call<EpisodeReplayInfo> fetchReplayInfo(int episodeId) {
        Call<EpisodeReplayInfo> call = getApi().fetchReplayInfo(episodeId);
        call.request().url().toString();
        return call;
    }

    public Call<OSSToken> fetchOSSToken(int episodeId) {
        // Uses TutorApi's ".../ossToken" endpoint rather than the versional-replay token path in
        // CommonReplayApi.
        return tutorApi.fetchOSSToken(episodeId);
    }

    public Call<ReplayCompatibleInfo> getReplayVersion(int episodeId, int clientVersion) {
        return getApi().getReplayVersion(episodeId, clientVersion);
    }

}
