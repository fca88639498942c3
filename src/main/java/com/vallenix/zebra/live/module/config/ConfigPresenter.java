/*
 * Fetches a feature switch from the episodes API when attached and copies it into the room's
 * common settings as the native-config flag. attach starts the request and also schedules a
 * delayed enter-room message with code 4. Both request callbacks send the same code at once,
 * whether the call fails, returns an error status or succeeds. On success the settings update
 * happens before that message is sent.
 */
package com.vallenix.zebra.live.module.config;

import com.vallenix.zebra.live.common.data.episode.Feature;
import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.network.api.EpisodesApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfigPresenter extends BaseP<ConfigContract.IView> implements ConfigContract.IPresenter {

    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * 30 * 1000L gives 30 000 ms, the wait before the fallback enter-room message; the L suffix
     * keeps the product in long arithmetic.
     */
    private static final long SEND_ENTER_ROOM_MSG_DELAY_IN_MS = 30 * 1000L;
    @NotNull
    private static final String KEY_STRING = "android-webview-native";

    @NotNull
    private final EpisodesApi api = new EpisodesApi();

    @NotNull
    public final EpisodesApi getApi() {
        return api;
    }

    @Override
    public void attach(@NotNull ConfigContract.IView iView) {
        super.attach(iView);
        // The request is asynchronous, so this returns before the delayed message on the next line
        // is queued.
        loadConfig();
        // fallback so the room is entered even if the config request never returns
        getRoomInterface().getRoomMessageHandler().sendEnterRoomMessage(4, SEND_ENTER_ROOM_MSG_DELAY_IN_MS);
    }

    /**
     * Enqueues the call, so a callback runs later on Retrofit's callback executor; whichever
     * callback runs ends with sendEnterRoomMessage(4).
     */
    private final void loadConfig() {
        this.api.getFeatureConfig(KEY_STRING).enqueue(new Callback<Feature>(){

            @Override
            public void onFailure(@NotNull Call<Feature> call, @NotNull Throwable t) {
                getRoomInterface().getRoomMessageHandler().sendEnterRoomMessage(4);
            }

            @Override
            public void onResponse(@NotNull Call<Feature> call, @NotNull Response<Feature> response) {
                // Only a successful status with a non-null body changes the setting; otherwise the
                // previous nativeConfig value stays.
                if (response.isSuccessful()) {
                    Feature it = response.body();
                    if (it != null) {
                        boolean featureOn = it.featureOn;
                        ConfigPresenter presenter = ConfigPresenter.this;
                        boolean nativeConfig = featureOn;
                        presenter.getRoomInterface().getRoomExtra().getCommonSetting().setNativeConfig(nativeConfig);
                    }
                }

                // Runs after the optional settings update, so the new flag is already stored when
                // this enter-room signal goes out.
                getRoomInterface().getRoomMessageHandler().sendEnterRoomMessage(4);
            }
        });
    }

    @Override
    @NotNull
    public Class<ConfigContract.IView> getViewClass() {
        return ConfigContract.IView.class;
    }

    /**
     * Has a private constructor and no members; the static Companion field holds its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

}
