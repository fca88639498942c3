/*
 * Wraps the treasure box, coin point and raw episode endpoints. The constructor builds the
 * Retrofit service once through ApiGenerator.customRetrofit, so the shared client's interceptors
 * apply. Each public method forwards to the service and returns an unexecuted Call, which the
 * caller must enqueue or execute. The no-argument constructor targets the service host.
 */
package com.vallenix.zebra.live.network.api;

import com.vallenix.zebra.live.common.data.coin.Coin;
import com.vallenix.zebra.live.common.data.coin.TreasureBox;
import com.vallenix.zebra.live.common.data.coin.TreasureBoxRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class CoinApi {

    public interface CoinService {
        /**
         * 获取金币宝箱
         */
        @GET("conan-sky-reward/android/treasureBox/getUnopened/{liveRoomId}")
        Call<TreasureBox> getUnopenedTreasure(@Path("liveRoomId") int liveRoomId);

        /**
         * 打开金币宝箱
         */
        @POST("conan-sky-reward/android/treasureBox/open")
        Call<TreasureBox> openTreasureBox(@Body TreasureBoxRequest treasureBoxRequest);

        /**
         * 获取金币积分数量
         */
        @GET("conan-sky-reward/android/point/getPointNum/{liveRoomId}")
        Call<Coin> getCoinPointNumber(@Path("liveRoomId") int liveRoomId);

        /**
         * 获取原始课程数据
         */
        @GET("android/episodes/{id}")
        Call<ResponseBody> getRawEpisode(@Path("id") int episodeId);
    }

    private final CoinService service;

    public CoinApi() {
        this(ApiSchema.getServiceHost());
    }

    public CoinApi(String host) {
        this.service = ApiGenerator.customRetrofit(host).create(CoinService.class);
    }

    public Call<TreasureBox> getUnopenedTreasure(int liveRoomId) {
        return this.service.getUnopenedTreasure(liveRoomId);
    }

    public Call<TreasureBox> openTreasureBox(int liveRoomId, String treasureBoxId) {
        // The room id and box id are packed into a request object that the converter serializes as
        // the POST body.
        TreasureBoxRequest treasureBoxRequest = new TreasureBoxRequest(liveRoomId, treasureBoxId);
        return this.service.openTreasureBox(treasureBoxRequest);
    }

    public Call<Coin> getCoinPointNumber(int liveRoomId) {
        return this.service.getCoinPointNumber(liveRoomId);
    }

    /**
     * Returns the raw body without parsing; the caller owns it and must close it.
     */
    public Call<ResponseBody> getRawEpisode(int episodeId) {
        return this.service.getRawEpisode(episodeId);
    }
}
