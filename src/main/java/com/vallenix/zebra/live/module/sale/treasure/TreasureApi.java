/*
 * Exposes one shared Retrofit service for a treasure-box lottery: a user's lottery info for a room
 * and the draw records for a prize pool. createService builds that service for a given root URL
 * through RetrofitFactory. Each endpoint returns a Flow of ZResponse wrappers rather than a Call,
 * so results are collected from the Flow instead of executed.
 */
package com.vallenix.zebra.live.module.sale.treasure;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.zebra.live.module.sale.treasure.board.LotteryRecordDto;
import com.vallenix.zebra.live.module.sale.treasure.box.UserLotteryInfoDto;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.RetrofitFactory;
import unnamed.ZResponse;

public final class TreasureApi extends BaseConanApi<TreasureApi.Service> {

    @NotNull
    public static final TreasureApi INSTANCE = new TreasureApi();

    private TreasureApi() {
    }

    @NotNull
    @Override
    public Service createService(@NotNull String rootUrl) {
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }

    /**
     * The paths start with a slash, so Retrofit resolves them against the host root and drops any
     * path segment of the root URL.
     */
    public interface Service {

        /**
         * 获取宝箱抽奖信息
         */
        @GET("/conan-growth-live/android/live-package-lottery/lottery")
        @NotNull
        Flow<ZResponse<UserLotteryInfoDto>> getUserLotteryInfo(@Query("skyRoomId") long skyRoomId);

        /**
         * 获取抽奖记录
         * @param poolId 奖池ID
         */
        @GET("/conan-growth-live/android/live-package-lottery/lottery-records")
        @NotNull
        Flow<ZResponse<List<LotteryRecordDto>>> getLotteryRecords(@Query("poolId") long poolId);

    }
}
