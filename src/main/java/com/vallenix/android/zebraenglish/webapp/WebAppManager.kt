/*
 * Keeps the web app config fetched from the server and answers lookups from it: page paths per
 * entry key, preload URLs and resource lists. loadWebApp fetches the config on the main dispatcher
 * with the request on IO, saves the mall page path to key-value storage, then calls reloadWebApps
 * unless the pre-download A/B test is open. reloadWebApps checks the H5 cache and starts one
 * DownloadTask for missing resources, which clearWebAppCache cancels. Until a config is stored,
 * config lookups give null, empty values or the fallback URL.
 */
package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.vallenix.android.network.util.H5Util
import com.vallenix.android.ytkresourcecache.downloader.DownloadTask
import com.vallenix.android.zebraenglish.activity.portal.HomePageCurryTab
import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.oral.data.DeviceDataHolder
import com.vallenix.android.zebraenglish.webapp.api.WebAppServerApi
import com.vallenix.android.zebraenglish.webapp.data.WebAppConfig
import com.zebra.biz.launch.LaunchServiceApi
import com.zebra.service.predownload.PreDownloadServiceApi
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApiHostConfig
import unnamed.DeviceUtils
import unnamed.KvStorage
import unnamed.Logger
import unnamed.postDelayedToMain

object WebAppManager : IWebAppManager {

    /**
     * Null until loadWebApp stores a result; a null service also assigns null here.
     */
    private var webAppConfig: WebAppConfig? = null
    /**
     * The last started download; reloadWebApps won't start another while this one reports
     * isDownloading.
     */
    private var downloadTask: DownloadTask? = null
    /**
     * Makes loadWebApp return early while a fetch runs; set inside the coroutine and cleared in
     * its finally block.
     */
    private var checkingResources = false
    private val hotWebAppPageUrlMap = hashMapOf(
            HomePageCurryTab.LESSON to "tab_sale",
            HomePageCurryTab.MISSION to "tab_mission",
            HomePageCurryTab.MISC to "tab_me",
    )

    /**
     * Fixed page name per home tab; getTabUrls hands out this same map instance, not a copy.
     */
    private val tabPageNames = hashMapOf(
                HomePageTab.LESSON to "tab_sale",
                HomePageTab.MISSION to "tab_mission",
                HomePageTab.READING to "tab_extension",
                HomePageTab.MISC to "tab_me",
        )

    override fun getWebAppNames(): List<String> {
        return webAppConfig?.resourceList?.toList() ?: emptyList()
    }

    /**
     * Null when the name, config, preload map or URL list is missing, or when the list is empty.
     */
    override fun getWebAppUrl(name: String?): String? {
        if (name == null) return null
        return webAppConfig?.preload?.get(name)?.firstOrNull()
    }

    override fun getTabPageName(
        productId: Int
    ): String {
        // Prefers the config's mall path and falls back to the copy loadWebApp saved in key-value
        // storage.
        var score = findWebAppPath(
            "page_ip_mall",
            false
        ).let {
            if (it.isNullOrEmpty()) KvStorage.getDefault(null).get("page_ip_mall", "") else it
        }
        // A path without "#/" gets "#/commodityDetails?id=7" for productId 7; one ending in "#/"
        // gets only "commodityDetails?id=7"; no path at all gives "".
        return if (score.isNotEmpty()) {
            score + if (!score.contains("#/")) "#/commodityDetails?id=${productId}" else "commodityDetails?id=${productId}"
        } else ""
    }

    override fun findWebAppPath(
        subPath: String,
        defaultIfNull: Boolean
    ): String? {
        val result = webAppConfig?.entryConfig?.get(subPath)
        val defaultUrl =  "/conan-web-app/android/redirect/" + subPath + "?version=" + DeviceUtils.getVersionName()
        // The fallback points at the redirect route for subPath plus the app version, on the
        // resolved web host; it is built on every call.
        val defaultFullUrl = "https://" + H5Util.hostSets.value.resolve().getAddress(ApiHostConfig.webHost) + defaultUrl
        LaunchServiceApi.tracker.onResult(subPath, null)
        if (result.isNullOrEmpty()) {
            // Each miss is logged, whether or not the fallback is then returned.
            SlsClog.logToConan("webapp/missWebappkey", "webappKey" to subPath)
        }
        // The fallback is used only when the entry is null or empty and defaultIfNull is true;
        // otherwise the entry is returned as it is, even null or empty.
        return if ((result.isNullOrEmpty()) && defaultIfNull) {
            defaultFullUrl
        }else result
    }

    override fun loadWebApp(retry: Int, onEnd: () -> Unit){
        // A negative retry ends the chain; each failure below retries with retry - 1, so retry=2
        // allows up to three attempts.
        if (retry < 0 || checkingResources) return
        Logger.tag("WebAppManager").info("checkResources retry=$retry")
        GlobalScope.launch(Dispatchers.Main){
            try {
                checkingResources = true
                // The device memory value is sent as "0" when null or empty.
                webAppConfig = withContext(Dispatchers.IO) {
                    WebAppServerApi.service?.getWebAppConfig(
                        (DeviceDataHolder.getDeviceData().memory ?: "").ifEmpty { "0" }
                    )
                }
                // Writes the mall path only when it differs from the stored one, so getTabPageName
                // can fall back to it when the config has no entry.
                WebAppManager.findWebAppPath(
                    "page_ip_mall",
                    false
                )?.let { page_ip_mall ->
                    if (KvStorage.getDefault(null)
                            .get("page_ip_mall", "") != page_ip_mall
                    ) {
                        KvStorage.getDefault(null)
                            .putString("page_ip_mall", page_ip_mall)
                    }
                }

                if ((!PreDownloadServiceApi.preDownloaderABTestLogic.isOpen())) {
                    reloadWebApps()
                }

                // onEnd runs only after a successful pass; if every retry fails it is never
                // called.
                onEnd()
            }catch(e: Throwable) {
                Logger.tag("WebAppManager").error(e, "checkResources failed")
                // finally clears checkingResources long before this one-second retry fires, so the
                // guard doesn't block it.
                postDelayedToMain(1000) { loadWebApp(retry - 1, onEnd)}
            }finally {
                checkingResources = false
            }
        }
    }

    /**
     * Empty until a config is loaded.
     */
    override fun getPreDownloadResourceList(): List<String> = (webAppConfig?.resourceList ?: emptyList()).filter { it.isNotEmpty() }

    override fun getTabUrls(): HashMap<HomePageTab, String> {
        return tabPageNames
    }

    override fun reloadWebApps() {
        val webAppUrls = webAppConfig?: return
        val webAppUrlAll = (webAppUrls.resourceList ?: emptyList()).filter { it.isNotEmpty() }
        if (webAppUrlAll.isEmpty()) return
        // any stops at the first missing file, so only the files checked before it get their
        // modification time refreshed.
        val fileNotExists = webAppUrlAll.any {
            val file = WebAppServiceApi.h5WebAppCacheStorage.getFile(it)
            file?.setLastModified(System.currentTimeMillis())
            file == null || !file.exists()
        }
        if (!fileNotExists) return // not need

        // A finished or cancelled task doesn't block a new download.
        downloadTask?.takeIf { it.isDownloading }?.let { return } // downloading

        Logger.tag("WebAppManager").info("downloadResourcesIfNeed")

        // Null entries become "" and are dropped by the isNotEmpty filter; distinct avoids downloading the same
        // URL twice.
        val urls = (webAppConfig?.resourceList ?: emptyList()).map { it ?: "" }.filter {it.isNotEmpty()}.filter {
            val file = WebAppServiceApi.h5WebAppCacheStorage.getFile(it)
            file == null || !file.exists()
        }.distinct()


        // Stored before start so that clearWebAppCache can cancel it.
        DownloadTask(
            urls, h5WebAppCacheStorage, GlobalOkHttpManager.defaultOkHttpClient,
            onSuccess = { Logger.tag("WebAppManager").info("downloadResourcesIfNeed succeed") },
            onFailed = { Logger.tag("WebAppManager").error(it, "downloadResourcesIfNeed failed") },
        ).also { downloadTask = it }.start()
    }


    /**
     * Only cancels and drops the current download; the cached files and the config stay as they
     * are.
     */
    override fun clearWebAppCache() {
        Logger.tag("WebAppManager").info("stopDownloadIfNeed")
        downloadTask?.cancel()
        downloadTask = null
    }

}
