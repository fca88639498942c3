/*
 * Drives the panel where the user picks a TV for screen mirroring and ends a running projection.
 * bindPlayer stores the lifecycle owner, status icon, log data and result callback, wires the
 * clicks, builds the list adapter over the shared devices list, and observes two ProjectionManager
 * streams. Browse results refill that list and switch between the empty and list layouts;
 * play-state changes swap the status icon and the refresh and end buttons. stopMirror opens the
 * panel and either shows the current connection or starts a search. bindPlayer must run before
 * stopMirror, startSearching or onProjectionIconClick, because they use the lateinit lifecycle
 * owner.
 */
package com.vallenix.android.zebraenglish.projection.mirror

import unnamed.TagProvider
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.projection.mirror.AbsMirrorProjectionView
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.projection.R
import com.zebra.android.projection.databinding.MirrorProjectionSearchingViewBinding
import com.zebra.android.service.projection.ProjectionConfigManager
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import com.zebra.service.account.AccountServiceApi
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.LogData
import unnamed.ProjectionLogger
import unnamed.ProjectionTvAdapter
import unnamed.TargetState
import unnamed.TvEventTracker
import unnamed.ViewUtils2

class MirrorProjectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbsMirrorProjectionView(context, attrs, defStyleAttr), BizTagProvider {

    /**
     * Set only in bindPlayer, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewLifecycleOwner: LifecycleOwner
    private var logData: LogData? = null
    private var resultCallback: ((Boolean) -> Unit)? = null
    private var statusIcon: ImageView? = null

    /**
     * Inflated with attachToParent true, so the layout is added to this view as it is constructed.
     */
    private val binding =
        MirrorProjectionSearchingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The getter builds a new MirrorBizTag on each read.
     */
    override val bizTag: TagProvider get() = MirrorBizTag()

    /**
     * The adapter receives this same instance, so clear and addAll here change what it shows once
     * it is notified. Copy-on-write lets a running iteration keep its snapshot while the list is
     * replaced.
     */
    private val devices = CopyOnWriteArrayList<TargetState>()

    private var adapter: ProjectionTvAdapter? = null

    private val userId: Int
        get() = AccountServiceApi.userLogic.userId

    /**
     * Idle layout: the refresh button is shown and end is hidden. The adapter also gets this
     * lambda, so it can restore the same state.
     */
    private val showRefreshProjectionAction: () -> Unit = {
        binding.refreshAndStopButtonContainer.visible()
        binding.refreshProjectionButton.visible()
        binding.endProjectionButton.gone()
        statusIcon?.setImageResource(R.drawable.episode_icon_tv_video)
    }

    override fun initView() {
        // default view
        devices.clear()
        // Starts on the empty placeholder; the list only appears after a successful browse result
        // or through stopMirror.
        binding.tvSearchingAndResultWrap.gone()
        binding.tvEmptyWrap.visible()
        showRefreshProjectionAction()
    }

    override fun release() {
        binding.tvContainer.gone()
        // Hides the panel and ends any projection.
        ProjectionManager.closeProjection()
    }

    override fun bindPlayer(
        viewLifecycleOwner: LifecycleOwner,
        statusIcon: ImageView?,
        logData: LogData?,
        resultCallback: ((Boolean) -> Unit)?,
    ) {
        this.logData = logData
        this.viewLifecycleOwner = viewLifecycleOwner
        this.resultCallback = resultCallback
        this.statusIcon = statusIcon

        // A tap while the panel is hidden runs stopMirror, which shows it. A tap while it is
        // visible does nothing.
        statusIcon?.setOnClickListener {
            if (binding.tvContainer.visibility != VISIBLE) {
                stopMirror()
            }
        }

        // Only PLAYING sets the connected icon at bind time, while the observers below also treat
        // CONNECTING_SUCCESS as connected.
        if (ProjectionManager.playState().value == ProjectionPlayState.PLAYING) {
            statusIcon?.setImageResource(R.drawable.episode_icon_tv_connected)
        } else {
            statusIcon?.setImageResource(R.drawable.episode_icon_tv_video)
        }

        binding.refreshProjectionButton.setOnClickListener {
            // Passing true shows a toast if a connection is in progress, because the user asked
            // for this search.
            startSearching(true)
        }
        binding.endProjectionButton.setOnClickListener {
            // Goes through the companion function, so ending a projection may first ask for
            // confirmation.
            onProjectionIconClick(this, it)
        }

        binding.tvList.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, this assignment sets the RecyclerView's adapter. The also block keeps
            // the same object in the field, so the observers can notify it.
            adapter = ProjectionTvAdapter(
                viewLifecycleOwner,
                context as? YtkActivity,
                devices,
                binding.tvText,
                showRefreshProjectionAction,
                logData
            ).also {
                this@MirrorProjectionView.adapter = it
            }
        }
        binding.tvInstruction.setOnClickListener {
            openInstructionPage()
        }
        binding.projectionEmptyDescription.setOnClickListener { startSearching(true) }

        // Large screens get a 96 dp title bar and button bar, and a 28 dp top padding on the
        // button bar.
        if (ProjectionConfigManager.config.isLargeScreen) {
            binding.rlTitle.setLayoutHeight(ViewUtils2.dpToPx(96f))
            binding.refreshAndStopButtonContainer.setLayoutHeight(ViewUtils2.dpToPx(96f))
            binding.refreshAndStopButtonContainer.apply {
                setPadding(paddingLeft, ViewUtils2.dpToPx(28f), paddingRight, paddingBottom)
            }
        }

        // Each emission is destructured into a result code and a target list. Results are ignored
        // while connecting. If a connection exists, the connected layout is kept and the devices
        // list is left untouched.
        ProjectionManager.browseResult.observe(viewLifecycleOwner) { (result, targetStateList) ->
            if (ProjectionManager.connecting) {
                return@observe
            }
            if (ProjectionManager.playState().value == ProjectionPlayState.PLAYING || ProjectionManager.playState().value == ProjectionPlayState.CONNECTING_SUCCESS) {
                showConnectedState()
                return@observe
            }
            // The list is replaced, not merged, so devices that drop out of a new browse
            // disappear.
            devices.clear()
            devices.addAll(targetStateList)
            logTree.d("browseResult size:${devices.size}")
            // Builds a one-entry-per-line debug dump of every target, ending with a separator
            // line.
            val start = StringBuffer()
            devices.forEach {
                start.append("name：").append(it.target.name).append(" uid: ").append(it.target.uid)
                    .append(" alias: ").append(it.target.alias).append(" ip")
                    .append(it.target.ip).append(" type:")
                    .append(it.target.types).append("\n")
            }
            start.append("---------------------------\n")
            logTree.d(start.toString())

            // Main.immediate runs the block at once when the observer is already on the main
            // thread.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                showRefreshProjectionAction()
                // Only result 1 with at least one device shows the list. For example, result 1
                // with an empty list still shows the empty layout and is reported as a failed
                // search.
                if (result != 1 || devices.isEmpty()) {
                    TvEventTracker.reportNoDeviceEnter(logData)
                    ProjectionLogger.instance.logSearchDeviceFailed(1, logData)
                    logTree.d("size:${devices.size}")
                    binding.tvEmptyWrap.visible()
                    binding.tvSearchingAndResultWrap.gone()
                    return@launch
                }
                TvEventTracker.reportDeviceListEnter(logData)
                ProjectionLogger.instance.logSearchDeviceSuccess(1, logData)
                showSearchResults()
                adapter?.notifyDataSetChanged()
            }
        }

        // Maps each play state to icon, button and list updates. States not listed leave the UI
        // unchanged.
        ProjectionManager.playState().observe(viewLifecycleOwner) {
            when (it) {
                ProjectionPlayState.PLAYING_STOP -> {
                    logTree.d("TV_PLAY_STATE_PLAYING_STOP")

                    TvEventTracker.reportTvExitEnter(this.logData)
                    // Clearing connectedDevice stops stopMirror from later treating this device as
                    // connected.
                    ProjectionManager.connectedDevice = null
                    adapter?.notifyDataSetChanged()
                    showRefreshProjectionAction()
                }
                ProjectionPlayState.CONNECTING_SUCCESS -> {
                    logTree.d("TV_PLAY_STATE_CONNECTING_SUCCESS")
                    showConnectedState()
                    adapter?.notifyDataSetChanged()
                }
                ProjectionPlayState.PLAYING_ERROR -> {
                    logTree.d("TV_PLAY_STATE_PLAYING_ERROR")
                    TvEventTracker.reportConnectFail(this.logData)
                    ProjectionManager.connectedDevice = null
                    adapter?.notifyDataSetChanged()
                    showRefreshProjectionAction()
                }
                ProjectionPlayState.PLAYING -> {
                    logTree.d("TV_PLAY_STATE_PLAYING")
                    this.statusIcon?.setImageResource(R.drawable.episode_icon_tv_connected)
                    adapter?.notifyDataSetChanged()
                }
                // Unlike the stop and error cases, connectedDevice is kept here. The error text
                // replaces the list header.
                ProjectionPlayState.CONNECTING_ERROR -> {
                    logTree.d("TV_PLAY_STATE_CONNECTING_ERROR")

                    binding.tvText.text =
                        LangUtils.formatString(R.string.projection_mirror_error_try_later)
                    showRefreshProjectionAction()
                    adapter?.notifyDataSetChanged()
                }
                ProjectionPlayState.CONNECTING -> {
                    logTree.d("TV_PLAY_STATE_CONNECTING")
                    TvEventTracker.reportConnectingEnter(this.logData)
                    // Hides refresh and end while connecting, so neither can be pressed
                    // mid-connection.
                    binding.refreshAndStopButtonContainer.gone()
                }
                ProjectionPlayState.PROJECTION_END -> {
                    this.statusIcon?.setImageResource(R.drawable.episode_icon_tv_video)
                }
                ProjectionPlayState.PLAYING_PAUSE -> {
                    logTree.d("TV_PLAY_STATE_PLAYING_PAUSE")
                }
                else -> {
                }
            }
        }
    }

    private fun openInstructionPage() {
        TvEventTracker.reportInstructionClick(logData)
        ZebraActivityRouter.routeUrl(ProjectionConfigManager.config.mirrorInstructionUrl)
    }

    /**
     * The panel's visibility is the only signal for mirroring.
     */
    override fun isMirroring(): Boolean {
        return binding.tvContainer.visibility == VISIBLE
    }

    /**
     * Always opens the panel and logs it, then picks one branch. Connected: report true and show
     * the existing list, or rebuild it from the connected device. Not connected: report false and
     * search without a toast. Connected but with no device known: fall through to close the
     * projection and search.
     */
    override fun stopMirror() {
        binding.tvContainer.visible()
        TvEventTracker.reportProjectDetailEnter(logData)
        ProjectionLogger.instance.logProjectionPanelShow(1, logData)
        if (ProjectionManager.playState().value == ProjectionPlayState.CONNECTING_SUCCESS || ProjectionManager.playState().value == ProjectionPlayState.PLAYING) {
            resultCallback?.invoke(true)

            // A list kept from an earlier browse is reused as is.
            if (devices.isNotEmpty()) {
                showSearchResults()
                adapter?.notifyDataSetChanged()
                showConnectedState()

                return
            }

            ProjectionManager.connectedDevice?.let {
                // Show the connected device, together with the last browse result if there is one
                showSearchResults()
                // This unchecked cast gives null if the stored list is not an ArrayList. That case
                // is treated like an empty result, so only the connected device is shown.
                val list = ProjectionManager.browseResult.value?.second as? ArrayList<TargetState?>
                if (list.isNullOrEmpty()) {
                    devices.add(it)
                } else {
                    // The browse list is reordered by prioritizeLatestDevice before it is copied
                    // into devices.
                    ProjectionManager.prioritizeLatestDevice(list)
                    devices.addAll(list)
                }
                adapter?.notifyDataSetChanged()
                showConnectedState()

                return
            }
        } else {
            resultCallback?.invoke(false)
            startSearching(false)
            return
        }
        // This runs only when the state is connected but connectedDevice is null. The stale
        // projection is closed before a new search starts.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (ProjectionManager.projecting) {
                ProjectionManager.closeProjection()
                // Waits 500 ms after closing before browsing again.
                delay(500)
            }
            startSearching(false)
        }
    }

    /**
     * The inverse of showRefreshProjectionAction: end is shown, refresh is hidden and the icon
     * reads connected.
     */
    private fun showConnectedState() {
        binding.refreshAndStopButtonContainer.visible()
        binding.refreshProjectionButton.gone()
        binding.endProjectionButton.visible()
        statusIcon?.setImageResource(R.drawable.episode_icon_tv_connected)
    }

    /**
     * Hides the searching indicator and shows the device list inside the result wrapper.
     */
    private fun showSearchResults() {
        binding.tvEmptyWrap.gone()
        binding.tvSearchingAndResultWrap.visible()
        binding.tvSearching.gone()
        binding.tvList.visible()
    }

    /**
     * Switches to the searching layout at once, then browses asynchronously. While a connection is
     * in progress it returns without changing anything.
     */
    fun startSearching(showToast: Boolean) {
        if (ProjectionManager.connecting) {
            if (showToast) {
                ZToast.showToast(
                    LangUtils.formatString(R.string.projection_mirror_connecting_try_later),
                    ToastType.TIP
                )
            }
            return
        }
        TvEventTracker.reportSearchingEnter(logData)
        ProjectionLogger.instance.logSearchDeviceStart(1, logData)
        binding.refreshAndStopButtonContainer.gone()

        binding.tvEmptyWrap.gone()

        binding.tvSearchingAndResultWrap.visible()
        binding.tvSearching.visible()
        binding.tvList.gone()
        binding.tvText.text =
            LangUtils.formatString(R.string.projection_mirror_select_tv_device)

        // Dispatchers.Main queues the block, so the searching layout is drawn before any
        // projection is closed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (ProjectionManager.projecting) {
                ProjectionManager.closeProjection()
                delay(500)
            }
            // postValue delivers BROWSING on a later main-thread pass, not at once, before the
            // browse starts.
            ProjectionManager.playState().postValue(ProjectionPlayState.BROWSING)
            ProjectionManager.startBrowseIfNeeded()
        }
    }

    companion object {
        @JvmStatic
        fun onProjectionIconClick(
            mirrorProjectionView: MirrorProjectionView,
            view: View,
        ) {
            TvEventTracker.reportExitTvClick(mirrorProjectionView.logData)
            ProjectionLogger.instance.logEndProjection(1, mirrorProjectionView.logData)
            // The confirmation dialog is used only for a YtkActivity that is neither finishing nor
            // finished. Any other context ends the projection at once, without asking.
            view.context.takeIf { it is YtkActivity && !it.isFinishing && !it.isFinished }
                ?.let { it as YtkActivity }?.let {
                    mirrorProjectionView.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                        val result: Boolean = it.showAlertDialog(
                            null,
                            LangUtils.formatString(R.string.projection_mirror_end_dialog_message),
                            cancelText = LangUtils.formatString(R.string.zebra_common_cancel),
                            okText = LangUtils.formatString(R.string.projection_mirror_end_dialog_ok),
                            okTextColor = R.color.global_zebra,
                        )
                        // A cancelled dialog leaves the projection and the panel as they were.
                        if (result) {
                            ProjectionManager.closeProjection()
                            mirrorProjectionView.binding.tvContainer.gone()
                        }
                    }
                } ?: run {
                ProjectionManager.closeProjection()
                mirrorProjectionView.binding.tvContainer.gone()
            }
        }
    }

}
