/*
 * Builds the Retrofit service that fetches an encyclopedia card list as a Flow. It also supplies a
 * defaults helper that fills omitted query parameters with device facts: device type, OS release,
 * product, hardware, and total memory rounded at two scales. INSTANCE creates the service for a
 * given root URL through the shared factory.
 */
package com.vallenix.android.bizencyclopedia.catalog.fragment.api;

import android.os.Build;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList;
import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.zebra.android.common.util.DeviceHelper;
import unnamed.DeviceUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MathUtils;
import unnamed.RetrofitFactory;
import unnamed.ZResponse;

public final class PediaCatalogDetailApi extends BaseConanApi<PediaCatalogDetailApi.Service> {
    @NotNull
    public static final PediaCatalogDetailApi INSTANCE = new PediaCatalogDetailApi();

    @Override
    public Service createService(String rootUrl) {
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (Service) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, null, Service.class);
    }

    public interface Service {

        final class ServiceDefaults {
            // Fills in the arguments whose bit is set in mask with their defaults
            public static Flow<ZResponse<EncyclopediaCardList>> getAICardDetailVO$default(Service service, int cardSetId, String cardIds, String device, String sVersion, int memory, String product, String hardware, int memoryMB, String sourceType, int mask, Object handler) {
                // Mask bit 2 selects cardIds, 4 device, 8 sVersion, 16 memory, 32 product, 64
                // hardware, 128 memoryMB and 256 sourceType; cardSetId is always passed as given,
                // and handler is never read. Example: a total memory of 8589934592 gives
                // 8589934592/1024/1024 = 8192 by integer division, then 8192/1024.0f = 8.0, so
                // memory = 8, while memoryMB = round(8589934592/1024/1024.0f) = 8192.
                return service.getAICardDetailVO(cardSetId, (mask & 2) != 0 ? null : cardIds, (mask & 4) != 0 ? DeviceHelper.INSTANCE.isPad() ? "pad" : "phone" : device, (mask & 8) != 0 ? Build.VERSION.RELEASE : sVersion, (mask & 16) != 0 ? MathUtils.roundToInt(DeviceUtils.getTotalMemory() / 1024 / 1024 / 1024.0f) : memory, (mask & 32) != 0 ? Build.PRODUCT : product, (mask & 64) != 0 ? Build.HARDWARE : hardware, (mask & 128) != 0 ? MathUtils.roundToInt(DeviceUtils.getTotalMemory().longValue() / 1024 / 1024.0f) : memoryMB, (mask & 256) != 0 ? null : sourceType);
            }
        }

        /**
         * Retrofit leaves null query values such as cardIds or sourceType out of the request URL.
         */
        @GET("/conan-pedia-course/android/encyclopedia/card")
        @NotNull
        Flow<ZResponse<EncyclopediaCardList>> getAICardDetailVO(@Query("cardSetId") int cardSetId, @Query("cardIds") @Nullable String cardIds, @Query("device") @NotNull String device, @Query("sVersion") @NotNull String sVersion, @Query("memory") int memory, @Query("product") @NotNull String product, @Query("hardware") @NotNull String hardware, @Query("memoryMB") int memoryMB, @Query("sourceType") @Nullable String sourceType);
    }
}
