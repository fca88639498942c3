/*
 * Gives callers one fixed entry point to the handbook service. The implementation is looked up
 * once, when INSTANCE is created: first through the router, then through a service-loader helper.
 * Every method hands its arguments unchanged to that implementation and returns its result, so all
 * holders of INSTANCE share the same delegate.
 */
package com.vallenix.android.bizencyclopedia.handbook.api;

import android.content.Context;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import com.vallenix.android.bizencyclopedia.handbook.util.PediaHandBookResourcesDownloader;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.TextStore;
import kotlin.Unit;

public final class PediaHandbookServiceApi implements PediaHandbookService {

    @NotNull
    public static final PediaHandbookServiceApi INSTANCE = new PediaHandbookServiceApi();
    /**
     * Assigned only in the constructor and never changed, so an implementation registered after
     * INSTANCE exists is not picked up.
     */
    private final PediaHandbookService delegate;

    private PediaHandbookServiceApi() {
        // The router lookup runs first, so an implementation it returns is used even when the
        // fallback would also find one.
        PediaHandbookService pediaHandbookService = (PediaHandbookService) RouterUtils.getService(PediaHandbookService.class);
        // Fall back to another lookup when the router has no implementation
        if (pediaHandbookService == null) {
            pediaHandbookService = (PediaHandbookService) ServiceLoaderHelper.load(PediaHandbookService.class);
        }
        this.delegate = pediaHandbookService;
    }

    @Override
    @NotNull
    public PediaHandBookResourcesDownloader getPediaHandBookResourcesDownloader() {
        return this.delegate.getPediaHandBookResourcesDownloader();
    }

    @Override
    public void init(@Nullable Context context) {
        // Forwards the provider init too, so calling init on the facade initializes the resolved
        // implementation.
        this.delegate.init(context);
    }

    @Override
    @Nullable
    public Object requestAndSavePediaCardListData(long cardSetId, int catalogType, @Nullable Integer originCatalogSource, @Nullable Long userId, @NotNull Continuation<? super EncyclopediaCardList> continuation) {
        // Passes the Continuation straight through, so the delegate alone handles suspension and
        // resumption.
        return this.delegate.requestAndSavePediaCardListData(cardSetId, catalogType, originCatalogSource, userId, continuation);
    }

    @Override
    public void presetPediaHandbookCocosContainer(@Nullable Function1<? super Boolean, Unit> onEnd) {
        this.delegate.presetPediaHandbookCocosContainer(onEnd);
    }

    @Override
    @NotNull
    public TextStore getPediaHandbookStorageUtils() {
        return this.delegate.getPediaHandbookStorageUtils();
    }

    @Override
    @NotNull
    public String getPediaCardListActivityName() {
        return this.delegate.getPediaCardListActivityName();
    }
}
