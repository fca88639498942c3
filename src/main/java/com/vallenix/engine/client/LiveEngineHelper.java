/*
 * LiveEngineHelper fetches LiveEngine startup parameters from the server and returns them as a
 * JSON string through IEngineCallback. One overload asks for global parameters and the other for a
 * specific episode. Both log the request, build an EngineParamsApi with the generator and product
 * id, and enqueue the call, so they return before any result. On success the JsonObject is
 * serialized with toString. On failure the error message is passed on.
 */
package com.vallenix.engine.client;

import androidx.annotation.NonNull;

import com.vallenix.engine.client.executor.EngineParamsApi;
import com.vallenix.engine.common.Logger;
import com.vallenix.engine.common.live.network.NetworkCallback;
import com.vallenix.engine.common.live.network.NetworkError;
import com.vallenix.engine.common.live.network.NetworkRequestGenerator;
import com.google.gson.JsonObject;

import retrofit2.Call;

public class LiveEngineHelper {

    private static final String TAG = "LiveEngineHelper";

    public interface IEngineCallback {
        /**
         * 获取LiveEngine启动所需的基础参数成功
         *
         * @param json 获取到的json参数内容
         */
        void onSuccess(String json);

        /**
         * 获取LiveEngine启动所需的基础参数失败
         *
         * @param errorMessage 获取失败原因
         */
        void onError(String errorMessage);
    }

    /**
     * 获取LiveEngine启动所需的全局参数，结果以json回调
     */
    public static void getEngineParams(
            String platform,
            String model,
            String engineVersion,
            String userType,
            String productId,
            int userId,
            final IEngineCallback callback,
            String handler,
            NetworkRequestGenerator networkRequestGenerator) {
        // Parameter logging for the global request, including userId.
        Logger.i(TAG, "getGlobalEngineParams, platform=" + platform + ", model" + model + ", engineVersion" + engineVersion + ", userType"+ userType
            + ", productId" + productId + ", userId" + userId);
        // Without an episode, EngineParamsApi is built from the generator and product id only. The
        // episode overload below adds the episode.
        new EngineParamsApi(networkRequestGenerator, productId).getEngineParams(platform, model, engineVersion, userType, userId, handler).enqueue(new NetworkCallback<JsonObject>() {
            @Override
            public void onResult(Call<JsonObject> call, @NonNull JsonObject response) {
                // A null callback is allowed; the response is then discarded.
                if (callback != null) {
                    callback.onSuccess(response.toString());
                }
            }

            @Override
            public void onError(Call<JsonObject> call, @NonNull NetworkError error) {
                if (callback != null) {
                    // A null error is reported as the literal string "null" rather than crashing.
                    callback.onError(error == null ? "null" : error.getErrorMsg());
                }
            }
        });
    }

    /**
     * 获取指定课程LiveEngine启动所需的参数，结果以json回调
     */
    public static void getEngineParams(
            int episode,
            String platform,
            String model,
            String engineVersion,
            String userType,
            String productId,
            int userId,
            final IEngineCallback callback,
            String handler,
            NetworkRequestGenerator networkRequestGenerator) {
        // Unlike the global variant, this log line omits userId, although userId is still sent
        // with the request.
        Logger.i(TAG, "getLiveEngineParams, episode=" + episode
                + ", platform=" + platform
                + ", model" + model
                + ", engineVersion" + engineVersion
                + ", userType"+ userType
                + ", productId" + productId);
        // Same request and callback handling as the global overload, except the API object also
        // carries the episode.
        new EngineParamsApi(networkRequestGenerator, episode, productId).getEngineParams(platform, model, engineVersion, userType, userId, handler).enqueue(new NetworkCallback<JsonObject>() {
            @Override
            public void onResult(Call<JsonObject> call, @NonNull JsonObject response) {
                if (callback != null) {
                    callback.onSuccess(response.toString());
                }
            }

            @Override
            public void onError(Call<JsonObject> call, @NonNull NetworkError error) {
                if (callback != null) {
                    callback.onError(error == null ? "null" : error.getErrorMsg());
                }
            }
        });
    }
}
