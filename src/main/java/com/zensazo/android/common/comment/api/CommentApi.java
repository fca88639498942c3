/*
 * Static entry point for the comment and user-level HTTP APIs. A static initializer builds one
 * host configuration per environment (dev, test, pre-release, online) and registers the host sets
 * with the shared config manager. It then builds two Retrofit services whose base URLs come from
 * the host resolved at that moment. Each build method wraps one Retrofit call in an ApiCall for
 * the caller to run. Because the services are built once, they keep the prefixes computed during
 * class loading.
 */
package com.zensazo.android.common.comment.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vallenix.android.network.api.ServiceGenerator;
import com.zensazo.android.common.comment.data.Comment;
import com.zensazo.android.common.comment.data.CommentAccessory;
import com.zensazo.android.common.comment.data.CommentContext;
import com.zensazo.android.common.comment.data.CommentSegment;
import com.zensazo.android.common.comment.data.UserLevel;
import com.zensazo.android.common.network.api.BaseApi;
import com.zensazo.android.common.network.data.ApiCall;
import com.zensazo.android.common.network.host.ConfigHostSets;
import com.zensazo.android.common.network.host.HostSets;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.HostConfig;
import unnamed.HostEntries;
import unnamed.PlayerConfigManager;
import unnamed.StringBuilderUtils;

public abstract class CommentApi implements BaseApi {

    /**
     * Registers CommentAccessory.Mapper for CommentAccessory values; every other type uses Gson's
     * default conversion.
     */
    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(CommentAccessory.class, new CommentAccessory.Mapper())
            .create();

    /**
     * Built when the class loads, after the hosts below, on the current environment's prefixes.
     */
    private static LevelService levelService;
    private static Service service;
    /**
     * Read by getRootUrl, so it must be assigned before the services are built below.
     */
    private static HostSets hostSets;

    static {
        HostSets.HostGroup builder = new HostSets.HostGroup();
        // Keyed by environment name so each builder can be looked up when its hosts are added.
        HashMap<String, HostConfig.Builder> configBuilders = new HashMap<>();

        HostSets.Type dev = HostSets.Type.DEV;
        HostConfig.Builder devBuilder = new HostConfig.Builder();
        devBuilder.config.name = dev.getName();
        configBuilders.put(dev.getName(), devBuilder);

        HostSets.Type tst = HostSets.Type.TST;
        HostConfig.Builder tstBuilder = new HostConfig.Builder();
        tstBuilder.config.name = tst.getName();
        configBuilders.put(tst.getName(), tstBuilder);

        HostSets.Type pre = HostSets.Type.PRE;
        HostConfig.Builder preBuilder = new HostConfig.Builder();
        preBuilder.config.name = pre.getName();
        configBuilders.put(pre.getName(), preBuilder);

        HostSets.Type online = HostSets.Type.OL;
        HostConfig.Builder onlineBuilder = new HostConfig.Builder();
        onlineBuilder.config.name = online.getName();
        configBuilders.put(online.getName(), onlineBuilder);

        // Dev and test get the same host name; pre-release and online each get their own.
        HostEntries.put("api-test.service.example", true, true,
                configBuilders.get(dev.getName()).config.hosts, "ape");
        HostEntries.put("api-test.service.example", true, true,
                configBuilders.get(tst.getName()).config.hosts, "ape");
        HostEntries.put("api-pre.service.example", true, true,
                configBuilders.get(pre.getName()).config.hosts, "ape");
        HostEntries.put("api.service.example", true, true,
                configBuilders.get(online.getName()).config.hosts, "ape");

        // HashMap iteration, so the configs are added in no fixed environment order; lookup by
        // name goes through hostMap below.
        for (HostConfig.Builder configBuilder : configBuilders.values()) {
            builder.configs.add(configBuilder.config);
        }
        HostSets sets = new ConfigHostSets(builder);
        for (HostConfig config : builder.configs) {
            sets.hostMap.put(config.name, config);
        }
        hostSets = sets;
        hostSets.listener = new HostSets.HostSetsListener() {};
        PlayerConfigManager.getInstance().getDefaultCallback().addHostSets(hostSets);
        // Accessory lists need the custom mapper, so the services convert with this class's gson.
        service = ServiceGenerator.Companion.getDefault().createRetrofit(getPrefix(), gson).create(Service.class);
        levelService = ServiceGenerator.Companion.getDefault().createRetrofit(getLevelPrefix(), gson).create(LevelService.class);
    }

    /**
     * Paths are relative to getPrefix; in every endpoint, business and businessId select the
     * target being commented on.
     */
    public interface Service {
        @POST("{business}/{businessId}/comments")
        Call<Comment> postComment(@Path("business") String business,
                @Path("businessId") String businessId,
                @Body Comment comment);

        @PUT("{business}/{businessId}/comments/{commentId}")
        Call<Comment> putComment(@Path("business") String business,
                @Path("businessId") String businessId,
                @Path("commentId") int commentId,
                @Body Comment comment);

        @GET("{business}/{businessId}/comments/hot")
        Call<List<Comment>> listHotComment(@Path("business") String business,
                @Path("businessId") String businessId);

        /**
         * Cursor paging: cursorId and cursorTime identify the last comment already loaded, and
         * buildGetCommentsCall fixes the limit.
         */
        @GET("{business}/{businessId}/comments")
        Call<CommentSegment> getComments(@Path("business") String business,
                @Path("businessId") String businessId,
                @Query("cursorId") int cursorId,
                @Query("cursorTime") long cursorTime,
                @Query("limit") int limit);

        @GET("{business}/{businessId}/comments/recommend")
        Call<CommentSegment> getRecommendComments(@Path("business") String business,
                @Path("businessId") String businessId);

        @GET("{business}/{businessId}/users/{userId}/comments/latest")
        Call<Comment> getUserLatestComment(@Path("business") String business,
                @Path("businessId") String businessId,
                @Path("userId") int userId);

        @PUT("{business}/{businessId}/comments/{commentId}/like")
        Call<Void> likeComment(@Path("business") String business,
                @Path("businessId") String businessId,
                @Path("commentId") int commentId);

        @DELETE("{business}/{businessId}/comments/{commentId}/like")
        Call<Void> unlikeComment(@Path("business") String business,
                @Path("businessId") String businessId,
                @Path("commentId") int commentId);

        @GET("{business}/{businessId}/context")
        Call<CommentContext> getCommentContext(@Path("business") String business,
                @Path("businessId") String businessId);
    }

    /**
     * Paths are relative to getLevelPrefix, a separate root path on the same resolved host.
     */
    public interface LevelService {
        @GET("users/{userId}/user-levels")
        Call<UserLevel> getUserLevel(@Path("userId") int userId);

        /**
         * Retrofit sends one userIds query parameter for each element of the set.
         */
        @GET("user-levels")
        Call<Map<Integer, UserLevel>> getUserLevels(@Query("userIds") Set<Integer> userIds);
    }

    /**
     * Creating a Retrofit call sends nothing; these methods only wrap the call for the caller.
     */
    public static ApiCall<List<Comment>> buildListHotCommentCall(String business,
            String businessId) {
        return new ApiCall<>(service.listHotComment(business, businessId));
    }

    public static ApiCall<Comment> buildPostCommentCall(String business,
            String businessId,
            Comment comment) {
        return new ApiCall<>(service.postComment(business, businessId, comment));
    }

    public static ApiCall<Comment> buildPutCommentCall(String business,
            String businessId,
            int commentId,
            Comment comment) {
        return new ApiCall<>(service.putComment(business, businessId, commentId, comment));
    }

    /**
     * Page size is fixed at 15; commentId and ordinalTime are the cursor taken from the previous
     * page.
     */
    public static ApiCall<CommentSegment> buildGetCommentsCall(String business,
            String businessId,
            int commentId,
            long ordinalTime) {
        return new ApiCall<>(service.getComments(business,
                businessId,
                commentId,
                ordinalTime,
                15));
    }

    public static ApiCall<CommentSegment> buildGetRecommendCommentsCall(String business,
            String businessId) {
        return new ApiCall<>(service.getRecommendComments(business, businessId));
    }

    public static ApiCall<Comment> buildGetUserLatestCommentCall(String business,
            String businessId,
            int userId) {
        return new ApiCall<>(service.getUserLatestComment(business, businessId, userId));
    }

    public static ApiCall<Void> buildLikeCommentCall(String business,
            String businessId,
            int commentId) {
        return new ApiCall<>(service.likeComment(business, businessId, commentId));
    }

    public static ApiCall<Void> buildUnlikeCommentCall(String business,
            String businessId,
            int commentId) {
        return new ApiCall<>(service.unlikeComment(business, businessId, commentId));
    }

    public static ApiCall<UserLevel> buildGetUserLevel(int userId) {
        return new ApiCall<>(levelService.getUserLevel(userId));
    }

    public static ApiCall<Map<Integer, UserLevel>> buildGetUserLevels(Set<Integer> userIds) {
        return new ApiCall<>(levelService.getUserLevels(userIds));
    }

    public static ApiCall<CommentContext> buildGetCommentContextCall(String business,
            String businessId) {
        return new ApiCall<>(service.getCommentContext(business, businessId));
    }

    public static String getLevelPrefix() {
        return StringBuilderUtils.appendAll(new StringBuilder(), getRootUrl(), "/ape-hierarchy/android/");
    }

    public static String getPrefix() {
        return StringBuilderUtils.appendAll(new StringBuilder(), getRootUrl(), "/comment/android/");
    }

    /**
     * Uses the host stored under the "ape" key of the configuration resolved at call time. Both
     * prefixes call this while the class loads, so both services use the host resolved then.
     */
    private static String getRootUrl() {
        return "https://" + hostSets.resolveHost().hosts.get("ape").name;
    }

}
