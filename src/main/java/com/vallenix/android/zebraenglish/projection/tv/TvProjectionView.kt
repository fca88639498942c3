/*
 * A TV casting panel that lists found devices, starts searches and begins a connection when a
 * device is picked. bindProjection must run first: it stores the lifecycle owner, view model,
 * entry image and listener that the other methods read, and wires the click paths. Each emission
 * of the view model's episodeListState replaces devices, which the adapter and the entry click
 * both read. The entry click reconnects to the saved TV address, runs a search, or first asks for
 * consent. The refresh click resets the panel to searching and calls onPlaybackFinished on the
 * view model.
 */
package com.vallenix.android.zebraenglish.projection.tv

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.projection.tv.AbsTVProjectionView
import com.vallenix.android.projection.tv.AbsTVProjectionViewModel
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.tencent.mmkv.MMKV
import com.zebra.android.projection.databinding.TvProjectionSearchingViewBinding
import com.zebra.android.service.projection.ProjectionConfigManager
import com.zebra.service.account.AccountServiceApi
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.ActivityManager2
import unnamed.BizTagProvider
import unnamed.DeviceInfo4
import unnamed.PlaybackListener2
import unnamed.ProjectionLogger
import unnamed.ProjectionStateListener
import unnamed.StringResources16
import unnamed.TvLineAdapter
import unnamed.ViewUtilsKt2

/**
 * Inflates its layout into itself at construction, so the binding views exist before initView or
 * bindProjection run.
 */
class TvProjectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsTVProjectionView(context, attrs, defStyleAttr), BizTagProvider {

    /**
     * Builds a new TvProjectionBizTag on every read, and each one reports the same fixed tag.
     */
    override val bizTag: PlaybackListener2
        get() = TvProjectionBizTag()

    class TvProjectionBizTag : PlaybackListener2 {
        override fun getTag(): String = "TvProjectionView"
    }

    private val binding: TvProjectionSearchingViewBinding =
        TvProjectionSearchingViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val userId: Int get() = AccountServiceApi.getUserLogic().userId
    /**
     * Replaced whole on each search result and read from click handlers. The copy-on-write list
     * lets the log loop and indexOfFirst iterate a stable snapshot while it is being replaced.
     */
    private val devices = CopyOnWriteArrayList<DeviceInfo4>()
    private var tvListAdapter: TvLineAdapter? = null
    private lateinit var viewLifecycleOwner: LifecycleOwner
    private var projectionEntryView: ImageView? = null
    /**
     * release uses this directly, so calling release before bindProjection throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var projectionViewModel: AbsTVProjectionViewModel
    private var stateListener: ProjectionStateListener? = null

    /**
     * Empties the device list and shows the empty state instead of the searching one. A later
     * entry click then finds no saved TV and falls back to a search.
     */
    override fun initView() {
        devices.clear()
        binding.tvEmptyWrap.visible()
        binding.tvSearchingWrap.gone()
    }

    /**
     * Hides the panel, which makes isProjecting false, and calls setPlaying on the view model. The
     * adapter's device click runs this after choosing a device.
     */
    override fun release() {
        binding.tvContainer.visibility = GONE
        projectionViewModel.setPlaying()
    }

    override fun bindProjection(
        viewLifecycleOwner: LifecycleOwner,
        projectionViewModel: AbsTVProjectionViewModel,
        projectionEntryView: ImageView?,
        stateListener: ProjectionStateListener?
    ) {
        this.viewLifecycleOwner = viewLifecycleOwner
        this.projectionViewModel = projectionViewModel
        this.projectionEntryView = projectionEntryView
        this.stateListener = stateListener
        // Both listeners go through companion functions that take this view as an argument. The
        // entry image may be null, and then only the refresh button is wired.
        projectionEntryView?.setOnClickListener { onRefreshClick(this, it) }
        binding.refreshTv.setOnClickListener { onSearchClick(this, it) }
        binding.tvList.apply {
            layoutManager = LinearLayoutManager(context)
            // The first lambda handles a tapped device. The second gives the adapter the address
            // of the view model's current item, or null when none is chosen.
            tvListAdapter = TvLineAdapter({ tvItem, it ->
                if (it == null) {
                    return@TvLineAdapter
                }
                ProjectionLogger.instance.logChooseTvDevice(2, null, it.name)
                // While a connection is still loading, the previous current item is passed to
                // onCurrentItemChanged before the delayed block replaces it.
                if (projectionViewModel.isLoading.value == true) {
                    projectionViewModel.onCurrentItemChanged(projectionViewModel.currentItem)
                }
                stateListener?.onDeviceClick()
                // After a 500 ms delay posted on the tapped row, the device becomes current, the
                // panel closes via release and the entry image hides. The view model then enters
                // CONNECTING with isLoading true. onRefreshClick's reconnect branch repeats these
                // steps but skips release.
                ViewUtilsKt2.postDelayed(tvItem, 500L) {
                    projectionViewModel.currentItem = it
                    release()
                    projectionEntryView?.gone()
                    stateListener?.onConnectingChanged(true)
                    projectionViewModel.onPlayStateChanged(ProjectionPlayState.CONNECTING)
                    projectionViewModel.isLoading.value = true
                }
            }, { projectionViewModel.currentItem?.ip })
            adapter = tvListAdapter
        }
        binding.tvInstruction.setOnClickListener {
            Analytics.logEvent("/click/SearchTV/instructionButton", Pair("projectmode", 2))
            ZebraActivityRouter.routeUrl(ProjectionConfigManager.config.tvInstructionUrl)
        }
        (binding.loadingTv.drawable as? AnimationDrawable)?.start()
        // Each emission pairs a result code with a device list. The list replaces devices
        // entirely, is logged one device per line, and then drives the UI below.
        projectionViewModel.episodeListState.observe(viewLifecycleOwner) { pair ->
            val code = pair.first
            val list = pair.second
            logTree.log(
                "browser code = ${code}, list size = ${list?.size}")
            devices.clear()
            devices.addAll(list)
            val log = StringBuffer()
            for (device in devices) {
                log.append("name：")
                    .append(device.name)
                    .append(" uid: ")
                    .append(device.uid)
                    .append(" alias: ")
                    .append(device.alias)
                    .append(" ip")
                    .append(device.ip)
                    .append(" type:")
                    .append(device.types)
                    .append("\n")
            }
            log.append("---------------------------\n")
            logTree.log(log.toString())

            // Main.immediate runs the block in place when already on the main thread instead of
            // posting it, so the panel updates in the same pass as devices.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                binding.loadingTv.gone()
                binding.refreshTv.visible()
                // Success needs both code 1 and a non-empty list. Code 1 with 3 devices hides the
                // searching text. Code 1 with an empty list, or any other code with 3 devices,
                // shows the empty state. Either way the loading image hides, refresh reappears and
                // the adapter gets devices.
                if (code == 1 && devices.isNotEmpty()) {
                    // Only the first result after a search sends an enter event, whether it
                    // succeeds or not. Later results skip it until the next search sets the flag
                    // again.
                    if (isFirstSearch) {
                        isFirstSearch = false
                        Analytics.logEvent(
                            "/event/SearchTV/DeviceListEnter",
                            Pair("projectmode", 2)
                        )
                    }
                    ProjectionLogger.instance.logSearchDeviceSuccess(2, null)
                    binding.tvSearchDeviceText.gone()
                } else {
                    if (isFirstSearch) {
                        isFirstSearch = false
                        Analytics.logEvent(
                            "/event/SearchTV/NoDeviceEnter",
                            Pair("projectmode", 2)
                        )
                    }
                    ProjectionLogger.instance.logSearchDeviceFailed(2, null)
                    logTree.log("size:${devices.size}")
                    binding.tvEmptyWrap.visible()
                    binding.tvSearchingWrap.gone()
                }
                tvListAdapter?.setTvList(devices)
            }
        }
    }

    /**
     * True while tvContainer is visible, which hidePlaying sets and release clears.
     */
    override fun isProjecting(): Boolean {
        return binding.tvContainer.visibility == VISIBLE
    }

    /**
     * Acts only while the panel is showing. Clicking refresh runs onSearchClick, which resets the
     * panel to its searching state.
     */
    override fun stopProjection() {
        if (binding.tvContainer.visibility == VISIBLE) {
            binding.refreshTv.performClick()
        }
    }

    /**
     * Clicks refresh every time, running onSearchClick synchronously, which already gives the
     * adapter the list; the list is then set once more.
     */
    override fun showPlaying() {
        binding.refreshTv.performClick()
        tvListAdapter?.setTvList(devices)
    }

    /**
     * Logs the panel-enter event and makes tvContainer visible, so isProjecting turns true and
     * stopProjection will act.
     */
    override fun hidePlaying() {
        Analytics.logEvent("/event/ProjectScreenDetail/enter", Pair("projectmode", 2))
        ProjectionLogger.instance.logProjectionPanelShow(2, null)
        binding.tvContainer.visibility = VISIBLE
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Set at each device search, cleared by its first result, which alone is logged. */
        @JvmField
        var isFirstSearch = false

        // Projection entry click: reconnects to the last TV if known, otherwise asks for protocol consent
        private fun onRefreshClick(
            tvProjectionView: TvProjectionView,
            view: View
        ) {
            Analytics.logEvent(
                "/click/EpisodeChapterTime/project",
                Pair("projectmode", 2)
            )
            ProjectionLogger.instance.logProjectionBtnClick(2, null)
            tvProjectionView.stateListener?.onRefreshStateChanged(false)
            // Consent is a stored flag, set only when the dialog below is accepted. Until then,
            // every entry click shows the dialog.
            if (MMKV.defaultMMKV().decodeBool("is_accept_protocol")) {
                // Looks up the saved address among the devices from the latest search result.
                // After initView, or before any result, devices is empty, so the lookup fails and
                // a search runs instead.
                val last_ip = MMKV.defaultMMKV().decodeString("last_TV_ip")
                val lastIndex = tvProjectionView.devices.indexOfFirst {
                    it.ip == last_ip
                }
                // Reconnect path: sets the current item and enters CONNECTING at once, with no
                // delay and without closing the panel.
                if (lastIndex > -1) {
                    tvProjectionView.logTree.log("auto connecting")
                    tvProjectionView.projectionViewModel.currentItem = tvProjectionView.devices[lastIndex]
                    tvProjectionView.projectionEntryView?.gone()
                    tvProjectionView.stateListener?.onConnectingChanged(true)
                    tvProjectionView.projectionViewModel.onPlayStateChanged(ProjectionPlayState.CONNECTING)
                    tvProjectionView.projectionViewModel.isLoading.value = true
                } else {
                    // No match: marks the list as refreshing, opens the panel and clicks refresh
                    // so onSearchClick starts a search.
                    tvProjectionView.logTree.log("refreshTvImage -> performClick()")
                    tvProjectionView.projectionViewModel.onPlayStateChanged(ProjectionPlayState.LIST_REFRESHING)
                    tvProjectionView.hidePlaying()
                    tvProjectionView.binding.refreshTv.performClick()
                }
            } else {
                // The dialog is awaited inside the coroutine. isPlaying stays true while it is
                // shown and is reset afterwards, whatever the answer.
                tvProjectionView.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    tvProjectionView.projectionViewModel.isPlaying.value = true
                    Analytics.logEvent("/event/VideoToTV/enter", Pair("projectmode", 2))
                    // With no current activity the dialog is skipped and the result counts as
                    // refused.
                    val accept = ActivityManager2.getInstance().currentActivity?.showAlertDialog(
                        title = tvProjectionView.context.resources?.getString(StringResources16.projection_protocol_dialog_title),
                        message = tvProjectionView.context.resources?.getString(StringResources16.projection_protocol_dialog_message),
                        okText = tvProjectionView.context.resources?.getString(StringResources16.projection_protocol_dialog_ok)
                    ) ?: false
                    tvProjectionView.projectionViewModel.isPlaying.value = false
                    if (accept) {
                        Analytics.logEvent(
                            "/click/VideoToTV/continueButton",
                            Pair("projectmode", 2)
                        )
                        MMKV.defaultMMKV().encode("is_accept_protocol", true)
                        // Clicks the entry image again, which re-enters onRefreshClick with
                        // consent now stored and goes on to reconnect or search.
                        tvProjectionView.projectionEntryView?.performClick()
                    } else {
                        Analytics.logEvent(
                            "/click/VideoToTV/cancelButton",
                            Pair("projectmode", 2)
                        )
                    }
                }
            }
        }

        // Refresh click: shows the searching state and starts a new device search
        private fun onSearchClick(
            tvProjectionView: TvProjectionView,
            view: View
        ) {
            Analytics.logEvent("/click/SearchTV/updateButton", Pair("projectmode", 2))
            // Sets the first-result flag that the episodeListState observer reads and clears.
            isFirstSearch = true
            Analytics.logEvent("/event/SearchTV/SearchingEnter", Pair("projectmode", 2))
            ProjectionLogger.instance.logSearchDeviceStart(2, null)
            tvProjectionView.binding.tvSearchingWrap.visibility = View.VISIBLE
            tvProjectionView.binding.tvEmptyWrap.visibility = View.GONE
            tvProjectionView.binding.loadingTv.visibility = View.VISIBLE
            tvProjectionView.binding.refreshTv.visibility = View.GONE
            tvProjectionView.binding.tvSearchDeviceText.visibility = View.VISIBLE
            // Gives the adapter the devices from the previous result, since the new search has not
            // returned yet.
            tvProjectionView.tvListAdapter?.setTvList(tvProjectionView.devices)
            // Dispatchers.Main posts this coroutine, so onPlaybackFinished runs after this click
            // handler returns.
            tvProjectionView.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                tvProjectionView.projectionViewModel.onPlaybackFinished()
            }
        }
    }
}
