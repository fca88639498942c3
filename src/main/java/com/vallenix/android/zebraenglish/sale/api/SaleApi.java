/*
 * Declares a Retrofit service with two GET endpoints and a singleton that builds it. One endpoint
 * fetches the tab list and the other fetches the content for chosen tab ids, and each returns a
 * Flow of wrapped lists. A static Gson carries custom deserializers for Template and
 * PediaHDElement. createService hands that same Gson to RetrofitFactory, so responses from this
 * service are parsed with those deserializers.
 */
package com.vallenix.android.zebraenglish.sale.api;

import androidx.compose.runtime.internal.StabilityInferred;

import com.vallenix.android.network.api.BaseConanApi;
import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.pedia.hd.PediaHDElement;
import com.vallenix.android.zebraenglish.sale.data.SaleTab;
import com.vallenix.android.zebraenglish.sale.data.TabContent;
import com.vallenix.android.zebraenglish.sale.data.Template;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Query;

import unnamed.RetrofitFactory;
import unnamed.ZResponse;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SaleApi extends BaseConanApi<SaleApi.SaleService> {
    @NotNull
    public static final SaleApi instance = new SaleApi();
    public static final Gson gson;

    public interface SaleService {

        public static final class DefaultImpls {
            // Applies the default arguments for the parameters flagged in mask
            public static Flow getTabContent$default(SaleService saleService, List list, boolean appExperimentResult, int mask, Object marker) {
                // Bit 1 of mask selects an empty tabIds list and bit 2 selects appExperimentResult
                // = true. For example, mask 3 applies both defaults, and mask 2 keeps the caller's
                // list.
                if ((mask & 1) != 0) {
                    list = EmptyList.INSTANCE;
                }
                if ((mask & 2) != 0) {
                    appExperimentResult = true;
                }
                return saleService.getTabContent(list, appExperimentResult);
            }
        }

        /**
         * Retrofit adds one tabIds query parameter per list element, so [1, 2] becomes
         * tabIds=1&tabIds=2. An empty list adds no tabIds parameter at all.
         */
        @GET("conan-growth-cms/android/encyclopedia/home-page/tab/data")
        @NotNull
        Flow<ZResponse<List<TabContent>>> getTabContent(@Query("tabIds") @NotNull List<Integer> tabIds, @Query("appExperimentResult") boolean appExperimentResult);

        @GET("conan-growth-cms/android/encyclopedia/home-page/tab/config")
        @NotNull
        Flow<ZResponse<List<SaleTab>>> getTabList(@Query("appExperimentResult") boolean appExperimentResult);
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // registerTypeAdapter binds each deserializer to that exact type. It runs where Template
        // or PediaHDElement is the declared type, not for their subclasses.
        gsonBuilder.registerTypeAdapter(Template.class, new Template.Deserializer());
        gsonBuilder.registerTypeAdapter(PediaHDElement.class, new PediaHDElement.Deserializer());
        gson = gsonBuilder.create();
    }

    @Override
    public SaleService createService(String rootUrl) {
        // Rejects a null rootUrl before the service is created.
        Intrinsics.checkNotNullParameter(rootUrl, "rootUrl");
        return (SaleService) RetrofitFactory.create(ServiceGenerator.Companion, rootUrl, gson, SaleService.class);
    }
}
