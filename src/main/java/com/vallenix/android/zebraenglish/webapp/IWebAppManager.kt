package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.activity.portal.HomePageTab
import java.util.HashMap

interface IWebAppManager {
    /**
     * Defaults load tab 3 and do nothing when loading finishes.
     */
    fun loadWebApp(tab: Int = 3, callback: () -> Unit = {})

    fun reloadWebApps()
    fun clearWebAppCache()

    /**
     * notNull is passed through to implementations; its effect is not defined here.
     */
    fun findWebAppPath(name: String, notNull: Boolean): String?

    fun getTabUrls(): HashMap<HomePageTab, String>

    fun getTabPageName(tab: Int): String
    fun getWebAppUrl(name: String?): String?
    fun getWebAppNames(): List<String>

    /**
     * The urls of the resources downloaded ahead of the pages that use them.
     */
    fun getPreDownloadResourceList(): List<String>
}
