/*
 * Catalog service registered with ARouter under the path in its Route annotation, so callers look
 * it up by that path. It returns activity class names for the normal and big catalog detail
 * screens. It also builds the HD AI catalog detail fragment with its params packed into the
 * fragment's arguments, and it gates Unity preloading on a config flag. It keeps no state of its
 * own.
 */
package com.vallenix.android.bizencyclopedia.service;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vallenix.android.bizencyclopedia.catalog.api.PediaCatalogService;
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogDetailParams;
import com.vallenix.android.bizencyclopedia.catalog.unity.activity.PediaBigCatalogDetailActivity;
import com.vallenix.android.bizencyclopedia.catalog.unity.activity.PediaCatalogDetailActivity;
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.HDAiPediaCatalogDetailFragment;
import com.vallenix.android.pedia.unity.UnityPreloadManager;
import com.vallenix.android.pedia.unity.config.PediaUnityConfigManager;
import com.zebra.android.common.base.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/bizPediaCatalog/bizPediaCatalogService")
public final class PediaCatalogServiceImpl implements PediaCatalogService {
    @Override
    public void init(@Nullable Context context) {
    }

    @Override
    @NotNull
    public String getPediaCatalogDetailActivityName() {
        return PediaCatalogDetailActivity.class.getName();
    }

    @Override
    @NotNull
    public String getPediaBigCatalogDetailActivityName() {
        return PediaBigCatalogDetailActivity.class.getName();
    }

    @Override
    @NotNull
    public BaseFragment getAiHdPediaCatalogFragment(@NotNull PediaCatalogDetailParams pediaCatalogDetailParams) {
        // Each call creates a new fragment, and the params go in as a Parcelable in its arguments
        // Bundle, so they survive when the fragment manager re-creates the fragment.
        HDAiPediaCatalogDetailFragment hDAiPediaCatalogDetailFragment = new HDAiPediaCatalogDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_pedia_catalog_detail_params", pediaCatalogDetailParams);
        hDAiPediaCatalogDetailFragment.setArguments(bundle);
        return hDAiPediaCatalogDetailFragment;
    }

    @Override
    public void registerLifecycleForPreload(@NotNull LifecycleOwner lifecycleOwner) {
        UnityPreloadManager unityPreloadManager = UnityPreloadManager.INSTANCE;
        PediaUnityConfigManager pediaUnityConfigManager = PediaUnityConfigManager.INSTANCE;
        // The preload flag is read from the config on every call. When it is off, the method only
        // writes an info log and never registers the lifecycle owner.
        if (!PediaUnityConfigManager.getConfig().getPreloadEnable()) {
            unityPreloadManager.getLogger().i("unity preload disabled");
        } else {
            unityPreloadManager.registerLifecycleForPreload(lifecycleOwner);
        }
    }
}
