/*
 * Builds the Retrofit client for the encyclopedia handbook endpoints. The singleton INSTANCE
 * extends BaseConanApi, and its createService override builds the EncyclopediaCardService
 * interface for a given root URL. That interface is built with a shared Gson that decodes
 * RichTextEntity values through their own deserializer. Each endpoint returns a Flow of ZResponse
 * wrappers. The card list and pre-download requests send device details as query parameters.
 */
package com.vallenix.android.bizencyclopedia.handbook.net;

import android.os.Build;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardPreDownloadVO;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaPopVo;
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaCatalogSourceType;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.zebra.android.common.util.ProductConfigManager;
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEntity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import unnamed.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MathUtils;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

public final class EncyclopediaHandBookApi extends BaseConanApi<EncyclopediaHandBookApi.EncyclopediaCardService> {
    @NotNull
    public static final EncyclopediaHandBookApi INSTANCE = new EncyclopediaHandBookApi();

    /**
     * Shared by every service this class creates, so rich text parsing is the same on all
     * endpoints; other types use Gson's default mapping.
     */
    public static final Gson gson = new GsonBuilder().registerTypeAdapter(RichTextEntity.class, new RichTextEntity.RichTextDeserializer()).create();

    @Override
    @NotNull
    public EncyclopediaCardService createService(@NotNull String rootUrl) {
        // Rejects a null rootUrl with an exception before RetrofitFactory is called.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (EncyclopediaCardService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, gson, EncyclopediaCardService.class);
    }

    public interface EncyclopediaCardService {
        /**
         * Takes the same device query parameters as getCardSetList, but has no defaulting helper,
         * so callers must supply every one.
         */
        @GET("/conan-zsc-course/android/encyclopedia/card-predownload/userId/{userId}")
        @NotNull
        Flow<ZResponse<EncyclopediaCardPreDownloadVO>> getCardPreDownLoadResource(@Path("userId") long userId, @Query("device") @NotNull String device, @Query("sVersion") @NotNull String sVersion, @Query("memory") int memory, @Query("memoryMB") int memoryMB, @Query("manufacturer") @NotNull String manufacturer, @Query("product") @NotNull String product, @Query("hardware") @NotNull String hardware);

        /**
         * cardIds is the only nullable query value, and Retrofit leaves a null query parameter out
         * of the URL.
         */
        @GET("/conan-zsc-course/android/encyclopedia/card/list/userId/{userId}/cardSetId/{cardSetId}")
        @NotNull
        Flow<ZResponse<EncyclopediaCardList>> getCardSetList(@Path("cardSetId") long cardSetId, @Path("userId") long userId, @Query("cardSetType") int cardSetType, @NotNull @Query("sourceType") String sourceType, @Nullable @Query("cardIds") String cardIds, @NotNull @Query("device") String device, @NotNull @Query("sVersion") String sVersion, @Query("memory") int memory, @Query("memoryMB") int memoryMB, @NotNull @Query("manufacturer") String manufacturer, @NotNull @Query("product") String product, @NotNull @Query("hardware") String hardware);

        /**
         * Holds the defaulting helper for getCardSetList, which a Kotlin caller that omits
         * arguments reaches with a bit mask.
         */
        public static final class DefaultImpls {
            // Replaces each argument whose bit is set in the mask with its default value
            public static Flow getCardSetList$default(EncyclopediaCardService encyclopediaCardService, long cardSetId, long userId, int cardSetType, String sourceType, String cardIds, String device, String sVersion, int memory, int memoryMB, String manufacturer, String product, String hardware, int mask, Object handler) {
                // Bit values follow parameter position, from 8 for sourceType up to 2048 for
                // hardware; the first three parameters have no default. The device becomes pad
                // when ProductConfigManager reports a special device, otherwise phone. For memory,
                // the byte total is divided by 1024 twice in integer arithmetic and then by
                // 1024.0f: 3,000,000,000 bytes gives 2929687, then 2861, then about 2.79 before
                // MathUtils.roundToInt. For memoryMB, the total is divided once as an integer and
                // once as a float, giving about 2861.02.
                return encyclopediaCardService.getCardSetList(cardSetId, userId, cardSetType, (mask & 8) != 0 ? PediaCatalogSourceType.COMMON.getValue() : sourceType, (mask & 16) != 0 ? null : cardIds, (mask & 32) != 0 ? ProductConfigManager.isSpecialDevice() ? "pad" : "phone" : device, (mask & 64) != 0 ? Build.VERSION.RELEASE : sVersion, (mask & 128) != 0 ? MathUtils.roundToInt(DeviceUtils.getTotalMemory() / 1024 / 1024 / 1024.0f) : memory, (mask & 256) != 0 ? MathUtils.roundToInt(DeviceUtils.getTotalMemory().longValue() / 1024 / 1024.0f) : memoryMB, (mask & 512) != 0 ? Build.MANUFACTURER : manufacturer, (mask & 1024) != 0 ? Build.PRODUCT : product, (mask & 2048) != 0 ? Build.HARDWARE : hardware);
            }
        }

        /**
         * Unlike the other endpoints, this one passes userId as a query parameter rather than in
         * the path, and returns a list of popups.
         */
        @GET("/conan-zsc-course/android/encyclopedia/pop")
        @NotNull
        Flow<ZResponse<List<EncyclopediaPopVo>>> getEncyclopediaPop(@Query("popSceneType") int popSceneType, @Query("resourceId") long resourceId, @Query("userId") int userId);

        /**
         * Posts a click on one card, with cardSetType sent as a query parameter; the response
         * wraps a Boolean.
         */
        @POST("/conan-zsc-course/android/encyclopedia/card/click/userId/{userId}/cardId/{cardId}")
        @NotNull
        Flow<ZResponse<Boolean>> postCardClick(@Path("cardId") long cardId, @Path("userId") long userId, @Query("cardSetType") int cardSetType);

        @POST("/conan-zsc-course/android/encyclopedia/card-set/click/userId/{userId}/cardSetId/{cardSetId}")
        @NotNull
        Flow<ZResponse<Boolean>> postCardSetClick(@Path("cardSetId") long cardSetId, @Path("userId") long userId, @Query("cardSetType") int cardSetType);
    }
}
