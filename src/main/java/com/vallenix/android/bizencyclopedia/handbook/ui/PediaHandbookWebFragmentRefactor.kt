/*
 * Shows a 3D model inside a shared Cocos container, fetched under the "encyclopedia" key.
 * onCreateView copies the model and container settings from the arguments into public fields,
 * gives the activity-scoped view model's frogData a fresh session and logs a ShowPage event.
 * onActivityCreated then attaches the container to the inflated root. Each emission on the view
 * model's uiEvents downloads the model off the main thread and preloads "initModel" with the
 * returned path. Closing resets the container and emits closeEvents once the fragment is resumed.
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper
import com.vallenix.android.bizencyclopedia.handbook.model.PediaHandbookEventData
import com.vallenix.android.cocos.container.api.CocosContainerServiceApi
import com.vallenix.android.pediahandbook.databinding.FragmentEncyclopediaWebBinding
import com.vallenix.android.zebraenglish.util.sendWithMergedExtras
import com.vallenix.android.zebraenglish.util.ui.viewLifecycle
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.util.observeWithLifecycleOwner
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ContainerLoadCallback
import unnamed.ContainerEventCallback
import unnamed.ContainerHost
import unnamed.KvStorage
import unnamed.Model3DViewModel
import unnamed.ViewUtils2

/**
 * The fragment passes itself three times to attachTo, so it fills the load-callback,
 * event-callback and host roles for the container.
 */
class PediaHandbookWebFragmentRefactor : BaseFragment(), ContainerLoadCallback, ContainerEventCallback, ContainerHost {

    @JvmField
    var scene: String? = null

    @JvmField
    var modelName: String? = null

    @JvmField
    var modelUrl: String? = null

    @JvmField
    var backgroundColor: String? = null

    @JvmField
    var containerUrl: String? = null

    /**
     * Bound to the view lifecycle; it is set only when onCreateView inflates a view, so code that
     * runs without a view must not touch it.
     */
    private var binding: FragmentEncyclopediaWebBinding by viewLifecycle()
    private val pageViewModelLazy = activityViewModels<Model3DViewModel>()

    fun getPageViewModel(): Model3DViewModel = pageViewModelLazy.value

    /**
     * Starts at construction and is overwritten after every model download finishes.
     */
    private var modelLoadedTime = System.currentTimeMillis()

    val createdTime = System.currentTimeMillis()

    /**
     * The reset runs at once, but launchWhenResumed holds the closeEvents emission until the
     * fragment reaches RESUMED.
     */
    override fun webViewCloseWhenResumed() {
        val cocos =
            CocosContainerServiceApi.INSTANCE.getInstance("encyclopedia")
        cocos.reset()
        lifecycleScope.launchWhenResumed {
            getPageViewModel().emitUI(getPageViewModel().closeEvents, Unit)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A restored instance returned null from onCreateView, so binding was never set and the
        // container must not be attached.
        if (view == null) return
        val api = CocosContainerServiceApi.INSTANCE.getInstance("encyclopedia")
        // The callback is set before attachTo, so the container reports with the same frogData
        // that ShowPage used.
        api.setCallback(getPageViewModel().frogData)
        api.attachTo(
            binding.root,
            this,
            containerUrl ?: "",
            this,
            this,
            0
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // A restored instance removes itself instead of building its view
        if (savedInstanceState != null) {
            parentFragmentManager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
            return null
        }

        binding = FragmentEncyclopediaWebBinding.inflate(inflater)

        getPageViewModel().uiEvents.observeWithLifecycleOwner(viewLifecycleOwner) {
            // Each uiEvents emission starts its own coroutine in the fragment's lifecycleScope,
            // not the view's.
            lifecycleScope.launch {
                delay(20)
                val beforePathTime = System.currentTimeMillis()
                // loadPath runs on the IO dispatcher, so a blocking download stays off the main
                // thread; a null modelUrl is passed as "".
                val cocosPath = withContext(Dispatchers.IO) {
                    CocosContainerServiceApi.INSTANCE.getCocosDownloadHelper()
                        .loadPath(modelUrl ?: "", null, getPageViewModel().frogData)
                }
                // Elapsed milliseconds for the download, e.g. a start at 1000 and an end at 1240
                // gives 240.
                val afterPathTime = System.currentTimeMillis() - beforePathTime
                PediaCardClogHelper.clog(
                    Pair("duration", afterPathTime),
                    Pair("modelUrl", modelUrl),
                    Pair("containerUrl", containerUrl)
                ).i("Catalog/CardDetail/DownloadModel")
                modelLoadedTime = System.currentTimeMillis()
                CocosContainerServiceApi.INSTANCE.getInstance("encyclopedia").preload(
                    "initModel",
                    PediaHandbookEventData(
                        scene,
                        null,
                        backgroundColor,
                        cocosPath,
                        modelName,
                        KvStorage.getStorage(null).getBoolean("encyclopedia_detail_show_hand", true).apply {
                            // apply hands back the value just read while clearing the stored flag,
                            // so only the first preload after a fresh storage gets true and every
                            // later one gets false.
                            if (this) {
                                KvStorage.getStorage(null).putBoolean("encyclopedia_detail_show_hand", false)
                            }
                        },
                        ViewUtils2.dpToPx(1)
                    )
                )
            }
        }
        // Missing argument keys leave these fields null; the download coroutine and attachTo later
        // turn a null URL into "".
        scene = arguments?.getString("scene")
        modelName = arguments?.getString("model_name")
        backgroundColor = arguments?.getString("background_color")
        modelUrl = arguments?.getString("model_url")
        containerUrl = arguments?.getString("container_url")
        // Null when preloadState holds no value; isPreload then stays null and the pair is left
        // out of ShowPage.
        val preloaded = CocosContainerServiceApi.INSTANCE.getInstance("encyclopedia").preloadState.value?.isFinished
        if (preloaded == true) {
            PediaCardClogHelper.clog(
                Pair("duration", 0),
                Pair("containerUrl", containerUrl)
            ).i("Catalog/CardDetail/DownloadContainer")
        }
        getPageViewModel().frogData.run {
            page = "encyclopedia_handbook"
            // Always "false".
            isOldDevice = false.toString()
            isPreload = preloaded?.toString()
            sessionId = UUID.randomUUID().toString()
        }
        // listOfNotNull drops only the absent isPreload pair; any other null value is sent as an
        // empty string.
        val dataPrefix = getPageViewModel().frogData.eventPrefix
        "$dataPrefix/ShowPage".sendWithMergedExtras(
            null,
            *listOfNotNull(
                "sessionId" to getPageViewModel().frogData.sessionId,
                "page" to getPageViewModel().frogData.page,
                getPageViewModel().frogData.isPreload?.let { "isPreload" to it },
                "offset" to "0",
                "duration" to "0",
                "isOldDevice" to getPageViewModel().frogData.isOldDevice
            ).map { (key, value) -> key to value.orEmpty() }.toTypedArray()
        )
        return binding.root
    }

    /**
     * The container takes no back press (its controller has no back step), so the detail page that
     * hosts it closes itself.
     */
    fun onBackPressed(): Boolean = false
}
