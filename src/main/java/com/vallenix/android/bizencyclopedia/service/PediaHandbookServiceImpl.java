/*
 * Handbook service looked up through its ARouter path. Each method forwards to a singleton: the
 * card cache serves as the text store, and the card list helper fetches and saves lists. The
 * others are the resources downloader and the Cocos container preset manager. The only field holds
 * the downloader singleton, captured when the service is constructed.
 */
package com.vallenix.android.bizencyclopedia.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.bizencyclopedia.handbook.api.PediaHandbookService;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList;
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaCardListActivity;
import com.vallenix.android.bizencyclopedia.handbook.util.PediaHandBookResourcesDownloader;
import com.vallenix.android.bizencyclopedia.handbook.util.PediaHandbookCardListHelper;
import com.vallenix.android.bizencyclopedia.handbook.util.PediaHandbookCocosContainerPresetManager;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import unnamed.EncyclopediaCardCache;
import unnamed.TextStore;
import kotlin.Unit;

@Route(path = "/bizPediaHandbook/bizPediaHandbookService")
public final class PediaHandbookServiceImpl implements PediaHandbookService {
    @Override
    public void init(@Nullable Context context) {
    }

    @NotNull
    private final PediaHandBookResourcesDownloader pediaHandBookResourcesDownloader = PediaHandBookResourcesDownloader.INSTANCE;

    @Override
    @NotNull
    public TextStore getPediaHandbookStorageUtils() {
        // Exposes EncyclopediaCardCache.INSTANCE through the TextStore interface, so every caller
        // gets the same cache object.
        return EncyclopediaCardCache.INSTANCE;
    }

    @Override
    @NotNull
    public String getPediaCardListActivityName() {
        return PediaCardListActivity.class.getName();
    }

    @Override
    @Nullable
    public Object requestAndSavePediaCardListData(long cardSetId, int catalogType, @Nullable Integer originCatalogSource, @Nullable Long userId, @NotNull Continuation<? super EncyclopediaCardList> continuation) {
        return PediaHandbookCardListHelper.INSTANCE.requestAndSavePediaCardListData(cardSetId, catalogType, originCatalogSource, userId, continuation);
    }

    @Override
    @NotNull
    public PediaHandBookResourcesDownloader getPediaHandBookResourcesDownloader() {
        return this.pediaHandBookResourcesDownloader;
    }

    @Override
    public void presetPediaHandbookCocosContainer(@Nullable Function1<? super Boolean, Unit> onEnd) {
        // onEnd may be null and is handed unchanged to the preset manager.
        PediaHandbookCocosContainerPresetManager.INSTANCE.presetPediaHandbookCocosContainer(onEnd);
    }
}
