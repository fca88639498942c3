/*
 * Declares the handbook module's ARouter provider contract. It covers fetching and saving a card
 * list, looking up the card list screen name, the resource downloader and the text store, and a
 * Cocos container preset with an optional completion callback.
 */
package com.vallenix.android.bizencyclopedia.handbook.api;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCardList;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import com.vallenix.android.bizencyclopedia.handbook.util.PediaHandBookResourcesDownloader;
import unnamed.TextStore;
import kotlin.Unit;

public interface PediaHandbookService extends IProvider {

    /**
     * Takes a Kotlin Continuation, so Kotlin callers use it as a suspending call that yields an
     * EncyclopediaCardList.
     */
    @Nullable
    Object requestAndSavePediaCardListData(long cardSetId, int catalogType, @Nullable Integer originCatalogSource, @Nullable Long userId, @NotNull Continuation<? super EncyclopediaCardList> continuation);

    @NotNull
    String getPediaCardListActivityName();

    @NotNull
    PediaHandBookResourcesDownloader getPediaHandBookResourcesDownloader();

    @NotNull
    TextStore getPediaHandbookStorageUtils();

    void presetPediaHandbookCocosContainer(@Nullable Function1<? super Boolean, Unit> onEnd);
}
