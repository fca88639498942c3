/*
 * Builds the per-environment URL configuration for the DEV, TST, PRE, OL and CUSTOM environments
 * and installs it as ApiConfig.configManager. It then registers that manager with the NetworkTools
 * host listener and copies the error-conversion callback and debug flag from NetConfigManager.
 * Host groups ("ape", "cdn", "cdn_alt", "planet", "content") are written either through
 * MediaExtractorsFactory.putHost into an environment's config map or through addConfig. The
 * manager is built only after every group is written. The task runs on the main thread after the
 * crash-end anchor, privacy handler and crash cleanup.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;
import com.zebra.android.common.util.Type;
import com.zebra.android.lib.net.NetConfigManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CollectionUtils3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MediaExtractorsFactory;
import unnamed.NetworkTools;
import unnamed.ResponseErrorHandler;
import unnamed.SubUserManager;
import unnamed.UrlConfig;
import unnamed.ApiConfig;

public final class NetworkStartUp extends AndroidStartup<Object> {

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    @Nullable
    public Object create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each environment's entry in envConfigs is looked up by its Type name.
        UrlConfig.EnvironmentUrlConfig envUrlConfig = new UrlConfig.EnvironmentUrlConfig();
        // The "ape" group covers all five environments with both flags true, and CUSTOM reuses the
        // TST host ytk1Host.
        MediaExtractorsFactory.putHost(UrlConfig.ytk1BizHost, true, true, envUrlConfig.envConfigs.get(Type.DEV.getName()).config.configs, "ape");
        MediaExtractorsFactory.putHost(UrlConfig.ytk1Host, true, true, envUrlConfig.envConfigs.get(Type.TST.getName()).config.configs, "ape");
        MediaExtractorsFactory.putHost(UrlConfig.apeComHost, true, true, envUrlConfig.envConfigs.get(Type.PRE.getName()).config.configs, "ape");
        MediaExtractorsFactory.putHost(UrlConfig.ytkComHost, true, true, envUrlConfig.envConfigs.get(Type.OL.getName()).config.configs, "ape");
        MediaExtractorsFactory.putHost(UrlConfig.ytk1Host, true, true, envUrlConfig.envConfigs.get(Type.CUSTOM.getName()).config.configs, "ape");
        // The "cdn" group has both flags false and no CUSTOM entry in this sequence; PRE and OL
        // share galleryPath.
        MediaExtractorsFactory.putHost(UrlConfig.ytkGalleryBizHost, false, false, envUrlConfig.envConfigs.get(Type.DEV.getName()).config.configs, "cdn");
        MediaExtractorsFactory.putHost(UrlConfig.ytkGalleryHost, false, false, envUrlConfig.envConfigs.get(Type.TST.getName()).config.configs, "cdn");
        MediaExtractorsFactory.putHost(UrlConfig.galleryPath, false, false, envUrlConfig.envConfigs.get(Type.PRE.getName()).config.configs, "cdn");
        MediaExtractorsFactory.putHost(UrlConfig.galleryPath, false, false, envUrlConfig.envConfigs.get(Type.OL.getName()).config.configs, "cdn");
        // The "cdn_alt" group covers all five environments; PRE and OL share gallery2Path, and
        // CUSTOM reuses TST's ytkGallery2Host.
        MediaExtractorsFactory.putHost(UrlConfig.ytkGallery2BizHost, false, false, envUrlConfig.envConfigs.get(Type.DEV.getName()).config.configs, "cdn_alt");
        MediaExtractorsFactory.putHost(UrlConfig.ytkGallery2Host, false, false, envUrlConfig.envConfigs.get(Type.TST.getName()).config.configs, "cdn_alt");
        MediaExtractorsFactory.putHost(UrlConfig.gallery2Path, false, false, envUrlConfig.envConfigs.get(Type.PRE.getName()).config.configs, "cdn_alt");
        MediaExtractorsFactory.putHost(UrlConfig.gallery2Path, false, false, envUrlConfig.envConfigs.get(Type.OL.getName()).config.configs, "cdn_alt");
        MediaExtractorsFactory.putHost(UrlConfig.ytkGallery2Host, false, false, envUrlConfig.envConfigs.get(Type.CUSTOM.getName()).config.configs, "cdn_alt");
        // Called after both gallery groups have been written for every environment.
        envUrlConfig.setGalleryHosts();
        // The "planet" group goes through addConfig instead of putHost. PRE and OL share
        // planetComHost, and CUSTOM uses the TST host.
        envUrlConfig.envConfigs.get(Type.DEV.getName()).addConfig("planet", UrlConfig.ytkPlanetBizHost);
        envUrlConfig.envConfigs.get(Type.TST.getName()).addConfig("planet", UrlConfig.ytkPlanetHost);
        envUrlConfig.envConfigs.get(Type.PRE.getName()).addConfig("planet", UrlConfig.planetComHost);
        envUrlConfig.envConfigs.get(Type.OL.getName()).addConfig("planet", UrlConfig.planetComHost);
        envUrlConfig.envConfigs.get(Type.CUSTOM.getName()).addConfig("planet", UrlConfig.ytkPlanetHost);
        // The "content" group uses putHost for four environments; PRE and OL share ytkPath.
        MediaExtractorsFactory.putHost(UrlConfig.defaultYtkHost, false, false, envUrlConfig.envConfigs.get(Type.DEV.getName()).config.configs, "content");
        MediaExtractorsFactory.putHost(UrlConfig.defaultHost, false, false, envUrlConfig.envConfigs.get(Type.TST.getName()).config.configs, "content");
        MediaExtractorsFactory.putHost(UrlConfig.ytkPath, false, false, envUrlConfig.envConfigs.get(Type.PRE.getName()).config.configs, "content");
        MediaExtractorsFactory.putHost(UrlConfig.ytkPath, false, false, envUrlConfig.envConfigs.get(Type.OL.getName()).config.configs, "content");
        // CUSTOM receives the content host through addConfig, with the same defaultHost that TST
        // uses.
        envUrlConfig.envConfigs.get(Type.CUSTOM.getName()).addConfig("content", UrlConfig.defaultHost);
        // Built last, so the manager is produced after every group above has been written.
        ApiConfig.configManager = envUrlConfig.build();
        // The host listener from NetworkTools gets the same manager instance that ApiConfig now
        // holds.
        NetworkTools.getHostListener().register(ApiConfig.configManager);
        NetConfigManager manager = NetConfigManager.INSTANCE;
        // Copies the error-conversion callback from the net config into ResponseErrorHandler.
        ResponseErrorHandler.onConvertToZResponseError = NetConfigManager.getConfig().getOnConvertToZResponseError();
        // The change-user cache switch follows the net config's debug flag.
        SubUserManager.changeUserEnabledCache = NetConfigManager.getConfig().isDebug();
        return null;
    }

    @Override
    @Nullable
    public List<String> dependenciesByName() {
        // The same three dependencies as the main-process branch of the live startups, so network
        // setup waits for crash handling and privacy handling.
        return CollectionUtils3.listOfElements("com.vallenix.android.zebraenglish.startup.anchor.CrashEndAnchorStartup"
        , "com.vallenix.android.zebraenglish.startup.PrivacyHandlerStartUp"
        , "com.vallenix.android.zebraenglish.startup.CrashCleanStartUp");
    }
}
