/*
 * Configures the pre-download service in one builder call. It sets start and stop hooks that
 * reload or clear the web app cache, and it names the home activities to include and the web,
 * encyclopedia, game and welcome activities to exclude. It also adds a web app cache interceptor
 * and then logs that setup is done.
 */
package com.zebra.pedia.api.border.base.subject.internal

import com.vallenix.android.bizencyclopedia.catalog.api.PediaCatalogServiceApi
import com.vallenix.android.bizencyclopedia.handbook.api.PediaHandbookServiceApi
import com.vallenix.android.encyclopedia.api.EncyclopediaServiceApi
import com.vallenix.android.pedia.game.api.service.PediaGameServiceApi
import com.vallenix.android.zebraenglish.web.GeneralShareWebAppActivity
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.zebra.biz.home.HomeAutoServiceApi
import com.zebra.biz.launch.LaunchServiceApi
import com.zebra.pedia.home.hd.activity.HomeNewHDActivityV2
import com.zebra.service.predownload.PreDownloadServiceApi
import com.zebra.service.web.WebServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import unnamed.Logger4
import unnamed.WebAppCacheInterceptor

object PreDownloaderInitializer {

    @JvmStatic
    fun initialize() {
        // The builder block registers the hooks and lists. onStart reloads the web apps and onStop
        // clears the web app cache.
        PreDownloadServiceApi.preDownloaderInit.init {
            onStart { WebAppServiceApi.getWebAppManager().reloadWebApps() }
            onStop { WebAppServiceApi.getWebAppManager().clearWebAppCache() }
            // Both the home activity name reported by the home service and the HD home activity
            // are included.
            addActivityNames(
                listOf(
                    HomeAutoServiceApi.getHomeActivityName(),
                    HomeNewHDActivityV2::class.java.name,
                )
            )
            // filterNotNull drops any name a service returns as null, before the encyclopedia's
            // own list of activities that cannot download is appended.
            addExcludedActivities(
                arrayListOf(
                    WebServiceApi.getZebraChannelWebAppActivityClassName(),
                    GeneralShareWebAppActivity::class.java.name,
                    WebAppActivity::class.java.name,
                    EncyclopediaServiceApi.INSTANCE.getPediaAiWebActivityName(),
                    PediaHandbookServiceApi.INSTANCE.getPediaCardListActivityName(),
                    PediaCatalogServiceApi.INSTANCE.getPediaCatalogDetailActivityName(),
                    PediaCatalogServiceApi.INSTANCE.getPediaCatalogDetailActivityName(),
                    PediaGameServiceApi.INSTANCE.getPediaGameActivityName()
                ).filterNotNull() + EncyclopediaServiceApi.INSTANCE.getCannotDownActivityClassNameList()
            )
            // The welcome page is passed in a separate call and without the null filter used
            // above.
            addExcludedActivities(listOf(LaunchServiceApi.getWelcomePageName()))
            // Each call to initialize creates a new interceptor instance.
            addInterceptors(listOf(WebAppCacheInterceptor()))
        }
        Logger4.withTag("ZbPre").info("PreDownloaderInitializer done")
    }
}
