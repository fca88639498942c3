/*
 * Collects the pre-downloader's settings into the shared Injector state. The caller's block runs
 * against a throwaway Config whose methods store the start and stop callbacks and append screen
 * names and interceptors, then the enabled flag is raised.
 */
package unnamed

import com.vallenix.android.zebraenglish.predownloader.predownload.inject.Injector

/**
 * The pre-downloader's set-up (PreDownloadService.getPreDownloaderInit): the block fills Injector,
 * which the lifecycle callbacks and ZbPreDownloadManager read, and Injector is then marked set up.
 */
object PreDownloaderInitImpl : PreDownloaderInit {

    override fun init(block: PreDownloaderInit.Config.() -> Unit) {
        object : PreDownloaderInit.Config {
            override fun onStart(action: () -> Unit) {
                Injector.webAppDownloadResourcesIfNeedCallback = action
            }

            override fun onStop(action: () -> Unit) {
                Injector.webAppStopDownloadResourcesIfNeedCallback = action
            }

            override fun addActivityNames(names: List<String>) {
                // Each call appends to the list already held instead of replacing it, so two calls
                // keep both lists, and duplicates stay.
                Injector.urlWhitelist = Injector.urlWhitelist + names
            }

            override fun addExcludedActivities(names: List<String>) {
                Injector.urlBlacklist = Injector.urlBlacklist + names
            }

            override fun addInterceptors(interceptors: List<PreDownloadListener>) {
                // orEmpty lets the first call start from an empty list while the interceptors are
                // still null.
                Injector.listeners = Injector.listeners.orEmpty() + interceptors
            }
        }.block()
        // Set only after the block has returned, so a block that throws leaves enabled as it was.
        Injector.enabled = true
    }
}
