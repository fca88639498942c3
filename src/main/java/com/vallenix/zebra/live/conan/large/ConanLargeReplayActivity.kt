/*
 * Runs the playback screen for a recorded lesson. It inflates the layout and control bar, attaches
 * each presenter held in moduleHolder to its view, then moves through loading as room messages
 * arrive in handleMessage: replay info, then engine setup, then the entered-room state. Once the
 * room is entered, playback resumes at once, or the first-time notice pauses it. Pause and resume
 * go through replayEngineManager and post a ReplayEvent on EventBus; the control bar changes only
 * when the engine accepts the call. Lifecycle callbacks pause on stop and resume on start. Paired
 * report events sharing one action value are posted on foreground, background and destroy.
 */
package com.vallenix.zebra.live.conan.large

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.base.ActivityLifecycleHelper
import com.vallenix.zebra.live.common.base.AppStatusListener
import com.vallenix.zebra.live.common.data.course.util.EpisodeRecognizer
import com.vallenix.zebra.live.common.helper.BroadcastHelper
import com.vallenix.zebra.live.common.helper.DialogHelper
import com.vallenix.zebra.live.common.helper.PrefHelper
import com.vallenix.zebra.live.common.helper.ViewHelper
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.databinding.ConanliveConanActivityLargeReplayBinding
import com.vallenix.zebra.live.engine.MediaInfo
import com.vallenix.zebra.live.frog.FrogLoggerFactory
import com.vallenix.zebra.live.helper.LiveDataHolder
import com.vallenix.zebra.live.helper.LiveErrorHelper
import com.vallenix.zebra.live.helper.NetworkChangeNotifyHelper
import com.vallenix.zebra.live.helper.PlayerUIHelper
import com.vallenix.zebra.live.helper.UIHelper
import com.vallenix.zebra.live.helper.ReporterHelper
import com.vallenix.zebra.live.module.chat.BaseChatModuleView
import com.vallenix.zebra.live.module.eventbus.EnterRoomEvent
import com.vallenix.zebra.live.module.large.chat.ReplayChatModuleView
import com.vallenix.zebra.live.module.large.mvp.WebAppModuleView
import com.vallenix.zebra.live.module.large.sale.view.RealSaleView
import com.vallenix.zebra.live.module.large.seek.OtherSeekHandler
import com.vallenix.zebra.live.module.large.seek.WebappReplaySeekHandler
import com.vallenix.zebra.live.module.large.teachervideo.ReplayTeacherVideoModuleView
import com.vallenix.zebra.live.module.large.videomic.VideoMicModuleView
import com.vallenix.zebra.live.module.large.videomic.oneone.view.ReplayOneOneVideoMicModuleView
import com.vallenix.zebra.live.module.magic.MagicModuleView
import com.vallenix.zebra.live.module.mouse.MouseModuleView
import com.vallenix.zebra.live.module.phonestate.PhoneStateManager
import com.vallenix.zebra.live.module.playvideo.PlayVideoModuleView
import com.vallenix.zebra.live.module.replayloadepisode.EpisodeReplayInfoModuleView
import com.vallenix.zebra.live.module.replayloadepisode.EpisodeReplayInfoPresenter
import com.vallenix.zebra.live.module.replaypageposition.ReplayPagePositionModuleView
import com.vallenix.zebra.live.module.roomstatus.RoomStatusModuleView
import com.vallenix.zebra.live.module.stroke.StrokeModuleView
import com.vallenix.zebra.live.replay.ReplaySpeedParam
import com.vallenix.zebra.live.replay.event.ReplayEvent
import com.vallenix.zebra.live.replay.event.SpeedEvent
import com.vallenix.zebra.live.room.EnterRoomStep
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.annotation.EngineRoomModuleProcessor
import com.vallenix.zebra.live.room.annotation.RoomModuleHolder
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier
import com.vallenix.zebra.live.ui.IReplayCallback
import com.vallenix.zebra.live.ui.OnItemClick
import com.vallenix.zebra.live.ui.SpeedChooseDialog
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import com.vallenix.zebra.live.ui.widget.Counter
import com.vallenix.zebra.live.ui.widget.ReplayControlBar
import com.vallenix.zebra.live.util.FrogUtils
import com.zebra.android.common.util.ProductConfigManager

import unnamed.ActivitySpeedTracker
import unnamed.ViewUtils2

import java.util.Observable
import java.util.Observer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the replay callback for the control bar's drag and seek, as the replay view for its
 * presenter, and as an Observer of phone state, where only argument 2 has an effect.
 */
class ConanLargeReplayActivity : ConanBaseLargeActivity(),
    IReplayCallback, ConanLargeReplayPresenter.IPLargeReplayView, Observer {

    /**
     * Created in setupView. Its playStatus is true while playback is paused, which is how the play
     * button listener, onStop, toggleBar and showExitConfirmDialog read it.
     */
    private var replayControlBar: ReplayControlBar? = null
    private var networkChangeNotifyHelper: NetworkChangeNotifyHelper? = null
    /**
     * Set when an EnterRoomEvent arrives. onDestroy subtracts it from the current time to report
     * watch duration, and only when the room was entered.
     */
    private var startTime: Long = 0
    /**
     * Built on the first tap of the speed button and reused after that.
     */
    private var speedChooseView: SpeedChooseDialog? = null
    /**
     * Stores the control bar's paused state as captured in onStop. onStart resumes only when this
     * is false, so a pause made by the user survives a trip to the background.
     */
    private var pausedBeforeOnStop = false
    private var playVideoModuleView: PlayVideoModuleView? = null
    private var teacherVideoModuleView: ReplayTeacherVideoModuleView? = null
    private var mErrorDialog: Dialog? = null
    /**
     * Bound to the center progress view the first time the delayed loading runnable runs.
     */
    private var mProgressDialog: View? = null
    private var networkDialog: Dialog? = null
    private lateinit var binding: ConanliveConanActivityLargeReplayBinding

    /**
     * The annotation marks this holder for room module processing, which setupModules runs before
     * it touches any presenter. Every presenter in the holder is nullable, and each use goes
     * through ?. so an absent module is skipped.
     */
    @RoomModuleHolder
    private val moduleHolder = ConanLargeReplayModuleHolder()

    /**
     * Main-looper handler. It runs the delayed loading spinner and is handed to reportManager in
     * setupModules; hideDialog removes its pending runnables.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Only the ids listed here get this activity as their click listener in setupView.
     */
    private val viewIds = intArrayOf(R.id.live_back)

    /**
     * The control bar reports paused as playStatus true. A tap while paused therefore resumes, and
     * a tap while playing pauses.
     */
    private val playButtonListener = View.OnClickListener {
        replayControlBar?.let { bar ->
            if (bar.playStatus) {
                resumePlay()
            } else {
                pausePlay()
            }
        }
    }

    /**
     * Opens the speed picker with the engine's current speed preselected. Nothing happens when no
     * engine manager exists.
     */
    private val speedListener = View.OnClickListener {
        moduleHolder.replayEngineManager?.let { manager ->
            showSpeedChooseView(manager.replaySpeed)
        }
    }

    /**
     * Shows the generic replay error with message id 0. hideDialog cancels this runnable along
     * with the loading runnable.
     */
    private val mShowErrorLoadingRunnable = Runnable {
        showError(REPLAY_GENERIC_ERROR_CODE, 0)
    }

    /**
     * Runs SHOW_LOADING_DELAY_IN_MS after loading starts. A load that ends within 200 ms calls
     * hideDialog first, so the spinner never shows. When it does run, it also keeps the play bar
     * visible by cancelling its auto-hide.
     */
    private val mShowLoadingRunnable = Runnable {
        if (mProgressDialog == null) {
            mProgressDialog = binding.liveCenterProgress.liveCenterProgress
        }
        mProgressDialog?.visibility = View.VISIBLE
        livePlayBarHelper?.visible()
        livePlayBarHelper?.cancelAutoHide()
    }

    override val loggerKey: String
        get() = "conanLargeReplay"

    override fun getLayoutResId(): Int
        = 0

    /**
     * Collects the main playback video and the teacher video. A module that is not yet created, or
     * has no view, is skipped, so the list can be empty before setupModules runs.
     */
    override fun getVisibleVideoView(): List<View> {
        val list = mutableListOf<View>()
        playVideoModuleView?.visibleVideoView?.let {
            list.add(it)
        }
        teacherVideoModuleView?.videoView?.let {
            list.add(it)
        }
        return list
    }

    override fun getVisibleVideoMicView(): View? = null

    /**
     * Network-change warnings are set up only for an online replay that has an episode. Offline
     * playback or a null episode returns here without setting them up.
     */
    private fun checkNetworkChangeNotify(forceOffline: Boolean) {
        if (roomBundle.episode == null || forceOffline) {
            return
        }
        initNetworkChangeNotify()
    }

    private fun destroyNetworkChangeNotify() {
        networkChangeNotifyHelper?.destroyNetworkReceiver()
    }

    /**
     * The width runs from the reference view's left edge to the usable screen width, plus a fixed
     * extra. Example: a usable width of 2000 px with the chat wrapper starting at x=1500 gives 500
     * plus SpeedChooseDialog.EXTRA_WIDTH_IN_PX.
     */
    private fun getSpeedDialogWidthAccordingtoReferenceView(
        activity: Activity,
        referenceView: View
    ): Int {
        val contentViewArea = Rect()
        referenceView.getGlobalVisibleRect(contentViewArea)
        val widthForConsume: Int = UIHelper.INSTANCE.getUsableWidth(activity) - contentViewArea.left
        return widthForConsume + SpeedChooseDialog.EXTRA_WIDTH_IN_PX
    }

    /**
     * Cancels both pending runnables before hiding the spinner, so a delayed spinner or error
     * cannot appear after loading has ended or after showError.
     */
    private fun hideDialog() {
        mHandler.removeCallbacks(mShowLoadingRunnable)
        mHandler.removeCallbacks(mShowErrorLoadingRunnable)
        mProgressDialog?.visibility = View.INVISIBLE
    }

    /**
     * The helper is created once and then reused. initNetworkReceiver(false) is still called on
     * every pass, including when the helper already existed.
     */
    private fun initNetworkChangeNotify() {
        val activity: Activity? = this.activity
        if (activity != null && networkChangeNotifyHelper == null) {
            networkChangeNotifyHelper = NetworkChangeNotifyHelper(activity,
                object : NetworkChangeNotifyHelper.NetworkActionListener() {
                    // All three callbacks log the same path with the room id. actionType is 1 for
                    // the warning, 2 for declining mobile data and 3 for accepting it.
                    override fun onMobileNetworkWarning() {
                        SlsClog.logToConan(
                            "/1vn/replay/mobileNetworkAlert",
                            "roomId" to episodeId.toString(),
                            "actionType" to "1"
                        )
                    }

                    override fun onNotUseMobileNetwork() {
                        // Declining mobile data finishes the activity with reason switchTo3G
                        // before the log is written.
                        finish("switchTo3G", 0, null)
                        SlsClog.logToConan(
                            "/1vn/replay/mobileNetworkAlert",
                            "roomId" to episodeId.toString(),
                            "actionType" to "2"
                        )
                    }

                    override fun onUseMobileNetwork() {
                        SlsClog.logToConan(
                            "/1vn/replay/mobileNetworkAlert",
                            "roomId" to episodeId.toString(),
                            "actionType" to "3"
                        )
                    }
                })
        }
        networkChangeNotifyHelper?.initNetworkReceiver(false)
    }

    private fun initReplayHandler() {
        // Both handlers are registered on the same presenter, the webapp one first. Neither is
        // registered when that presenter is absent.
        moduleHolder.replayCornerStonePresenter?.registerSeekHandler(WebappReplaySeekHandler())
        moduleHolder.replayCornerStonePresenter?.registerSeekHandler(OtherSeekHandler())
    }

    private fun initRoomStatusModule() {
        // The presenter is initialised before its view is attached. The view's endClass delegate
        // calls back into this activity's endClass, and the view is told whether the episode is
        // small.
        moduleHolder.roomStatusReplayPresenter?.init()
        val roomStatusModuleView = RoomStatusModuleView(
            binding.liveClassroomStatusZone,
            object : RoomStatusModuleView.RoomStatusModuleViewDelegate {
                override fun endClass() {
                    this@ConanLargeReplayActivity.endClass()
                }
            },
            EpisodeRecognizer.INSTANCE.isSmall(roomBundle)
        )
        moduleHolder.roomStatusReplayPresenter?.attach(roomStatusModuleView)
    }

    /**
     * Sizes the dialog to the usable height and to the width to the right of the chat wrapper.
     * Picking an item shows SPEED_SETS[position] on the speed button and sends
     * SPEED_FLOAT_SETS[position] to the engine, so the two arrays must match index by index.
     */
    private fun initSpeedChooseView() {
        speedChooseView = SpeedChooseDialog(activity, R.style.conanlive_no_title_dialog)
        speedChooseView?.setDialogSize(
            UIHelper.INSTANCE.getUsableHeight(this),
            getSpeedDialogWidthAccordingtoReferenceView(this, binding.liveChatWrapper)
        )
        speedChooseView?.setOnItemClick(object : OnItemClick {
            override fun onClick(position: Int) {
                speedChooseView?.dismiss()
                val txt = SpeedChooseDialog.SPEED_SETS[position]
                binding.liveSpeed.text = txt
                moduleHolder.replayEngineManager?.setReplaySpeed(
                    SpeedChooseDialog.SPEED_FLOAT_SETS[position]
                )
            }
        })
    }

    private fun onDragStartOrUpdate(progress: Long, duration: Long, forward: Boolean) {
        // During a drag only the time label moves. The strip and the page step index wait until
        // the engine reports progress again.
        replayControlBar!!.updateProgressTime(progress, duration)
    }

    private fun onEngineError(type: Int, message: Int) {
        // Logs a starving event with the room id, then shows the error using the engine's type and
        // message id.
        SlsClog.logToConan("/1vn/replay/starving", "roomId" to roomBundle.episodeId.toString())
        showError(type, message)
    }

    private fun onEngineReady() {
        // Once the engine is ready, audio receiving is switched on through the room message
        // handler.
        roomInterface.roomMessageHandler.sendUpdateReceiveAudioStatus(true)
    }

    private fun onEnterRoom() {
        // Runs from onCustomCreate before the superclass call. It copies the episode id, picks the
        // offline or online playback logger, and registers this activity for room messages, so
        // handleMessage begins receiving them from here on.
        episodeId = roomInterface.roomBundle.episodeId
        FrogUtils.sendFrog("/event/MathParentClassPlaybackLoading/enter", episodeId, 0)
        logger = FrogLoggerFactory.createInstance(if (roomBundle.isOffline) "lessonOfflinePlayback" else "lessonOnlinePlayback")
        roomInterface.roomMessageHandler.registerMessageHandler(this)
        checkNetworkChangeNotify(roomBundle.isOffline)
    }

    private fun onEnterRoomFlowViewGone() {
        // A fresh random action value is made first. The entry event 7 and later reports in this
        // session carry it until onBackground replaces it.
        roomInterface.roomExtra.replaySetting.actionValue =
            ReporterHelper.getRandomString(RANDOM_STRING_LEN_FOR_ACTION)
        ReporterHelper.postEvent(
            episodeId, 7,
            roomInterface.roomExtra.replaySetting.actionValue
        )
        moduleHolder.replaySalePresenter?.onEnteredRoom()
        // The notice flag is stored in preferences before the notice shows, so the notice appears
        // only while the stored flag is false. Playback stays paused until the notice's button
        // resumes it; otherwise playback and teacher video resume at once.
        if (!PrefHelper.get().getBoolean(REPLAY_DIALOG_SHOWED, false)) {
            PrefHelper.get().put(REPLAY_DIALOG_SHOWED, true)
            pausePlay()
            showReplayDialog()
        } else {
            resumePlayAndVideo()
        }
    }

    private fun onEpisodeReplayInfoReady() {
        // Reports the replay-info step as done. It then sets the page step positions from the
        // chosen version before the engine is built from the same replay setting.
        roomInterface.roomMessageHandler.sendLogEnterRoomStatusMessage(
            EnterRoomStep.GET_REPLAY_INFO, true
        )
        moduleHolder.replayPagePositionPresenter?.initPageStepPosition(
            roomInterface.roomExtra.replaySetting.chooseVersion
        )
        moduleHolder.replayEngineManager?.initEngine(
            roomInterface.roomExtra.replaySetting.episodeReplayInfo
        )
    }

    private fun onPlayButtonStatus(isPause: Boolean) {
        replayControlBar?.setPlayButtonStatus(isPause)
    }

    private fun onProgressStartOrUpdate(progress: Long, duration: Long) {
        // Any progress tick dismisses the progress view. The strip and the page step index are
        // then updated to the same position.
        dismissProgressDialog()
        replayControlBar?.updateProgressTimeAndStrip(progress, duration)
        updatePageStepIndex(progress)
    }

    private fun onSpeedChange(speed: Float) {
        EventBus.getDefault().post(SpeedEvent(speed))
    }

    private fun onVersion(version: Int, message: Int) {
        // The message id is not used here; only the version decides which replay info is loaded.
        moduleHolder.episodeReplayInfoPresenter?.loadEpisodeReplayInfo(version)
    }

    private fun pausePlay() {
        // The button shows paused only when the engine accepts the pause. ReplayEvent(true) is
        // posted even when the engine refused or no engine exists.
        if (moduleHolder.replayEngineManager?.pausePlay() == true) {
            onPlayButtonStatus(true)
        }
        EventBus.getDefault().post(ReplayEvent(true))
    }

    private fun replayReconnect() {
        // Before the room is entered, a retry clears the enter-room flow, releases the replay
        // controller and reloads replay info from the start. After entry, a retry only resumes
        // playback. Without an enter-room presenter, nothing happens.
        val presenter = moduleHolder.enterRoomFlowPresenter
        if (presenter != null) {
            if (!presenter.isRoomEntered) {
                roomInterface.roomMessageHandler.sendClearEnterRoomFlowMessage()
                moduleHolder.replayEngineManager?.releaseReplayCtrl()
                moduleHolder.episodeReplayInfoPresenter?.loadEpisodeReplayInfo()
            } else {
                resumePlay()
            }
        }
    }

    private fun resumePlay() {
        // Like pausePlay: the button changes only on the engine's acceptance, while
        // ReplayEvent(false) is always posted.
        if (moduleHolder.replayEngineManager?.resumePlay() == true) {
            onPlayButtonStatus(false)
        }
        EventBus.getDefault().post(ReplayEvent(false))
    }

    private fun resumePlayAndVideo() {
        // Also restores the teacher video, so it comes back together with playback after the
        // first-time notice or on room entry.
        resumePlay()
        moduleHolder.replayTeacherVideoPresenter?.restoreVideo()
    }

    private fun seekTo(progress: Float) {
        // Seeks through the engine and restarts the play bar's auto-hide that onDrag cancelled. It
        // takes the same kind of value as onDrag's progress.
        moduleHolder.replayEngineManager?.seekTo(progress)
        livePlayBarHelper?.autoHide()
    }

    private fun seekTo(progress: Long) {
        // Long overload used by onSeek(Long). It also restarts the play bar's auto-hide after the
        // seek.
        moduleHolder.replayEngineManager?.seekTo(progress)
        livePlayBarHelper?.autoHide()
    }

    private fun setPageStepPositionEnabled(enabled: Boolean) {
        replayControlBar?.setPageStepEnabled(enabled)
    }

    private fun setReplaySpeed(replaySpeed: ReplaySpeedParam) {
        moduleHolder.replayEngineManager?.setReplaySpeed(replaySpeed.speed)
    }

    private fun showSpeedChooseView(nowSpeed: Float) {
        // Creates the dialog on first use. The current speed is set after show, so each opening
        // reflects the engine's speed.
        if (speedChooseView == null) {
            initSpeedChooseView()
        }
        speedChooseView?.show()
        speedChooseView?.setSpeed(nowSpeed)
    }

    private fun updatePageStepIndex(progress: Long) {
        replayControlBar?.updatePageStepIndex(progress)
    }

    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        // Runs before the superclass onCreate. The window is made translucent, and the activity's
        // toString is stored both here and in LiveDataHolder.
        super.beforeSuperOnCreate(savedInstanceState)
        activity.window.setFormat(PixelFormat.TRANSLUCENT)
        activityString = toString()
        LiveDataHolder.activityString = activityString
    }

    override fun endClass() {
        // If the engine accepts the end, progress is pinned to the full duration (for example
        // 600000 of 600000 ms) and the button shows paused. The broadcast and finish run whatever
        // that result was, but only while the activity exists and is not already finishing.
        if (moduleHolder.replayEngineManager?.endProgress() == true) {
            onProgressStartOrUpdate(
                moduleHolder.replayEngineManager?.durationInMs ?: 0L,
                moduleHolder.replayEngineManager?.durationInMs ?: 0L
            )
            onPlayButtonStatus(true)
        }
        if (this.activity != null && !this.activity.isFinishing) {
            BroadcastHelper.sendReplayEndClassBroadcast(getApplicationContext(), episodeId)
            finish("endClass", 3000, null)
        }
    }

    override fun getModuleHolder(): ConanBaseLargeModuleHolder {
        return moduleHolder
    }

    override fun handleMessage(message: Message) {
        // Dispatches room messages by what. arg1 and arg2 carry the type and message ids for
        // errors and for the version. For teacher audio, any arg1 above 0 enables it. For speed
        // changes, obj must be a Float or the cast throws.
        when (message.what) {
            RoomMessageHandler.MSG_CLICK_BACK_ROOM -> finish()
            RoomMessageHandler.MSG_GONE_ENTER_ROOM_FLOW_VIEW -> onEnterRoomFlowViewGone()
            RoomMessageHandler.MSG_FINISH_ROOM -> finish()
            RoomMessageHandler.MSG_ON_ENGINE_READY -> onEngineReady()
            RoomMessageHandler.MSG_ENGINE_ON_ERROR -> onEngineError(message.arg1, message.arg2)
            RoomMessageHandler.MSG_EPISODE_REPLAY_INFO_READY -> onEpisodeReplayInfoReady()
            RoomMessageHandler.MSG_UPDATE_RECEIVE_TEACHER_AUDIO -> {
                val canPlayRole = message.arg1 > 0
                moduleHolder.replayEngineManager?.updateReceiveTeacherAudio(canPlayRole)
            }
            RoomMessageHandler.MSG_ON_VERSION -> onVersion(message.arg1, message.arg2)
            RoomMessageHandler.MSG_REPLAY_SIMULATED_ERROR -> showError(REPLAY_GENERIC_ERROR_CODE, 0)
            RoomMessageHandler.MSG_SHOW_ERROR -> showError(message.arg1, message.arg2)
            RoomMessageHandler.MSG_DISMISS_PROGRESS_DIALOG -> dismissProgressDialog()
            RoomMessageHandler.MSG_ON_SPEED_CHANGED -> onSpeedChange(message.obj as Float)
            RoomMessageHandler.MSG_ON_PLAY_PAUSED -> {
                // While paused, the play bar stays visible; resuming restarts its auto-hide.
                livePlayBarHelper?.visible()
                livePlayBarHelper?.cancelAutoHide()
            }
            RoomMessageHandler.MSG_ON_PLAY_RESUMED -> livePlayBarHelper?.autoHide()
            else -> {}
        }
    }

    override fun hideMenuPanel(): Boolean {
        // An open speed picker is closed first and reported as handled; otherwise the superclass
        // decides.
        if (speedChooseView != null && speedChooseView!!.isShowing) {
            speedChooseView?.dismiss()
            return true
        }
        return super.hideMenuPanel()
    }

    override fun meetPrerequisites(): Boolean {
        // Builds roomInterface from the intent extras before any check, so it exists even when
        // prerequisites fail. An episode id of 0 or below is logged and fails at once; the
        // superclass check runs only for a positive id.
        roomInterface = ConanLargeRoomInterface(intent.extras)
        val roomBundle = roomInterface.roomBundle
        val episodeId = roomBundle.episodeId
        if (episodeId <= 0) {
            SlsClog.logToConan(
                "/1vn/invalid/episode",
                "isReplay" to true.toString(),
                "episodeId" to roomBundle.episodeId.toString()
            )
        }
        return episodeId > 0 && super.meetPrerequisites()
    }

    public override fun onClick(view: View) {
        // Only the back button is forwarded to the superclass.
        if (view.id == R.id.live_back) {
            super.onClick(view)
        }
    }

    override fun onCustomCreate() {
        // The enter-room setup runs before the superclass call, so episodeId and the logger are
        // already set. The app status listener is added afterwards.
        onEnterRoom()
        super.onCustomCreate()
        ActivityLifecycleHelper.setListener(appStatusListener)
    }

    override fun onDestroy() {
        // Logs the exit speed. Only if the room was entered does it then send the watch duration
        // since startTime and the paired event 8 with the session's action value. Pending loading
        // runnables are cancelled before the superclass runs; the network receiver and the app
        // status listener are released after it.
        logger?.extra_2("episodeId", episodeId)?.extra_2(
            "speed", moduleHolder.replayEngineManager?.replaySpeed
        )?.extra_2("userId", LiveAndroid.getSupports().userId)?.logEvent("exitSpeed")

        if (moduleHolder.enterRoomFlowPresenter?.isRoomEntered == true) {
            FrogUtils.sendFrog(
                "/time/MathParentClassPlaybackTime/duration",
                episodeId, System.currentTimeMillis() - startTime
            )
        }

        if (moduleHolder.enterRoomFlowPresenter?.isRoomEntered == true) {
            ReporterHelper.postEvent(
                episodeId, 8,
                roomInterface.roomExtra.replaySetting.actionValue
            )
        }
        hideDialog()
        super.onDestroy()
        destroyNetworkChangeNotify()
        ActivityLifecycleHelper.removeLister(appStatusListener)
        ActivityLifecycleHelper.onDestroy(this)
    }

    override fun onDrag(progress: Float, status: Float) {
        // Auto-hide is cancelled for the drag. When the engine accepts the drag, the fraction maps
        // to ms: a duration of 600000 and a progress of 0.25 give 150000, and toInt drops any
        // fraction of a ms. A positive status counts as forward. Page stepping is disabled during
        // the drag whether the engine accepted it or not.
        livePlayBarHelper?.cancelAutoHide()
        if (moduleHolder.replayEngineManager?.onDrag() == true) {
            val duration = moduleHolder.replayEngineManager?.durationInMs ?: 0L
            onDragStartOrUpdate(
                (duration * progress).toInt().toLong(),
                duration, status > 0
            )
        }
        setPageStepPositionEnabled(false)
    }

    @Subscribe
    fun onEvent(enterRoomEvent: EnterRoomEvent?) {
        // Marks the start of watch time when the room is entered; onDestroy measures the duration
        // from here.
        startTime = System.currentTimeMillis()
    }

    override fun onMediaInfo(mediaInfo: MediaInfo?) {
        // Until the room is entered, each media info reports the replay-data step as done. After
        // entry, media info is ignored here.
        val presenter = moduleHolder.enterRoomFlowPresenter
        if (presenter == null || !presenter.isRoomEntered) {
            roomInterface.roomMessageHandler.sendLogEnterRoomStatusMessage(
                EnterRoomStep.GET_REPLAY_DATA, true
            )
        }
    }

    override fun onReplayLoadingStatus(start: Boolean) {
        // A start schedules the spinner after a delay; a stop cancels it and hides the spinner.
        if (start) {
            mHandler.postDelayed(mShowLoadingRunnable, SHOW_LOADING_DELAY_IN_MS)
        } else {
            hideDialog()
        }
    }

    override fun onRootViewLayoutChange() {
        super.onRootViewLayoutChange()
        // The teacher video's reference width is the chat width plus 7 dp converted to px. It is
        // recomputed on every root layout change, before the container width is adjusted for tall
        // screens.
        teacherVideoModuleView?.setupVideoNormalRefView(
            chatWidth + ViewUtils2.dpToPx(
                EXTRA_SIZE_FOR_TEACHER_VIDEO_IN_DP
            )
        )
        PlayerUIHelper.adjustLiveContainerWidthIfTallScreen(this)
    }

    override fun onSeek(progress: Float) {
        seekTo(progress)
    }

    override fun onStart() {
        // Any open speed picker is closed on return. Playback resumes only if it was running when
        // onStop ran. On the first start the flag is still false, so resumePlay is tried and the
        // button changes only if the engine accepts.
        super.onStart()
        hideMenuPanel()
        if (!pausedBeforeOnStop) {
            resumePlay()
        }
    }

    override fun onStop() {
        super.onStop()
        // Records whether the bar showed paused, and pauses only if playback was running. Without
        // a control bar, the stored state is left as it was.
        val bar = replayControlBar
        if (bar != null) {
            pausedBeforeOnStop = bar.playStatus
            if (!pausedBeforeOnStop) {
                pausePlay()
            }
        }
    }

    override fun onSyncMedia() {
        // Each media sync asks the engine to advance progress. If it does, the bar is refreshed
        // with the current position and duration, using 0 when no engine exists.
        if (moduleHolder.replayEngineManager?.startOrUpdateProgress() == true) {
            onProgressStartOrUpdate(
                moduleHolder.replayEngineManager?.playProgressInMs ?: 0L,
                moduleHolder.replayEngineManager?.durationInMs ?: 0L
            )
        }
    }

    override fun removeSpecificPresenter(presenter: BaseP<*>) {
        // Besides the base removal, a presenter that supplies engine callbacks is unhooked from
        // the engine manager.
        super.removeSpecificPresenter(presenter)
        if (presenter is ReplayEngineCallbackSupplier) {
            moduleHolder.replayEngineManager?.removeCallback(presenter.replayEngineCallback)
        }
    }

    override fun setupModules() {

        // Module processing runs before any presenter in the holder is used. The report manager is
        // then given the main handler.
        EngineRoomModuleProcessor.INSTANCE.process(this)

        moduleHolder.reportManager?.initHandler(mHandler)

        moduleHolder.episodeReplayInfoPresenter?.init()
        val episodeReplayInfoModuleView = EpisodeReplayInfoModuleView(
            this,
            moduleHolder.episodeReplayInfoPresenter
        )
        moduleHolder.episodeReplayInfoPresenter?.attach(episodeReplayInfoModuleView)
        moduleHolder.episodeReplayInfoPresenter?.setEpisodeReplayPresenterDelegate(object :
            EpisodeReplayInfoPresenter.EpisodeReplayPresenterDelegate() {
            override fun show4GNetworkDialog(
                positiveCallback: (dialog: DialogInterface) -> Unit,
                negativeCallback: (dialog: DialogInterface) -> Unit
            ) {
                // The mobile-network dialog is built only while the activity is alive, and it
                // cannot be cancelled. Its buttons run the callbacks passed in by the presenter.
                if (networkDialog == null && !isDestroyed && !isFinishing) {
                    networkDialog = DialogHelper.createConfirmDialogBuilder(this@ConanLargeReplayActivity)
                        .setCancelable(false)
                        .setDescription(LiveLangUtils.getString(R.string.conanlive_use_nowifi_msg))
                        .setPositiveAction(
                            positiveCallback,
                            LiveLangUtils.getString(R.string.conanlive_study_continue)
                        )
                        .setNegativeAction(negativeCallback, LiveLangUtils.getString(R.string.conanlive_cancel))
                        .build()
                    networkDialog?.show()
                    networkDialog = null
                }
            }
        })

        // Base modules are set up after replay info is prepared and before the replay-specific
        // views are attached.
        super.setupModules()
        moduleHolder.pagePresenter?.init()

        // The keynote presenter is initialised only when a logger exists, but its view is attached
        // either way.
        logger?.let {
            moduleHolder.keynotePresenter?.init(it)
        }
        moduleHolder.keynotePresenter?.attach(initKeynoteModuleView())

        moduleHolder.replayMicReplayPresenter?.init(rootView)
        moduleHolder.replayChatPresenter?.init(loaderManager)
        val chatModuleView: BaseChatModuleView = ReplayChatModuleView(
            this, binding.liveChatWrapper,
            moduleHolder.replayChatPresenter
        )
        chatModuleView.setFrogLogger(logger)
        moduleHolder.replayChatPresenter?.attach(chatModuleView)

        moduleHolder.replayPlayVideoPresenter?.init()
        val videoModuleView = PlayVideoModuleView()
        playVideoModuleView = videoModuleView
        videoModuleView.setup(binding.liveContainer)
        videoModuleView.setLogger(logger)
        videoModuleView.setOffline(roomBundle.isOffline)
        moduleHolder.replayPlayVideoPresenter?.attach(videoModuleView)

        moduleHolder.replayTeacherVideoPresenter?.init()
        val teacherVideoView = object : ReplayTeacherVideoModuleView(
            binding.liveContainer, logger, episodeId, EpisodeRecognizer.INSTANCE.isSmall(
                roomBundle
            )
        ) {
            override fun onVideoFullScreen() {
                livePlayBarHelper?.gone()
            }
        }
        teacherVideoModuleView = teacherVideoView
        teacherVideoView.setVideoNormalRef(binding.liveVideoNormalRef)
        teacherVideoView.setOffline(roomBundle.isOffline)
        moduleHolder.replayTeacherVideoPresenter?.attach(teacherVideoView)

        val strokeModuleView = StrokeModuleView(
            binding.liveStrokeView.liveHandwritingStrokePad,
            binding.liveStrokeView.liveTextStrokePad
        )
        moduleHolder.strokePresenter?.attach(strokeModuleView)

        // Small episodes keep the one-on-one mic presenter and drop the group one; other episodes
        // do the reverse. The dropped presenter is removed through removeSpecificPresenter, which
        // also unhooks its engine callbacks. Its holder field is then nulled, so later ?. calls
        // skip it.
        if (EpisodeRecognizer.INSTANCE.isSmall(roomBundle)) {
            moduleHolder.videoMicReplayPresenter?.let { presenter ->
                removeSpecificPresenter(presenter)
            }
            moduleHolder.videoMicReplayPresenter = null

            val oneOneVideoMicModuleView = ReplayOneOneVideoMicModuleView(
                binding.liveVideoMicZone
            )
            moduleHolder.oneoneVideoMicReplayPresenter?.attach(oneOneVideoMicModuleView)
        } else {
            moduleHolder.oneoneVideoMicReplayPresenter?.let { presenter ->
                removeSpecificPresenter(presenter)
            }
            moduleHolder.oneoneVideoMicReplayPresenter = null

            moduleHolder.videoMicReplayPresenter?.init()
            val vm = VideoMicModuleView(binding.liveVideoMicZone)
            vm.setPresenter(moduleHolder.videoMicReplayPresenter)
            moduleHolder.videoMicReplayPresenter?.attach(vm)
        }

        val mouseModuleView = MouseModuleView(binding.liveMouseView)
        moduleHolder.mousePresenter?.attach(mouseModuleView)

        initRoomStatusModule()

        val magicModuleView = MagicModuleView(binding.liveMagicView)
        moduleHolder.magicPresenter?.attach(magicModuleView)

        moduleHolder.webAppPresenter?.let { presenter ->
            presenter.init(getWebAppModuleDelegate())
            presenter.attach(WebAppModuleView(rootView, presenter))
            // Besides its view, the web app presenter also receives the engine manager.
            presenter.attachReplayEngine(moduleHolder.replayEngineManager)
        }

        val pagePositionModuleView = ReplayPagePositionModuleView(
            roomInterface, replayControlBar, this, livePlayBarHelper,
            logger
        )
        moduleHolder.replayPagePositionPresenter?.attach(pagePositionModuleView)
        // The engine manager is initialised after the page position view is attached. Each count
        // timer tick updates progress and sets the button to playing.
        moduleHolder.replayEngineManager?.init()
        moduleHolder.replayEngineManager?.addCountTimerListener { progress, duration ->
            onProgressStartOrUpdate(progress, duration)
            onPlayButtonStatus(false)
        }

        moduleHolder.lectureReplayPresenter?.attach(this)

        // Replay info starts loading here. onEpisodeReplayInfoReady, run on
        // MSG_EPISODE_REPLAY_INFO_READY, later builds the engine from the info stored in
        // replaySetting.
        moduleHolder.episodeReplayInfoPresenter?.loadEpisodeReplayInfo()

        // attach ShelfModule
        val saleView = RealSaleView(
            binding.conanliveSaleShelfEntry,
            binding.conanliveShelfZone
        )
        // The sale view is attached before init. onEnterRoomFlowViewGone later tells the sale
        // presenter that the room was entered.
        moduleHolder.replaySalePresenter?.attach(saleView)
        moduleHolder.replaySalePresenter?.init(this)

        // Seek handlers are registered last, after all modules are set up.
        initReplayHandler()
    }

    override fun setupView() {
        // The binding is inflated here, so every other use of binding must come after setupView.
        // The control bar is built from the bottom bar's play button, progress strip and counter.
        binding = ConanliveConanActivityLargeReplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val controlBar = ReplayControlBar(
            binding.liveBottomBar.findViewById(R.id.live_play),
            binding.liveBottomBar.findViewById(R.id.live_progress_strip),
            Counter(binding.liveBottomBar)
        )
        replayControlBar = controlBar
        controlBar.setReplayCallback(this)
        replayControlBar?.setPlayButtonListener(playButtonListener)
        replayControlBar?.setPlayButtonListener(playButtonListener)
        binding.liveSpeed.setOnClickListener(speedListener)

        // The superclass view setup runs after the control bar exists and before the head bar and
        // speed button are configured.
        super.setupView()

        ViewHelper.setTextView(
            binding.liveHeadBar.liveCourseDesc,
            roomBundle.episode?.name ?: ""
        )
        ViewHelper.showView(binding.liveHeadBar.liveReplayText, false)
        ViewHelper.setChildOnClickListener(rootView, viewIds, this)

        // Speed starts at X100 each time the screen opens. When multi-speed replay is off, the
        // speed button is hidden but keeps its space.
        setReplaySpeed(ReplaySpeedParam.X100)
        binding.liveSpeed.setVisibility(
            if (!roomBundle.isReplayMultiSpeedOn) View.INVISIBLE else View.VISIBLE
        )
    }

    override val videoModuleView: ReplayTeacherVideoModuleView? get() {
        return teacherVideoModuleView
    }

    override fun showError(errCode: Int, msgId: Int) {
        // Any error first stops the spinner and pauses playback. If an error dialog is already
        // showing, the new error is dropped. The retry button shows progress and calls
        // replayReconnect; the other button pauses and closes the screen. The message and button
        // texts come from LiveErrorHelper.
        hideDialog()
        pausePlay()
        if (mErrorDialog != null && mErrorDialog!!.isShowing) {
            return
        } else {
            val errorRes = LiveErrorHelper.getErrorRes(errCode, msgId, episodeId)
            mErrorDialog = DialogHelper.createConfirmDialogBuilder(this)
                .setDescription(errorRes.msg)
                .setPositiveAction(
                    { dialog: DialogInterface ->
                        dialog.dismiss()
                        showProgress(null, null)
                        replayReconnect()
                    },
                    errorRes.choice2
                )
                .setNegativeAction(
                    { dialog: DialogInterface ->
                        dialog.dismiss()
                        pausePlay()
                        this.finish()
                    },
                    errorRes.choice1
                )
                .build()
            mErrorDialog?.show()
        }
    }

    override fun showExitConfirmDialog() {
        // Playback is paused only if it was running, and the cancel button resumes only in that
        // case, so a pause made by the user survives the dialog.
        val playingWhenConfirmDialogShows: Boolean =
            replayControlBar != null && !replayControlBar!!.playStatus
        if (playingWhenConfirmDialogShows) {
            pausePlay()
        }
        DialogHelper.createConfirmDialogBuilder(this)
            .setCancelable(false)
            .setDescription(LiveLangUtils.getString(R.string.conanlive_exit_dialog_desc_replay_oral))
            .setNegativeAction(
                { dialog: DialogInterface ->
                    dialog.dismiss()
                    FrogUtils.sendFrog(
                        "/click/MathParentClassPlaybackTime/returnHintWindow/cancelButton",
                        this@ConanLargeReplayActivity.episodeId, 0
                    )
                    if (playingWhenConfirmDialogShows) {
                        resumePlay()
                    }
                }, LiveLangUtils.getString(R.string.conanlive_cancel)
            )
            .setPositiveAction(
                { dialog: DialogInterface ->
                    dialog.dismiss()
                    this@ConanLargeReplayActivity.finish("backPressed", 0, null)
                    FrogUtils.sendFrog(
                        "/click/MathParentClassPlaybackTime/returnHintWindow/exitButton",
                        this@ConanLargeReplayActivity.episodeId, 0
                    )
                }, LiveLangUtils.getString(R.string.conanlive_confirm)
            )
            .buildAndShow()
    }

    fun showReplayDialog() {
        // Returns before building the dialog in special environments. Otherwise the dialog's only
        // button dismisses it and resumes playback with teacher video.
        if (ProductConfigManager.isAnySpecialEnv()) {
            return
        }
        DialogHelper.createConfirmDialogBuilder(this)
            .setCancelable(true)
            .setDescription(LiveLangUtils.getString(R.string.conanlive_replay_show_coin))
            .setPositiveAction(
                { dialog: DialogInterface ->
                    dialog.dismiss()
                    resumePlayAndVideo()
                },
                LiveLangUtils.getString(R.string.conanlive_i_know_2)
            )
            .buildAndShow()
    }

    override fun toggleBar() {
        super.toggleBar()
        // While paused, the bar is kept visible after toggling by cancelling its auto-hide.
        if (replayControlBar?.playStatus == true) {
            livePlayBarHelper?.cancelAutoHide()
        }
    }

    override fun toggleChat(buttonShow: Boolean, isAnimate: Boolean) {
        // Chat visibility is read before the superclass toggles it. If the requested state equals
        // the old one, nothing more happens; otherwise the teacher video is restored on show and
        // closed on hide.
        val oldChatShow: Boolean = binding.liveChatWrapper.visibility == View.VISIBLE
        super.toggleChat(buttonShow, isAnimate)
        if (oldChatShow == buttonShow) {
            return
        }
        if (buttonShow) {
            moduleHolder.replayTeacherVideoPresenter?.restoreVideo()
        } else {
            moduleHolder.replayTeacherVideoPresenter?.closeVideo()
        }
    }

    override fun update(o: Observable, arg: Any) {
        // Only phone-state updates whose argument is 2 pause playback. arg must be an Int for the
        // cast.
        if (o is PhoneStateManager) {
            if (arg as Int == 2) {
                pausePlay()
            }
        }
    }

    override fun onSeek(progress: Long) {
        seekTo(progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Speed tracking starts before the superclass onCreate; onResume reports its end.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * After room entry, foreground posts event 7 and background posts event 8, both with the
     * current action value. Background then makes a new value, so the next foreground starts a new
     * pair.
     */
    private val appStatusListener = object : AppStatusListener {
        override fun onForeground() {
            if (moduleHolder.enterRoomFlowPresenter?.isRoomEntered == true) {
                ReporterHelper.postEvent(
                    episodeId, 7,
                    roomInterface.roomExtra.replaySetting.actionValue
                )
            }
        }

        override fun onBackground() {
            if (moduleHolder.enterRoomFlowPresenter?.isRoomEntered == true) {
                ReporterHelper.postEvent(
                    episodeId, 8,
                    roomInterface.roomExtra.replaySetting.actionValue
                )
                roomInterface.roomExtra.replaySetting.actionValue =
                    ReporterHelper.getRandomString(RANDOM_STRING_LEN_FOR_ACTION)
            }
        }
    }

    companion object {
        /**
         * Used with message id 0 by MSG_REPLAY_SIMULATED_ERROR and by mShowErrorLoadingRunnable.
         */
        private const val REPLAY_GENERIC_ERROR_CODE: Int = 600
        private const val RANDOM_STRING_LEN_FOR_ACTION: Int = 16
        /**
         * Preference key, set to true the first time the replay notice is shown.
         */
        const val REPLAY_DIALOG_SHOWED: String = "REPLAY_DIALOG_SHOWED"

        /**
         * Delay before the loading spinner appears.
         */
        private const val SHOW_LOADING_DELAY_IN_MS = 200L
        /**
         * Added to the chat width for the teacher video's reference width in
         * onRootViewLayoutChange.
         */
        private const val EXTRA_SIZE_FOR_TEACHER_VIDEO_IN_DP = 7f
    }
}
