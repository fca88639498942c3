/*
 * Wraps the live task endpoints behind a small class. The constructor builds one Retrofit service
 * for the configured service host, and both methods delegate to it unchanged. getLiveTaskInfo
 * queries the activity for one sky room and returns a LiveTaskInfo response. postLiveDoTask sends
 * a LiveDoTaskParams body and returns a LiveDoTaskResult response.
 */
package com.vallenix.zebra.live.module.sale.livetask.api;

import com.vallenix.zebra.live.module.sale.livetask.data.LiveDoTaskParams;
import com.vallenix.zebra.live.module.sale.livetask.data.LiveDoTaskResult;
import com.vallenix.zebra.live.module.sale.livetask.data.LiveTaskInfo;
import com.vallenix.zebra.live.network.api.ApiGenerator;
import com.vallenix.zebra.live.network.api.ApiSchema;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ZResponse;

public final class LiveTaskApi {
    
    @NotNull
    private final LiveTaskService service;
    
    public LiveTaskApi() {
        // Retrofit's create returns a proxy implementing LiveTaskService, so the cast below cannot
        // fail. The host is read once, here, for the life of this instance.
        Object object = ApiGenerator.customRetrofit(ApiSchema.getServiceHost()).create(LiveTaskService.class);
        this.service = (LiveTaskService)object;
    }
    
    @Nullable
    public final Flow<ZResponse<LiveTaskInfo>> getLiveTaskInfo(long skyRoomId) {
        return service.getLiveTaskInfo(skyRoomId);
    }
    
    @Nullable
    public final Flow<ZResponse<LiveDoTaskResult>> postLiveDoTask(@NotNull LiveDoTaskParams liveDoTaskParams) {
        // The public name differs from the service method name; both refer to the participate
        // POST.
        return service.postParentAppointment(liveDoTaskParams);
    }
    
    /**
     * Both paths start with a slash, so Retrofit resolves them against the host root and drops any
     * path segment in the base URL.
     */
    public static interface LiveTaskService {
        
        @GET("/conan-growth-live/android/live/activity")
        @Nullable
        public Flow<ZResponse<LiveTaskInfo>> getLiveTaskInfo(@Query("skyRoomId")
        long skyRoomId);
        
        @POST("/conan-growth-live/android/live/participate")
        @Nullable
        public Flow<ZResponse<LiveDoTaskResult>> postParentAppointment(@Body
        @NotNull
        LiveDoTaskParams params);
    }
}
