/*
 * Shows a dialog for picking a TV for mirror projection. It switches between a searching
 * indicator, a device list and an empty placeholder, and the bottom area switches between a
 * refresh button and an end-projection button. afterViewsInflate wires the clicks and builds the
 * adapter over the shared foundDevices list. It also subscribes to two LiveData streams on
 * ProjectionManager: browse results refill the list, and play-state changes go through
 * onProjectionStateChanged. When the dialog opens already connected or playing, it restores the
 * list and the end button; otherwise startBrowsing closes any running projection, waits 500 ms,
 * posts BROWSING and asks the manager to browse.
 */
package com.vallenix.android.zebraenglish.projection.mirror

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.invisible
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zensazo.android.common.injector.ViewId
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.service.projection.ProjectionConfigManager
import com.zebra.android.ui.ToastType
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseDialogFragment
import unnamed.ColorIds
import unnamed.LayoutIds12
import unnamed.LogData
import unnamed.Logger
import unnamed.ProjectionLogger
import unnamed.ProjectionTvAdapter
import unnamed.StringResources16
import unnamed.TargetState
import unnamed.ThemeIds
import unnamed.TvEventTracker

/**
 * 镜像投屏的电视选择弹窗。
 */
class MirrorProjectionChooseDialog : BaseDialogFragment() {

    /**
     * Stays null until afterViewsInflate creates it, which is why every refresh goes through the
     * safe call.
     */
    private var adapter: ProjectionTvAdapter? = null
    /**
     * Becomes true only after the first play-state callback has been handled. That first delivery
     * is the value already held when observe is called, so a PLAYING state present at open does
     * not dismiss the dialog.
     */
    private var hasObservedPlayState = false
    /**
     * This same instance is handed to the adapter and is only ever changed in place (clear, add,
     * addAll), never reassigned, so notifyDataSetChanged is all the adapter needs after a change.
     */
    private val foundDevices = CopyOnWriteArrayList<TargetState>()

    // 展示刷新按钮，隐藏结束投屏按钮
    private val refreshUiCallback: () -> Unit = {
        endAndRefreshButtonContainer.visible()
        refreshProjectionButton.visible()
        endProjectionButton.gone()
    }

    /**
     * Built once, on first access, from the fragment arguments; it is null when there are no
     * arguments. Missing int keys read as 0 through Bundle.getInt, and an "extras" value that is
     * not a HashMap becomes null through the safe cast.
     */
    private val logDataLazy: LogData? by lazy {
        arguments?.let { bundle ->
            LogData(
                bundle.getInt("mission_id"),
                bundle.getInt("subject"),
                bundle.getInt("chapter_type"),
                bundle.getSerializable("extras") as? HashMap<String, Any>,
            )
        }
    }

    @ViewId(resName = "tv_container")
    private lateinit var dialogContainer: ViewGroup

    /**
     * Its visibility is also a signal: startBrowsing and the CONNECTING state make it INVISIBLE
     * rather than GONE, so it keeps its laid-out bounds, which onRootTouch tests taps against.
     */
    @ViewId(resName = "refresh_and_stop_button_container")
    private lateinit var endAndRefreshButtonContainer: FrameLayout

    @ViewId(resName = "end_projection_button")
    private lateinit var endProjectionButton: TextView

    @ViewId(resName = "refresh_projection_button")
    private lateinit var refreshProjectionButton: LinearLayout

    @ViewId(resName = "projection_empty_description")
    private lateinit var tvEmptyDescription: TextView

    @ViewId(resName = "tv_empty_wrap")
    private lateinit var tvEmptyWrap: LinearLayout

    @ViewId(resName = "tv_instruction")
    private lateinit var tvInstruction: TextView

    @ViewId(resName = "tv_list")
    private lateinit var tvListView: RecyclerView

    @ViewId(resName = "tv_searching")
    private lateinit var tvSearching: LinearLayout

    @ViewId(resName = "tv_searching_and_result_wrap")
    private lateinit var tvSearchingAndListView: LinearLayout

    @ViewId(resName = "tv_text")
    private lateinit var tvTitle: TextView

    // 按钮区域隐藏时，点击该区域视为点击内容区域外，关闭弹窗
    @SuppressLint("ClickableViewAccessibility")
    private fun onRootTouch(v: View, event: MotionEvent): Boolean {
        // Only the finger-up event is examined; every other action falls through to return false
        // so the touch is not consumed.
        if (event.action == MotionEvent.ACTION_UP) {
            if (endAndRefreshButtonContainer.visibility == View.INVISIBLE) {
                val x = event.rawX
                val y = event.rawY
                // Compares the raw screen coordinates of the tap with the container's on-screen
                // rectangle. For example, location (0, 1800) with size 1080×200 gives the range y
                // 1800..2000, so a tap at y=1900 counts as inside. Any exception yields false.
                val isInContainer = runCatching {
                    val location = IntArray(2)
                    endAndRefreshButtonContainer.getLocationOnScreen(location)
                    val left = location[0]
                    val top = location[1]
                    val right = left + endAndRefreshButtonContainer.width
                    val bottom = top + endAndRefreshButtonContainer.height
                    Logger.withTag("ProjectionManager").info("left = $left, top = $top, right = $right, bottom = $bottom, x = $x, y = $y")
                    x in left.toFloat()..right.toFloat() && y in top.toFloat()..bottom.toFloat()
                }.getOrDefault(false)
                if (isInContainer) {
                    Logger.withTag("ProjectionManager").info("点击 Dialog 内容区域外2，dismiss Dialog")
                    dismiss()
                    // Consumes the up event so nothing else reacts after the dismiss.
                    return true
                }
                Logger.withTag("ProjectionManager").info("点击 Dialog 内容区域内，无需做任何事情")
            }
        }
        return false
    }

    /**
     * Reports the click first. When the hosting activity is still usable, it asks for confirmation
     * with a suspending alert on the main dispatcher and closes the projection and dialog only if
     * the user confirms; with no usable activity it closes both without asking.
     */
    private fun onEndProjectionClicked(v: View) {
        TvEventTracker.reportExitTvClick(getLogData())
        ProjectionLogger.instance.logEndProjection(1, getLogData())
        val activity = getYtkActivity()
        if (activity != null && !activity.isFinishing && !activity.isFinished) {
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                val confirm = activity.showAlertDialog(
                    message = LangUtils.formatString(StringResources16.tvprojection_finish_project_wont_show),
                    okText = LangUtils.formatString(StringResources16.tvprojection_confirm_finish),
                    cancelText = LangUtils.formatString(StringResources16.zebra_common_cancel),
                    okTextColor = ColorIds.global_zebra,
                )
                if (confirm) {
                    ProjectionManager.closeProjection()
                    dismiss()
                }
            }
        } else {
            ProjectionManager.closeProjection()
            dismiss()
        }
    }

    /**
     * Maps each play state to UI changes. The states not listed, such as the BROWSING value that
     * startBrowsing posts, change nothing.
     */
    private fun onProjectionStateChanged(state: ProjectionPlayState) {
        Logger.withTag("ProjectionManager").info("changeProjectionUI: ProjectionPlayState = $state")
        when (state) {
            ProjectionPlayState.PLAYING -> {
                Logger.withTag("ProjectionManager").info("TV_PLAY_STATE_PLAYING")
                // Once the TV starts playing, the chooser has nothing more to do and closes itself;
                // a playing state already present when the dialog opens keeps it open.
                if (hasObservedPlayState) {
                    dismiss()
                }
            }
            ProjectionPlayState.PLAYING_PAUSE -> {
                Logger.withTag("ProjectionManager").info("TV_PLAY_STATE_PLAYING_PAUSE")
            }
            ProjectionPlayState.CONNECTING -> {
                Logger.withTag("ProjectionManager").info("TV_PLAY_STATE_CONNECTING")
                TvEventTracker.reportConnectingEnter(getLogData())
                // Hiding the button area while connecting lets taps on its empty space dismiss the
                // dialog through onRootTouch.
                endAndRefreshButtonContainer.invisible()
            }
            ProjectionPlayState.CONNECTING_ERROR -> {
                Logger.withTag("ProjectionManager").info("TV_PLAY_STATE_CONNECTING_ERROR")
                tvTitle.text = LangUtils.formatString(
                    StringResources16.tvprojection_fail_please_try_again
                )
                // After a failed connection, the refresh button comes back so the user can search
                // again.
                refreshUiCallback.invoke()
                adapter?.notifyDataSetChanged()
            }
            ProjectionPlayState.CONNECTING_SUCCESS -> {
                Logger.withTag("ProjectionManager").info("TV_PLAY_STATE_CONNECTING_SUCCESS")
                showEndProjectionButton()
                adapter?.notifyDataSetChanged()
            }
            ProjectionPlayState.PLAYING_STOP -> {
                Logger.withTag("ProjectionManager").info("TV_PLAY_STATE_PLAYING_STOP")
                TvEventTracker.reportTvExitEnter(getLogData())
                // The manager's connected device is cleared before the list redraws, and the
                // refresh button is shown in place of the end button.
                ProjectionManager.connectedDevice = null
                adapter?.notifyDataSetChanged()
                refreshUiCallback.invoke()
            }
            ProjectionPlayState.PLAYING_ERROR -> {
                Logger.withTag("ProjectionManager").info("TV_PLAY_STATE_PLAYING_ERROR")
                TvEventTracker.reportConnectFail(getLogData())
                ProjectionManager.connectedDevice = null
                adapter?.notifyDataSetChanged()
                refreshUiCallback.invoke()
            }
            else -> {}
        }
    }

    /**
     * Wiring order: click handlers and the adapter come first, then the two observers, then the
     * check of the current play state, which either restores the connected view or starts a
     * search.
     */
    public override fun afterViewsInflate(dialog: Dialog) {
        super.afterViewsInflate(dialog)
        TvEventTracker.reportProjectDetailEnter(getLogData())
        ProjectionLogger.instance.logProjectionPanelShow(1, getLogData())
        Logger.withTag("ProjectionManager").info("TVProjectionChooseDialog -> afterViewsInflate")
        dialogContainer.setOnTouchListener(this::onRootTouch)
        (dialogContainer.parent as? ViewGroup)?.setOnClickListener {
            dismiss()
        }
        refreshProjectionButton.setOnClickListener {
            startBrowsing(true)
        }
        endProjectionButton.setOnClickListener(this::onEndProjectionClicked)
        tvListView.layoutManager = LinearLayoutManager(tvListView.context)
        // The adapter shares foundDevices and tvTitle, and receives refreshUiCallback to run as
        // its onConnecting action.
        adapter = ProjectionTvAdapter(
            /* dialog         = */ this,
            /* activity       = */ activity as? YtkActivity,
            /* tvServiceInfos = */ foundDevices,
            /* tvTitle        = */ tvTitle,
            /* onConnecting   = */ refreshUiCallback,
            /* logData        = */ getLogData(),
        )
        tvListView.adapter = adapter
        tvInstruction.setOnClickListener {
            openMirrorInstruction()
        }
        tvEmptyDescription.setOnClickListener {
            openMirrorInstruction()
        }
        val manager = ProjectionManager
        // Each emission is a pair of a result type and a device list. While connecting, or while
        // already playing or connected, the list is left untouched and only the view is adjusted.
        manager.browseResult.observe(this@MirrorProjectionChooseDialog) { (type, devices) ->
            if (ProjectionManager.connecting) {
                showListView()
                return@observe
            }
            val state = manager.playState().value
            if (state == ProjectionPlayState.PLAYING || state == ProjectionPlayState.CONNECTING_SUCCESS) {
                showListView()
                showEndProjectionButton()
                return@observe
            }
            // The list is replaced in place, so the adapter's reference stays valid.
            foundDevices.clear()
            foundDevices.addAll(devices)
            Logger.withTag("ProjectionManager").info("browseResult size:${foundDevices.size}")
            var sbLog = StringBuffer()
            foundDevices.forEach {
                sbLog.append("name：")
                    .append(it.target?.getName())
                    .append(" uid: ")
                    .append(it.target?.getUid())
                    .append(" alias: ")
                    .append(it.target?.getAlias())
                    .append(" ip")
                    .append(it.target?.getIp())
                    .append(" type:")
                    .append(it.target?.getTypes())
                    .append("\n")
            }
            sbLog.append("---------------------------\n")
            Logger.withTag("ProjectionManager").info(sbLog.toString())
            // Main.immediate runs the block at once when already on the main thread. A result is
            // shown as a list only when type is 1 and at least one device was found; for example,
            // type 1 with zero devices, or any other type, shows the empty state.
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                tvSearching.gone()
                refreshUiCallback.invoke()
                if (type == 1 && foundDevices.isNotEmpty()) {
                    TvEventTracker.reportDeviceListEnter(getLogData())
                    ProjectionLogger.instance.logSearchDeviceSuccess(1, getLogData())
                    showListView()
                    adapter?.notifyDataSetChanged()
                } else {
                    TvEventTracker.reportNoDeviceEnter(getLogData())
                    ProjectionLogger.instance.logSearchDeviceFailed(1, getLogData())
                    Logger.withTag("ProjectionManager").info("size:${foundDevices.size}")
                    showEmptyState()
                }
            }
        }
        manager.playState().observe(this@MirrorProjectionChooseDialog) {
            onProjectionStateChanged(it)
            // The flag is set after the handler runs, so a PLAYING value delivered on the first
            // callback keeps the dialog open.
            hasObservedPlayState = true
        }

        // Restores the view when the dialog opens already connected or playing. It uses the
        // devices already found if any, otherwise the connected device, and with neither it
        // resets.
        if (manager.playState().value == ProjectionPlayState.CONNECTING_SUCCESS ||
                manager.playState().value == ProjectionPlayState.PLAYING) {
            if (foundDevices.isNotEmpty()) {
                Logger.withTag("ProjectionManager").info("initialStartProjectionBrowsing tvListLebo.isNotEmpty")
                showListView()
                adapter?.notifyDataSetChanged()
                showEndProjectionButton()
            } else if (null != ProjectionManager.connectedDevice) {
                Logger.withTag("ProjectionManager").info("initialStartProjectionBrowsing selectedLelinkServiceInfo != null")
                showListView()
                // Reuses the last browse result if it is a non-empty ArrayList, reordered by
                // prioritizeLatestDevice; otherwise it falls back to the connected device as the
                // list's only entry.
                val previousList = (manager.browseResult.value?.second as? ArrayList<TargetState?>)
                if (previousList.isNullOrEmpty()) {
                    foundDevices.add(ProjectionManager.connectedDevice!!)
                } else {
                    manager.prioritizeLatestDevice(previousList)
                    foundDevices.addAll(previousList)
                }
                adapter?.notifyDataSetChanged()
                showEndProjectionButton()
            } else {
                // A connected state with no device to show is reset: the projection is closed,
                // then after 500 ms a search starts without a toast.
                lifecycleScope.launch(Dispatchers.Main) {
                    Logger.withTag("ProjectionManager").info("initialStartProjectionBrowsing isMirrorProjectionSuccess = ${ProjectionManager.projecting}")
                    ProjectionManager.closeProjection()
                    delay(500)
                    startBrowsing(false)
                }
            }
        } else {
            Logger.withTag("ProjectionManager").info("initialStartProjectionBrowsing start browsing")
            startBrowsing(false)
        }
    }

    override fun innerCreateDialog(savedInstanceState: Bundle?): Dialog {
        Logger.withTag("ProjectionManager").info("TVProjectionChooseDialog -> innerCreateDialog")
        // The dialog closes when touched outside its window, in addition to the in-layout outside
        // handling done by onRootTouch and the parent click.
        return Dialog(requireActivity(), ThemeIds.YtkFDialog_Theme_Dialog).apply {
            setContentView(LayoutIds12.projection_mirror_choose_dialog_layout)
            setCanceledOnTouchOutside(true)
        }
    }

    private fun getLogData(): LogData? = logDataLazy

    private fun openMirrorInstruction() {
        TvEventTracker.reportInstructionClick(getLogData())
        // Opens the instruction page whose URL comes from the projection config; both the
        // instruction link and the empty-state text lead here.
        ZebraActivityRouter.routeUrl(ProjectionConfigManager.config.mirrorInstructionUrl)
    }

    // 未搜索到设备时展示空状态占位。
    private fun showEmptyState() {
        tvEmptyWrap.visible()
        tvSearchingAndListView.gone()
    }

    /**
     * Also hides the searching indicator, so the list is the only thing shown in the content area.
     */
    private fun showListView() {
        tvEmptyWrap.gone()
        tvSearchingAndListView.visible()
        tvSearching.gone()
        tvListView.visible()
    }

    /**
     * This is the opposite of refreshUiCallback: the container is visible with the end button in
     * place of the refresh button.
     */
    private fun showEndProjectionButton() {
        endAndRefreshButtonContainer.visible()
        refreshProjectionButton.gone()
        endProjectionButton.visible()
    }

    /**
     * A search is refused while a connection is in progress. The toast appears only when
     * isNeedToast is true, which only the refresh button passes; the automatic calls pass false.
     */
    private fun startBrowsing(isNeedToast: Boolean) {
        if (ProjectionManager.connecting) {
            if (isNeedToast) {
                ZToast.showToast(LangUtils.formatString(StringResources16.tvprojection_connecting_try_later), ToastType.TIP)
            }
            return
        }

        TvEventTracker.reportSearchingEnter(getLogData())
        ProjectionLogger.instance.logSearchDeviceStart(1, getLogData())
        // Resets the UI to the searching state before any device result arrives, with the bottom
        // buttons hidden and the title restored to the choose-TV text.
        endAndRefreshButtonContainer.invisible()
        tvEmptyWrap.gone()
        tvSearchingAndListView.visible()
        tvSearching.visible()
        tvListView.gone()
        tvTitle.text = LangUtils.formatString(StringResources16.tvprojection_choose_tv)
        // 镜像投屏仍在进行时先停止，稍等后再开始搜索
        lifecycleScope.launch(Dispatchers.Main) {
            if (ProjectionManager.projecting) {
                ProjectionManager.closeProjection()
                delay(500)
            }
            // postValue delivers BROWSING to the observer asynchronously, and
            // onProjectionStateChanged makes no UI change for it; the browse request follows.
            ProjectionManager.playState().postValue(ProjectionPlayState.BROWSING)
            ProjectionManager.startBrowseIfNeeded()
        }
    }
}
