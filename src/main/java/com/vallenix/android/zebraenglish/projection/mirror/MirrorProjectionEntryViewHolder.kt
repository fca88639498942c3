/*
 * Drives the mirror-casting panel by wiring the entry icon, refresh and end buttons to device
 * search or projection shutdown, and by keeping the panel's views in step with two observed
 * ProjectionManager streams. Browse results refill a device list that the ProjectionTvAdapter
 * holds by reference, so every change to it is followed by notifyDataSetChanged. Play-state
 * updates swap the icon and switch the button bar between refresh and end. Searching goes through
 * startBrowsing, which sets the searching views before it posts BROWSING and starts the browse.
 * Each view is looked up from rootView the first time it is used.
 */
package com.vallenix.android.zebraenglish.projection.mirror

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.service.projection.ProjectionConfigManager
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.LogData
import unnamed.Logger
import unnamed.ProjectionEntry
import unnamed.ProjectionLogger
import unnamed.ProjectionTvAdapter
import unnamed.R
import unnamed.TargetState
import unnamed.TvEventTracker
import unnamed.ViewUtils2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Mirror projection entry view holder.
 * Handles projection entry UI and interactions for mirror casting mode.
 */
class MirrorProjectionEntryViewHolder(
    private val lifecycleOwner: LifecycleOwner,
    val callback: ((Boolean) -> Unit)?,
    val rootView: View,
    private val entryIcon: ImageView?,
    private val trackingInfo: LogData?,
) : ProjectionEntry {

    /**
     * Passed to the adapter in init, so it is only ever changed in place. The copy-on-write list
     * lets logging and adapter reads iterate while the observer clears and refills it.
     */
    private val devices: CopyOnWriteArrayList<TargetState> = CopyOnWriteArrayList()
    /**
     * Filled in init through also, because inside tvList.apply the name adapter refers to the
     * RecyclerView property, not this field.
     */
    private var adapter: ProjectionTvAdapter? = null

    /**
     * Each view below is resolved on first access through viewById, not at construction.
     */
    private val container: LinearLayout by viewById(R.id.tv_container)
    private val titleLayout: RelativeLayout by viewById(R.id.rl_title)
    private val tvText: TextView by viewById(R.id.tv_text)
    private val refreshStopContainer: LinearLayout by viewById(R.id.refresh_and_stop_button_container)
    private val refreshButton: LinearLayout by viewById(R.id.refresh_projection_button)
    private val endButton: TextView by viewById(R.id.end_projection_button)
    private val tvInstruction: TextView by viewById(R.id.tv_instruction)
    private val searchingAndResultWrap: LinearLayout by viewById(R.id.tv_searching_and_result_wrap)
    private val tvSearching: LinearLayout by viewById(R.id.tv_searching)
    private val tvList: RecyclerView by viewById(R.id.tv_list)
    private val emptyWrap: LinearLayout by viewById(R.id.tv_empty_wrap)
    private val projectionEmptyDescription: TextView by viewById(R.id.projection_empty_description)

    /**
     * Kept as a lambda so the adapter can restore the idle bar itself. It shows refresh, hides end
     * and puts the icon back to the video image.
     */
    private val showRefreshButton: () -> Unit = {
        refreshStopContainer.visible()
        refreshButton.visible()
        endButton.gone()
        entryIcon?.setImageResource(R.drawable.episode_icon_tv_video)
    }

    init {
        // Setup icon click listener.
        entryIcon?.setOnClickListener { onMirrorEntryClick(it) }

        // Initial icon state.
        if (ProjectionManager.playState().value == ProjectionPlayState.PLAYING) {
            entryIcon?.setImageResource(R.drawable.episode_icon_tv_connected)
        } else {
            entryIcon?.setImageResource(R.drawable.episode_icon_tv_video)
        }

        // Refresh button.
        refreshButton.setOnClickListener { onMirrorEntryClick(it) }

        // End button.
        endButton.setOnClickListener { onEntryIconClick(it) }

        // Setup list.
        tvList.apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter receives the shared list, the title view and showRefreshButton, so rows
            // can change the title and restore the bar directly.
            adapter = ProjectionTvAdapter(
                lifecycleOwner,
                context as? YtkActivity,
                devices,
                tvText,
                showRefreshButton,
                trackingInfo
            ).also { this@MirrorProjectionEntryViewHolder.adapter = it }
        }

        // Instruction text.
        tvInstruction.setOnClickListener { openInstructions() }
        // Tapping the empty-state text searches again, without the connecting toast.
        projectionEmptyDescription.setOnClickListener { startBrowsing(false) }

        // Large screen styling.
        if (ProjectionConfigManager.config.isLargeScreen) {
            // On large screens the title and button bar are both 96dp high, and the bar gets a
            // 28dp top padding while keeping its other padding.
            titleLayout.setLayoutHeight(ViewUtils2.dpToPx(96))
            refreshStopContainer.setLayoutHeight(ViewUtils2.dpToPx(96))
            refreshStopContainer.apply {
                setPadding(paddingLeft, ViewUtils2.dpToPx(28), paddingRight, paddingBottom)
            }
        }

        // Each result is a pair of reason code and device list. Results arriving while a
        // connection is in progress are dropped entirely.
        ProjectionManager.browseResult.observe(lifecycleOwner, { (reason, newDevices) ->
            if (ProjectionManager.connecting) {
                return@observe
            }
            // Once connected, a new result does not replace the list; the panel just switches to
            // the end-button state.
            if (ProjectionManager.playState().value == ProjectionPlayState.PLAYING ||
                ProjectionManager.playState().value == ProjectionPlayState.CONNECTING_SUCCESS
            ) {
                showConnectedState()
                return@observe
            }
            // Contents are replaced in place so the adapter's reference stays valid.
            devices.clear()
            devices.addAll(newDevices)
            Logger.tag("ProjectionManager").i("browseResult size:${devices.size}")

            // Builds one log line per device, followed by a separator line.
            val sb = StringBuffer()
            devices.forEach {
                sb.append("name：")
                    .append(it.target.name)
                    .append(" uid: ")
                    .append(it.target.uid)
                    .append(" alias: ")
                    .append(it.target.alias)
                    .append(" ip")
                    .append(it.target.ip)
                    .append(" type:")
                    .append(it.target.types)
                    .append("\n")
            }
            sb.append("---------------------------\n")
            Logger.tag("ProjectionManager").i(sb.toString())

            // Main.immediate runs the update without re-dispatch when already on the main thread.
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                showRefreshButton()
                // Result code 1 means the browse found devices.
                if (reason == 1 && devices.isNotEmpty()) {
                    TvEventTracker.reportDeviceListEnter(trackingInfo)
                    ProjectionLogger.instance.logSearchDeviceSuccess(1, trackingInfo)
                    showListState()
                    adapter?.notifyDataSetChanged()
                } else {
                    TvEventTracker.reportNoDeviceEnter(trackingInfo)
                    ProjectionLogger.instance.logSearchDeviceFailed(1, trackingInfo)
                    Logger.tag("ProjectionManager").i("size:${devices.size}")
                    emptyWrap.visible()
                    searchingAndResultWrap.gone()
                }
            }
        })

        ProjectionManager.playState().observe(lifecycleOwner, { state ->
            when (state) {
                ProjectionPlayState.PLAYING -> {
                    Logger.tag("ProjectionManager").i("TV_PLAY_STATE_PLAYING")
                    entryIcon?.setImageResource(R.drawable.episode_icon_tv_connected)
                    adapter?.notifyDataSetChanged()
                }

                ProjectionPlayState.PLAYING_PAUSE -> {
                    Logger.tag("ProjectionManager").i("TV_PLAY_STATE_PLAYING_PAUSE")
                }

                // Hiding the bar while connecting leaves neither refresh nor end tappable until a
                // later state shows it again.
                ProjectionPlayState.CONNECTING -> {
                    Logger.tag("ProjectionManager").i("TV_PLAY_STATE_CONNECTING")
                    TvEventTracker.reportConnectingEnter(trackingInfo)
                    refreshStopContainer.gone()
                }

                // The error message replaces the title, and refresh comes back so the user can
                // search again.
                ProjectionPlayState.CONNECTING_ERROR -> {
                    Logger.tag("ProjectionManager").i("TV_PLAY_STATE_CONNECTING_ERROR")
                    tvText.text = LangUtils.getString(R.string.projection_mirror_error_try_later)
                    showRefreshButton()
                    adapter?.notifyDataSetChanged()
                }

                ProjectionPlayState.CONNECTING_SUCCESS -> {
                    Logger.tag("ProjectionManager").i("TV_PLAY_STATE_CONNECTING_SUCCESS")
                    showConnectedState()
                    adapter?.notifyDataSetChanged()
                }

                ProjectionPlayState.PLAYING_STOP -> {
                    Logger.tag("ProjectionManager").i("TV_PLAY_STATE_PLAYING_STOP")
                    TvEventTracker.reportTvExitEnter(trackingInfo)
                    // Clearing connectedDevice before rebinding means the adapter sees no
                    // connected device when rows redraw.
                    ProjectionManager.connectedDevice = null
                    adapter?.notifyDataSetChanged()
                    showRefreshButton()
                }

                ProjectionPlayState.PLAYING_ERROR -> {
                    Logger.tag("ProjectionManager").i("TV_PLAY_STATE_PLAYING_ERROR")
                    TvEventTracker.reportConnectFail(trackingInfo)
                    // Same clearing as the stop case, reported as a connect failure.
                    ProjectionManager.connectedDevice = null
                    adapter?.notifyDataSetChanged()
                    showRefreshButton()
                }

                ProjectionPlayState.PROJECTION_END -> {
                    // Only the icon is reset here; the button bar and list are left as they are.
                    entryIcon?.setImageResource(R.drawable.episode_icon_tv_video)
                }

                else -> {}
            }
        })
    }

    /**
     * Logs the exit. If the view sits in a live YtkActivity, it asks for confirmation and closes
     * the projection and hides the panel only on OK. In any other context it closes immediately
     * without asking.
     */
    private fun onEntryIconClick(view: View) {
        TvEventTracker.reportExitTvClick(trackingInfo)
        ProjectionLogger.instance.logEndProjection(1, trackingInfo)
        val context = view.context
        if (context is YtkActivity && !context.isFinishing && !context.isFinished) {
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                val showConfirm = context.showAlertDialog(
                    message = LangUtils.getString(R.string.projection_mirror_end_dialog_message),
                    cancelText = LangUtils.getString(R.string.zebra_common_cancel),
                    okText = LangUtils.getString(R.string.projection_mirror_end_dialog_ok),
                    okTextColor = R.color.global_zebra
                )
                // A false result, such as cancel, leaves both the projection and the panel
                // untouched.
                if (showConfirm) {
                    ProjectionManager.closeProjection()
                    container.gone()
                }
            }
        } else {
            ProjectionManager.closeProjection()
            container.gone()
        }
    }

    /**
     * Opens the panel and logs it on every click, then branches on whether a connection is already
     * up.
     */
    private fun onMirrorEntryClick(view: View) {
        Logger.tag("ProjectionManager").i("Mirror projection entry click, projectionPlayState = ${ProjectionManager.playState().value}")
        TvEventTracker.reportEpisodeProjectClick(trackingInfo)
        ProjectionLogger.instance.logProjectionBtnClick(1, trackingInfo)
        container.visible()
        TvEventTracker.reportProjectDetailEnter(trackingInfo)
        ProjectionLogger.instance.logProjectionPanelShow(1, trackingInfo)
        if (ProjectionManager.playState()
                .value == ProjectionPlayState.CONNECTING_SUCCESS ||
            ProjectionManager.playState().value == ProjectionPlayState.PLAYING
        ) {
            // The callback is told true only for CONNECTING_SUCCESS or PLAYING, otherwise false.
            callback?.invoke(true)
            // When devices are already known, they are shown again with the end button.
            if (!devices.isEmpty()) {
                showListState()
                adapter?.notifyDataSetChanged()
                showConnectedState()
            } else {
                // With an empty list but a known connected device, the list is rebuilt from the
                // last browse result. It falls back to just the connected device if that result is
                // missing or empty.
                val connectedDevice = ProjectionManager.connectedDevice
                if (connectedDevice != null) {
                    showListState()
                    val browseResult =
                        ProjectionManager.browseResult.value?.second as? ArrayList<TargetState?>
                    if (browseResult != null && browseResult.isNotEmpty()) {
                        // The browse result goes through prioritizeLatestDevice before it is
                        // copied into the shared list.
                        ProjectionManager.prioritizeLatestDevice(browseResult)
                        devices.addAll(browseResult)
                    } else {
                        devices.add(connectedDevice)
                    }
                    adapter?.notifyDataSetChanged()
                    showConnectedState()
                } else {
                    // Connected state but no device known: any running projection is closed, then
                    // after a 500 ms pause a fresh search starts.
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        if (ProjectionManager.projecting) {
                            ProjectionManager.closeProjection()
                            delay(500L)
                        }
                        startBrowsing(false)
                    }
                }
            }
        } else {
            callback?.invoke(false)
            startBrowsing(false)
        }
    }

    /**
     * The flag only matters while a connection is in progress. In that case the method shows at
     * most a toast and changes nothing else.
     */
    fun startBrowsing(showToastOnConnecting: Boolean) {
        // If already connecting, show toast and return.
        if (ProjectionManager.connecting) {
            if (showToastOnConnecting) {
                ZToast.showToast(
                    LangUtils.getString(R.string.projection_mirror_connecting_try_later),
                    ToastType.TIP
                )
            }
            return
        }
        TvEventTracker.reportSearchingEnter(trackingInfo)
        ProjectionLogger.instance.logSearchDeviceStart(1, trackingInfo)
        // Switches to the searching view: bar, empty view and list hidden, searching indicator
        // shown, and the title reset.
        refreshStopContainer.gone()
        emptyWrap.gone()
        searchingAndResultWrap.visible()
        tvSearching.visible()
        tvList.gone()
        tvText.text = LangUtils.getString(R.string.projection_mirror_select_tv_device)

        // Any running projection is closed and given 500 ms before BROWSING is posted and the
        // browse is requested.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (ProjectionManager.projecting) {
                ProjectionManager.closeProjection()
                delay(500L)
            }
            // postValue delivers on the main thread later, so observers may see BROWSING after
            // startBrowseIfNeeded has been called.
            ProjectionManager.playState().postValue(ProjectionPlayState.BROWSING)
            ProjectionManager.startBrowseIfNeeded()
        }
    }

    /**
     * Shows the list in place of the searching indicator and the empty view, without touching the
     * button bar.
     */
    fun showListState() {
        emptyWrap.gone()
        searchingAndResultWrap.visible()
        tvSearching.gone()
        tvList.visible()
    }

    /**
     * Empties the shared list and falls back to the empty view with the refresh button.
     */
    override fun reset() {
        devices.clear()
        searchingAndResultWrap.gone()
        emptyWrap.visible()
        showRefreshButton()
    }

    /**
     * The end button replaces refresh while connected.
     */
    fun showConnectedState() {
        refreshStopContainer.visible()
        refreshButton.gone()
        endButton.visible()
        entryIcon?.setImageResource(R.drawable.episode_icon_tv_connected)
    }

    /**
     * Reports the panel as visible only when its container is VISIBLE; INVISIBLE and GONE both
     * count as hidden.
     */
    override fun isViewVisible(): Boolean {
        return container.visibility == View.VISIBLE
    }

    fun openInstructions() {
        TvEventTracker.reportInstructionClick(trackingInfo)
        ZebraActivityRouter.routeUrl(ProjectionConfigManager.config.mirrorInstructionUrl)
    }

    /**
     * Hides the panel first, then closes the projection.
     */
    override fun release() {
        container.gone()
        ProjectionManager.closeProjection()
    }

    /**
     * The cast is unchecked, so a view of the wrong type fails only on first access. NONE mode
     * means the lookup is done without locking.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> viewById(@IdRes id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        rootView.findViewById<View>(id) as T
    }
}
