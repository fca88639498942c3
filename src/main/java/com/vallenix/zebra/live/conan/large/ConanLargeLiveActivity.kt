/*
 * Runs a large-class live room screen from entry to exit. meetPrerequisites builds roomInterface
 * from the intent, and entering the room reads it to register the message handler and the network
 * watcher. It then fetches the episode's resource list and downloads the keynote files, and only
 * after that succeeds does it initialise and start the live engine. setupModules and
 * onEnterRoomFlowViewGone attach views to the presenters kept in moduleHolder. handleMessage turns
 * room messages into connect, error and finish handling. onDestroy releases the engine, listeners,
 * network receiver and downloader.
 */
package com.vallenix.zebra.live.conan.large

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Message
import android.view.View

import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.zebra.live.LiveAndroid
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.base.ActivityLifecycleHelper
import com.vallenix.zebra.live.common.base.AppStatusListener
import com.vallenix.zebra.live.common.data.Resource
import com.vallenix.zebra.live.common.data.course.EpisodeCategory
import com.vallenix.zebra.live.common.data.course.util.EpisodeRecognizer
import com.vallenix.zebra.live.common.helper.BroadcastHelper
import com.vallenix.zebra.live.common.helper.DialogHelper
import com.vallenix.zebra.live.common.helper.ViewHelper
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.common.util.ViewAccessor
import com.vallenix.zebra.live.databinding.ConanliveConanActivityLargeLiveBinding
import com.vallenix.zebra.live.engine.LectureControllerBuilder
import com.vallenix.zebra.live.engine.SendingUserDataBlocker
import com.vallenix.zebra.live.engine.blocker.AdminBlockStrategy
import com.vallenix.zebra.live.frog.FrogLoggerFactory
import com.vallenix.zebra.live.helper.LiveDataHolder
import com.vallenix.zebra.live.helper.NetworkChangeNotifyHelper
import com.vallenix.zebra.live.helper.PlayerUIHelper
import com.vallenix.zebra.live.helper.ReporterHelper
import com.vallenix.zebra.live.helper.lark.LiveLarkHelper
import com.vallenix.zebra.live.module.engineconnect.LiveEngineConnectivityView
import com.vallenix.zebra.live.module.keynote.download.OfflineKeynoteDownloader
import com.vallenix.zebra.live.module.keynote.download.task.DownloadResource
import com.vallenix.zebra.live.module.keynote.download.task.KeynoteResource
import com.vallenix.zebra.live.module.large.MicCancelApplyHelper
import com.vallenix.zebra.live.module.large.award.AwardModuleView
import com.vallenix.zebra.live.module.large.bell.BellModuleView
import com.vallenix.zebra.live.module.large.boxcoin.BoxCoinModuleView
import com.vallenix.zebra.live.module.large.chat.LargeLiveChatModuleView
import com.vallenix.zebra.live.module.large.coin.CoinModuleView
import com.vallenix.zebra.live.module.large.countdown.CountDownModuleView
import com.vallenix.zebra.live.module.large.mvp.WebAppModuleView
import com.vallenix.zebra.live.module.large.onlinemembers.LargeOnlineEmptyMembersModuleView
import com.vallenix.zebra.live.module.large.onlinemembers.LargeOnlineMembersModuleView
import com.vallenix.zebra.live.module.large.onlinemembers.OnlineMembersContract
import com.vallenix.zebra.live.module.large.sale.view.RealSaleView
import com.vallenix.zebra.live.module.large.teachervideo.LiveTeacherVideoModuleView
import com.vallenix.zebra.live.module.large.videomic.VideoMicModuleView
import com.vallenix.zebra.live.module.large.videomic.oneone.OneoneLiveVideoErrorReceiver
import com.vallenix.zebra.live.module.large.videomic.oneone.view.LiveOneOneVideoMicModuleView
import com.vallenix.zebra.live.module.magic.MagicModuleView
import com.vallenix.zebra.live.module.mouse.MouseModuleView
import com.vallenix.zebra.live.module.playvideo.PlayVideoModuleView
import com.vallenix.zebra.live.module.roomstatus.RoomStatusLivePresenter
import com.vallenix.zebra.live.module.roomstatus.RoomStatusModuleView
import com.vallenix.zebra.live.module.stroke.StrokeModuleView
import com.vallenix.zebra.live.network.ApiCallback
import com.vallenix.zebra.live.network.ApiError
import com.vallenix.zebra.live.network.api.EpisodesApi
import com.vallenix.zebra.live.room.RoomMessageHandler
import com.vallenix.zebra.live.room.annotation.EngineRoomModuleProcessor
import com.vallenix.zebra.live.room.annotation.RoomModuleHolder
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import com.vallenix.zebra.live.util.FrogUtils
import com.vallenix.zebra.live.module.webkits.browser.LiveBrowserCall
import com.zebra.android.common.util.ProductConfigManager

import java.util.ArrayList
import java.util.Random

import kotlin.Pair

import org.greenrobot.eventbus.EventBus

import retrofit2.Call

import unnamed.ActivitySpeedTracker
import unnamed.AppContextProvider
import unnamed.ToastThrottler
import unnamed.ViewUtils2

class ConanLargeLiveActivity : ConanBaseLargeActivity() {

    companion object {
        /**
         * Exclusive upper bound for Random.nextInt in delayTime, so the multiplier is 0 to 4.
         */
        private const val END_CLASS_DELAY_RANDOM_MAX = 5
        private const val RANDOM_STRING_LENGTH_FOR_ACTION = 16
        /**
         * Added in dp to chatWidth when onRootViewLayoutChange sizes the teacher video's reference
         * view.
         */
        private const val TEACHER_VIEW_EXTRA_SIZE_IN_DP = 7
        /**
         * Multiplied by the random multiplier, giving an end-class delay of 0, 500, 1000, 1500 or
         * 2000 ms.
         */
        private const val END_CLASS_DELAY_UNIT_IN_MS = 500

        private const val ONE_HUNDRED_INT = 100
    }

    override val loggerKey: String get() {
        return "conanLargeLive"
    }

    /**
     * Returns 0 because setupView inflates the layout through view binding and sets the content
     * view itself.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    /**
     * markStart runs before super.onCreate and reportEnd runs after super.onResume, so the
     * measured span covers all base-class creation and resume work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * Assigned only in setupView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConanliveConanActivityLargeLiveBinding

    /**
     * Stores this instance's toString both locally and in the shared LiveDataHolder, so other
     * components can tell which activity instance is current.
     */
    override fun beforeSuperOnCreate(savedInstanceState: Bundle?) {
        super.beforeSuperOnCreate(savedInstanceState)
        activity.window.setFormat(PixelFormat.TRANSLUCENT)
        activityString = toString()

        LiveDataHolder.activityString = activityString
    }

    /**
     * onEnterRoom runs before super.onCustomCreate, so episodeId, logger and the message-handler
     * registration are in place before the base class continues. The app status listener
     * registered here is removed again in onDestroy.
     */
    override fun onCustomCreate() {
        onEnterRoom()
        super.onCustomCreate()
        ActivityLifecycleHelper.setListener(appStatusListener)
    }

    /**
     * Video close loggers run and the engine controller is released before super.onDestroy.
     * Downloader cancellation is wrapped in try/catch, so an exception there is logged and the
     * rest of teardown has already finished.
     */
    override fun onDestroy() {
        clogger.i("onDestroy", "episodeId", episodeId, "activity", this)
        playVideoModuleView?.videoCloseLogger(episodeId)
        teacherVideoModuleView?.videoCloseLogger()
        moduleHolder.liveEngineManager?.releaseEngineCtrl()
        super.onDestroy()
        ActivityLifecycleHelper.removeLister(appStatusListener)
        ActivityLifecycleHelper.onDestroy(this)
        destroyNetworkChangeNotify()
        logger?.extra_2("episodeId", episodeId)?.logEvent("exit")
        LiveLarkHelper.onExitLiveEpisode(episodeId)
        downloader?.run {
            try {
                cancel()
            } catch (e: Exception) {
                clogger.e("onDestroy/downloadCancel/Exception", e.message)
            }
        }
    }

    /**
     * EngineRoomModuleProcessor.process(this) in setupModules works on this annotated holder.
     * Every presenter in it is nullable, and each use here is null-safe.
     */
    @RoomModuleHolder
    private val moduleHolder: ConanLargeLiveModuleHolder = ConanLargeLiveModuleHolder()

    override fun getModuleHolder() = moduleHolder

    /**
     * Set true in onStart and false in onStop. onEngineConnected passes !isFront to report whether
     * the app is in the background.
     */
    private var isFront = true

    /**
     * True until the first engine connect result, success or error, is logged, then false. Later
     * connect logs therefore mark reconnects with firstConnect=false.
     */
    @Volatile
    private var firstConnect = true

    private var downloadSpeed: Long = 0

    /**
     * Holds each entered episode id once; onEnterRoom adds an id only when it is not already
     * present.
     */
    private val startedEpisodeIds = ArrayList<Int>()

    /**
     * Set in setupModules; nullable so onDestroy and getVisibleVideoView work when setup never
     * reached it.
     */
    private var playVideoModuleView: PlayVideoModuleView? = null
    private var teacherVideoModuleView: LiveTeacherVideoModuleView? = null
    /**
     * Replaced on each successful resource-list fetch that has at least one resource; canceled on
     * failure, retry, cancel and destroy.
     */
    private var downloader: OfflineKeynoteDownloader? = null

    /**
     * Created at most once by initNetworkChangeNotify.
     */
    private var networkChangeNotifyHelper: NetworkChangeNotifyHelper? = null

    /**
     * Reports live status on app foreground (false) and background (true), but only once the
     * enter-room flow says the room is entered.
     */
    private val appStatusListener = object : AppStatusListener {
        override fun onForeground() {
            if (moduleHolder.enterRoomFlowPresenter?.isRoomEntered() ?: false) {
                ReporterHelper.postLiveStatus(moduleHolder.liveEngineManager?.liveEngineCtrl, false)
            }
        }

        override fun onBackground() {
            if (moduleHolder.enterRoomFlowPresenter?.isRoomEntered() ?: false) {
                ReporterHelper.postLiveStatus(moduleHolder.liveEngineManager?.liveEngineCtrl, true)
            }
        }
    }

    /**
     * Only the back button is handled here; every other click id goes to the base class.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.live_back) {
            onExit()
        } else {
            super.onClick(v)
        }
    }

    /**
     * Valid episode ids are strictly positive. For 0 or a negative id this logs an invalid-episode
     * event and returns false without calling super, because && short-circuits.
     */
    override fun meetPrerequisites(): Boolean {
        roomInterface = ConanLargeRoomInterface(intent.extras)
        val roomBundle = roomInterface.roomBundle
        val episodeId = roomBundle.episodeId
        val valid = episodeId > 0
        if (!valid) {
            SlsClog.logToConan("/1vn/invalid/episode", Pair("isReplay", false.toString()), Pair("episodeId", roomBundle.episodeId.toString()))
        }
        return valid && super.meetPrerequisites()
    }

    /**
     * The room message handler receives the result before base-class handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        roomInterface.roomMessageHandler.sendActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * If the bundle has no episode, this finishes with reason "episodeNull" and skips the title
     * text and click listeners. The title gets a trailing space appended.
     */
    override fun setupView() {
        binding = ConanliveConanActivityLargeLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.setupView()
        val viewAccessor = ViewAccessor.create(rootView)
        val episode = roomBundle.episode
        if (episode == null) {
            finish("episodeNull", 0, null)
            return
        }
        viewAccessor.setText(R.id.live_course_desc, episode.name + " ")

        ViewHelper.setChildOnClickListener(rootView, viewIds, this)
    }

    /**
     * The lecture controller builder is stored in the holder before the annotation processor and
     * super.setupModules run. Each module view is then built and attached to its presenter. Any
     * presenter that is null simply leaves its view unattached.
     */
    override fun setupModules() {
        moduleHolder.lectureControllerBuilder = newLectureControllerBuilder()
        EngineRoomModuleProcessor.INSTANCE.process(this)
        super.setupModules()

        MicCancelApplyHelper.INSTANCE.setFirstMicCancelApply(true)
        // init only runs when a logger exists, but attach runs either way.
        logger?.let { moduleHolder.engineConnectivityPresenter?.init(it) }
        moduleHolder.engineConnectivityPresenter?.attach(LiveEngineConnectivityView())

        logger?.let { moduleHolder.keynotePresenter?.init(it) }
        moduleHolder.keynotePresenter?.attach(initKeynoteModuleView())
        moduleHolder.pagePresenter?.init()

        moduleHolder.livePlayVideoPresenter?.init()
        // Kept in a field for onDestroy's close logging and for getVisibleVideoView.
        val view = PlayVideoModuleView()
        playVideoModuleView = view
        view.setup(rootView)
        view.setLogger(logger)
        moduleHolder.livePlayVideoPresenter?.attach(view)

        moduleHolder.liveTeacherVideoPresenter?.init()
        // Anonymous subclass that hides the play bar whenever the teacher video goes full screen.
        val teacherVideoView = object : LiveTeacherVideoModuleView(
                binding.liveContainer, logger, episodeId, EpisodeRecognizer.INSTANCE.isSmall(roomBundle)) {
            override fun onVideoFullScreen() {
                livePlayBarHelper?.gone()
            }
        }
        teacherVideoModuleView = teacherVideoView
        teacherVideoView.setVideoNormalRef(binding.liveVideoNormalRef)
        moduleHolder.liveTeacherVideoPresenter?.attach(teacherVideoView)

        // Small episodes use the one-to-one video mic instead of the regular one
        moduleHolder.videoMicLivePresenter?.init()
        // removeSpecificPresenter also detaches the presenter's engine callback. Nulling the
        // holder field makes later null-safe calls skip the unused presenter, for example
        // cancelApplyMic and initializeOneoneVideoMic.
        val isSmall = EpisodeRecognizer.INSTANCE.isSmall(roomBundle.episode)
        if (isSmall) {
            moduleHolder.videoMicLivePresenter?.let { removeSpecificPresenter(it) }
            moduleHolder.videoMicLivePresenter = null
            initializeOneoneVideoMic()
        } else {
            moduleHolder.oneoneVideoMicLivePresenter?.let { removeSpecificPresenter(it) }
            moduleHolder.oneoneVideoMicLivePresenter = null

            val videoMicModuleView = VideoMicModuleView(binding.liveVideoMicZone)
            videoMicModuleView.setPresenter(moduleHolder.videoMicLivePresenter)
            moduleHolder.videoMicLivePresenter?.attach(videoMicModuleView)
        }

        // The chat presenter is initialised with the loader manager before its view is built.
        moduleHolder.largeLiveChatPresenter?.init(loaderManager)
        val liveChatModuleView = LargeLiveChatModuleView(
                this, binding.liveChatWrapper, moduleHolder.largeLiveChatPresenter)
        liveChatModuleView.setFrogLogger(logger)
        moduleHolder.largeLiveChatPresenter?.attach(liveChatModuleView)

        val liveStrokeModuleView = StrokeModuleView(
                binding.liveStrokeView.liveHandwritingStrokePad, binding.liveStrokeView.liveTextStrokePad)
        moduleHolder.strokePresenter?.attach(liveStrokeModuleView)

        val countDownModuleView = CountDownModuleView(rootView)
        moduleHolder.countDownPresenter?.attach(countDownModuleView)
        // Unlike most modules, the countdown presenter is attached before init is called.
        moduleHolder.countDownPresenter?.init()

        val mouseModuleView = MouseModuleView(binding.liveMouseView)
        moduleHolder.mousePresenter?.attach(mouseModuleView)

        initRoomStatusModule()

        // The web app view is created only when a presenter exists, and the presenter gets its
        // delegate before the view wraps it.
        val webAppModuleView = moduleHolder.webAppPresenter?.let {
            it.init(this.getWebAppModuleDelegate())
            WebAppModuleView(rootView, it)
        }
        webAppModuleView?.let { moduleHolder.webAppPresenter?.attach(it) }

        val magicModuleView = MagicModuleView(binding.liveMagicView)
        moduleHolder.magicPresenter?.attach(magicModuleView)

        // Small episodes get an empty members view instead of the rooted list view.
        val onlineMembersModuleView: OnlineMembersContract.IView = if (EpisodeRecognizer.INSTANCE.isSmall(roomBundle)) {
            LargeOnlineEmptyMembersModuleView()
        } else {
            LargeOnlineMembersModuleView(rootView)
        }
        moduleHolder.onlineMembersPresenter?.attach(onlineMembersModuleView)

        moduleHolder.micLivePresenter?.init(this)

        moduleHolder.salePresenter?.init(this)
        val realSaleView = RealSaleView(binding.conanliveSaleShelfEntry, binding.conanliveShelfZone)
        moduleHolder.salePresenter?.attach(realSaleView)
    }

    /**
     * super runs first, then every message is logged as what/arg1/arg2 before dispatch. Message
     * codes not listed here are only logged.
     */
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        logger?.logEvent(msg.what.toString(), msg.arg1.toString(), msg.arg2.toString())
        when (msg.what) {
            RoomMessageHandler.MSG_GONE_ENTER_ROOM_FLOW_VIEW -> {
                onEnterRoomFlowViewGone()
            }
            RoomMessageHandler.MSG_ENGINE_ON_CONNECTED -> {
                onEngineConnected()
            }
            RoomMessageHandler.MSG_ENGINE_ON_ERROR -> {
                onEngineError(msg.arg1, msg.arg2)
            }
            RoomMessageHandler.MSG_SHOW_ERROR -> {
                handleError(msg.arg1, msg.arg2)
            }
            RoomMessageHandler.MSG_DISMISS_PROGRESS_DIALOG -> {
                dismissProgressDialog()
            }
            RoomMessageHandler.MSG_FINISH_ROOM -> {
                finish()
            }
            RoomMessageHandler.MSG_CLICK_BACK_ROOM -> {
                finish("backPressedWhenEnterRoom", 0, null)
            }
        }
    }

    /**
     * For the special product, failtype joins code and reason as text; for example, code 3 and
     * reason 12 become "312". The error UI is shown and the engine controller stopped before the
     * failure is logged with the current firstConnect value.
     */
    private fun onEngineError(code: Int, reason: Int) {
        if (ProductConfigManager.isSpecialProduct()) {
            LiveAndroid.getSupports().sendFrog(
                    "/event/MathParentClassTime/fail", Pair("userid", LiveAndroid.getSupports().userId.toString()),
                    Pair("failtype", "${code}${reason}"))
        }
        dismissProgressDialog()
        showError(code, reason)
        stopLiveEngineCtrl()

        SlsClog.logToConan("/1vn/live/connect",
                Pair("success", false.toString()),
                Pair("roomId", roomBundle.episodeId.toString()),
                Pair("firstConnect", firstConnect.toString()),
                Pair("code", code.toString()),
                Pair("reason", reason.toString())
        )
        firstConnect = false
    }

    /**
     * Reports background status as !isFront. For example, a connect that arrives after onStop
     * reports true.
     */
    private fun onEngineConnected() {
        if (ProductConfigManager.isSpecialProduct()) {
            FrogUtils.sendFrog("/event/MathParentClassTime/success", episodeId, 0L)
        }
        dismissProgressDialogWinSuccess()
        ReporterHelper.postLiveStatus(moduleHolder.liveEngineManager?.liveEngineCtrl, !isFront)

        SlsClog.logToConan("/1vn/live/connect",
                Pair("success", true.toString()),
                Pair("roomId", roomBundle.episodeId.toString()),
                Pair("firstConnect", firstConnect.toString())
        )
        firstConnect = false
    }

    /**
     * These modules are attached only after the enter-room flow view is gone, not in setupModules.
     * The teacher video is restored and the play bar shown first.
     */
    private fun onEnterRoomFlowViewGone() {
        moduleHolder.liveTeacherVideoPresenter?.restoreVideo()

        logger?.extra_2("episodeId", episodeId)?.logEvent("loadingSucceed")
        livePlayBarHelper?.visible()

        val bellModuleView = BellModuleView(binding.livePlayingBell.livePlayingBell)
        moduleHolder.bellPresenter?.attach(bellModuleView)
        moduleHolder.bellPresenter?.init()

        val coinModuleView = CoinModuleView(rootView)
        moduleHolder.liveCoinPresenter?.attach(coinModuleView)

        val boxCoinModuleView = BoxCoinModuleView(rootView)
        moduleHolder.liveBoxCoinPresenter?.attach(boxCoinModuleView)
        // The box coin view is both attached to the presenter and given the presenter directly.
        boxCoinModuleView.setPresenter(moduleHolder.liveBoxCoinPresenter)

        val awardModuleView = AwardModuleView(this)
        moduleHolder.awardPresenter?.attach(awardModuleView)
    }

    /**
     * The dialog cannot be dismissed by cancel. Cancel only closes it and logs, while confirm
     * finishes with reason "backPressed" and logs.
     */
    override fun showExitConfirmDialog() {
        DialogHelper.createConfirmDialogBuilder(this)
                .setCancelable(false)
                .setDescription(LiveLangUtils.getString(R.string.conanlive_exit_dialog_desc_oral))
                .setNegativeAction(
                        { dialog ->
                            dialog.dismiss()
                            FrogUtils.sendFrog("/click/MathParentClassTime/returnHintWindow/cancelButton", episodeId, 0L)
                        },
                        LiveLangUtils.getString(R.string.conanlive_cancel))
                .setPositiveAction(
                        { dialog ->
                            dialog.dismiss()
                            finish("backPressed", 0, null)
                            FrogUtils.sendFrog("/click/MathParentClassTime/returnHintWindow/exitButton", episodeId, 0L)
                        },
                        LiveLangUtils.getString(R.string.conanlive_confirm))
                .buildAndShow()
    }

    /**
     * When the presenter supplies a live engine callback, that callback is also removed from the
     * engine manager.
     */
    override fun removeSpecificPresenter(presenter: BaseP<*>) {
        super.removeSpecificPresenter(presenter)
        (presenter as? LiveEngineCallbackSupplier)?.let { moduleHolder.liveEngineManager?.removeCallback(it.getLiveEngineCallback()) }
    }

    /**
     * Runs once per create, before the base class's onCustomCreate work. It fixes episodeId from
     * the room bundle, creates the frog logger, registers for room messages, starts network
     * watching and starts the resource download that eventually starts the engine.
     */
    private fun onEnterRoom() {
        episodeId = roomInterface.roomBundle.episodeId
        if (!startedEpisodeIds.contains(episodeId)) {
            startedEpisodeIds.add(episodeId)
        }
        LiveLarkHelper.onEnterLiveEpisode(episodeId)
        logger = FrogLoggerFactory.createInstance("lessonLive")
        roomInterface.roomMessageHandler.registerMessageHandler(this)

        initNetworkChangeNotify()

        downloadResource()

        clogger.i("enterRoom")

        FrogUtils.sendFrog("/event/MathParentClassLoading/enter", episodeId, 0L)
    }

    private fun handleError(code: Int, reason: Int) {
        showError(code, reason)
    }

    /**
     * Base reconnect runs first, then the local engine and view reset.
     */
    override fun reconnect() {
        super.reconnect()
        doReconnect()
    }

    /**
     * Target of the delayed post in the room status delegate; it just forwards to endClass.
     */
    private fun endClassDelayed() {
        endClass()
    }

    /**
     * The finishing check means a second end-class trigger after finish neither re-broadcasts nor
     * re-finishes. The broadcast carries episodeId, and finish gets reason "endClass" and 3000.
     */
    override fun endClass() {
        if (activity != null && !activity.isFinishing) {
            BroadcastHelper.sendEndClassBroadcast(applicationContext, episodeId)
            finish("endClass", 3000, null)
        }
    }

    /**
     * setupModules ignores the return value, which is the holder's presenter and may be null.
     */
    private fun initRoomStatusModule(): RoomStatusLivePresenter<*>? {
        val presenter = moduleHolder.roomStatusLivePresenter
        presenter?.init()

        val view = RoomStatusModuleView(
                binding.liveClassroomStatusZone,
                object : RoomStatusModuleView.RoomStatusModuleViewDelegate {
                    override fun endClass() {
                        // Show the toast now and end the class after a random delay
                        roomInterface.roomMessageHandler.post(this@ConanLargeLiveActivity::showEndClassToast)
                        roomInterface.roomMessageHandler.postDelayed(this@ConanLargeLiveActivity::endClassDelayed, delayTime)
                    }
                },
                EpisodeRecognizer.INSTANCE.isSmall(roomBundle)
        )
        presenter?.attach(view)

        return moduleHolder.roomStatusLivePresenter
    }

    /**
     * Recomputed with a fresh Random on every read. For example, nextInt returning 3 gives 3 × 500
     * = 1500 ms.
     */
    val delayTime: Long
        get() = Random().nextInt(END_CLASS_DELAY_RANDOM_MAX) * END_CLASS_DELAY_UNIT_IN_MS.toLong()

    /**
     * The toast goes through the throttler with the application context.
     */
    private fun showEndClassToast() {
        val stringRes: String = resources.getString(R.string.conanlive_end_class_toast)
        ToastThrottler.showToastOnce(AppContextProvider.context, stringRes)
    }

    /**
     * Collects whichever of the play and teacher video views exist; returns an empty list when
     * neither does.
     */
    override fun getVisibleVideoView(): List<View> {
        val views = arrayListOf<View>()
        playVideoModuleView?.visibleVideoView?.let {
            views.add(it)
        }
        teacherVideoModuleView?.videoView?.let {
            views.add(it)
        }
        return views
    }

    override fun getVisibleVideoMicView(): View? {
        return null
    }

    override val videoModuleView: LiveTeacherVideoModuleView? get() {
        return teacherVideoModuleView
    }

    override fun onRootViewLayoutChange() {
        super.onRootViewLayoutChange()
        teacherVideoModuleView?.let {
            // The reference width is chatWidth plus 7 dp in pixels; for example, at density 2 that
            // is chatWidth + 14 px.
            it.setupVideoNormalRefView(chatWidth + ViewUtils2.dpToPx(TEACHER_VIEW_EXTRA_SIZE_IN_DP.toFloat()))
        }
        PlayerUIHelper.adjustLiveContainerWidthIfTallScreen(this)
    }

    override fun updateChatInWebApp(inWebApp: Boolean, token: String?) {
        moduleHolder.largeLiveChatPresenter?.setInWebApp(inWebApp, token)
    }

    /**
     * Wraps an admin block strategy, based on roomBundle.isAdmin, in a SendingUserDataBlocker and
     * hands it to a new builder.
     */
    private fun newLectureControllerBuilder(): LectureControllerBuilder {
        val blocker = SendingUserDataBlocker()
        val adminStrategy = AdminBlockStrategy(roomBundle.isAdmin)
        blocker.addBlockStrategy(adminStrategy)
        return LectureControllerBuilder().blockStrategy(blocker)
    }

    override fun onStart() {
        super.onStart()
        isFront = true
    }

    override fun onStop() {
        super.onStop()
        isFront = false
    }

    /**
     * Only the back button gets this activity as its click listener in setupView.
     */
    private val viewIds = intArrayOf(R.id.live_back)

    /**
     * For small episodes the video mic presenter is null, so only the audio mic presenter cancels.
     */
    fun cancelApplyMic() {
        moduleHolder.micLivePresenter?.cancelApplyMic()
        moduleHolder.videoMicLivePresenter?.cancelApplyMic()
    }

    fun stopLiveEngineCtrl() {
        moduleHolder.liveEngineManager?.stopLiveEngineCtrl()
    }


    /**
     * Does nothing once the activity is finishing or destroyed. The one-to-one mic view is rebuilt
     * and a "local:reset" browser call is posted on EventBus. A room already entered only
     * re-initialises the engine; otherwise the enter-room flow is cleared and the engine released
     * and initialised again.
     */
    private fun doReconnect() {
        if (isFinishing || isDestroyed) {
            return
        }
        initializeOneoneVideoMic()

        EventBus.getDefault().post(object : LiveBrowserCall(episodeId, "local:reset") {
            override fun onLoadFinish(isSuccess: Boolean) {}
        })
        if (moduleHolder.enterRoomFlowPresenter?.isRoomEntered() == true) {
            moduleHolder.liveEngineManager?.reInit()
        } else {
            roomInterface.roomMessageHandler.sendClearEnterRoomFlowMessage()
            moduleHolder.liveEngineManager?.releaseEngineCtrl()
            moduleHolder.liveEngineManager?.initEngine()
        }
    }

    private fun initializeOneoneVideoMic() {
        // Runs only when the one-to-one presenter exists, which is not the case for non-small
        // episodes. The old view is detached and the mic zone cleared before a new view is
        // attached.
        moduleHolder.oneoneVideoMicLivePresenter?.let { presenter ->
            presenter.detach()

            binding.liveVideoMicZone.removeAllViews()
            val liveVideoMicZone = binding.liveVideoMicZone
            val view: LiveOneOneVideoMicModuleView = LiveOneOneVideoMicModuleView(liveVideoMicZone)
            presenter.errorReceiver = (object : OneoneLiveVideoErrorReceiver {
                // A failed video approval opens the retry dialog, and denied permission finishes
                // with reason "permissionDeniedForOneone".
                override fun onVideoApproveFailed() {
                    showOneoneMicConnectionErrorDialog()
                }

                override fun onPermissionDenied() {
                    finish("permissionDeniedForOneone", 0, null)
                }
            })
            moduleHolder.oneoneVideoMicLivePresenter?.attach(view)
        }
    }

    /**
     * Only one such dialog is shown at a time. Retry shows progress and calls reconnect, and
     * cancel logs and finishes.
     */
    private fun showOneoneMicConnectionErrorDialog() {
        val dialog = errorDialog
        if (dialog != null && dialog.isShowing) {
            return
        }
        errorDialog = DialogHelper.createConfirmDialogBuilder(this)
                .setDescription(LiveLangUtils.getString(R.string.conanlive_large_1v1_video_connection_error_msg))
                .setPositiveAction(
                {
                    it.dismiss()
                    showProgress(null, null)
                    reconnect()
                },
                LiveLangUtils.getString(R.string.conanlive_retry))
                .setNegativeAction(
                        {
                            it.dismiss()
                            clogger.e("exitRoom", "errorCode", "oneoneConnectError", "error", "confirmOnErrorDialog")
                            finish()
                        },
                        LiveLangUtils.getString(R.string.conanlive_cancel)).build()
        errorDialog?.show()
    }

    /**
     * The helper is built once, but initNetworkReceiver runs on every call. Log actionType 1 comes
     * from onMobileNetworkWarning, 2 from onNotUseMobileNetwork (which also finishes with "3G")
     * and 3 from onUseMobileNetwork.
     */
    private fun initNetworkChangeNotify() {
        if (activity != null && networkChangeNotifyHelper == null) {
            networkChangeNotifyHelper = NetworkChangeNotifyHelper(activity,
                    object : NetworkChangeNotifyHelper.NetworkActionListener() {
                        override fun onUseMobileNetwork() {
                            SlsClog.logToConan("/1vn/live/mobileNetworkAlert",
                                    Pair("roomId", roomBundle.episodeId.toString()),
                                    Pair("actionType", "3")
                            )
                        }

                        override fun onNotUseMobileNetwork() {
                            finish("3G", 0, null)
                            SlsClog.logToConan("/1vn/live/mobileNetworkAlert",
                                    Pair("roomId", roomBundle.episodeId.toString()),
                                    Pair("actionType", "2")
                            )
                        }

                        override fun onMobileNetworkWarning() {
                            SlsClog.logToConan("/1vn/live/mobileNetworkAlert",
                                    Pair("roomId", roomBundle.episodeId.toString()),
                                    Pair("actionType", "1")
                            )
                        }
                    }
            )
        }

        networkChangeNotifyHelper?.initNetworkReceiver()
    }

    private fun destroyNetworkChangeNotify() {
        networkChangeNotifyHelper?.destroyNetworkReceiver()
    }

    /**
     * Reached from both the empty-resource path and onAllFinished. The engine manager gets this
     * activity and the logger before initEngine, so the engine starts only after resources are
     * ready.
     */
    fun onDownloadSuccess() {
        SlsClog.logToConan("/1vn/download",
                Pair("success", 1.toString()),
                Pair("roomId", episodeId.toString()),
                Pair("isReplay", 0.toString())
        )

        moduleHolder.liveEngineManager?.init(this)
        moduleHolder.liveEngineManager?.setLiveLogger(clogger)
        moduleHolder.liveEngineManager?.initEngine()
    }

    /**
     * Each call, including a retry from the error dialog, restarts with resSize at 0 and refetches
     * the list. The download start time is taken before the request, so the logged duration
     * includes the list fetch.
     */
    private fun downloadResource() {
        val episode = roomInterface.roomBundle.episode
        var resSize = 0L

        val downloadStartTime = System.currentTimeMillis()
        EpisodesApi().getResourceList(episodeId).enqueue(object : ApiCallback<List<Resource>>() {

            // A failed list request shows the retry dialog and logs stage 1 with the API error
            // message.
            override fun onError(call: Call<List<Resource>>, error: ApiError) {
                LogUtils.e("getEpisodeFail")
                clogger.extra("ErrorType", error.errorMsg).e("getEpisodeFail")
                showDownloadErrorDialog()

                FrogUtils.sendFrog("/event/MathParentClassLoading/loadingFail", episodeId, 0L)

                SlsClog.logToConan("/1vn/download",
                        Pair("success", 0.toString()),
                        Pair("reason", error.errorMsg),
                        Pair("stage", "1"),
                        Pair("apiFailedStage", "2"),
                        Pair("roomId", episodeId.toString()),
                        Pair("isReplay", 0.toString())
                )
            }

            override fun onResult(call: Call<List<Resource>>, result: List<Resource>) {
                // Results that arrive after the activity is finishing or destroyed are ignored.
                if (!isFinishing && !isDestroyed) {
                    val list = ArrayList<String>()
                    // Resource ids become the episode's resource list and their fileSize values
                    // are summed; for example, sizes 100 and 250 give resSize 350.
                    for (item in result) {
                        list.add(item.resourceId)
                        resSize += item.fileSize
                    }
                    episode!!.resourceList = list
                    episode!!.resourceSize = resSize
                    val downloadResources = ArrayList<DownloadResource>()
                    for (url in list) {
                        downloadResources.add(KeynoteResource(url))
                    }

                    // With no resources, the room is entered and the engine started at once,
                    // without a downloader or duration log.
                    if (downloadResources.isEmpty()) {
                        roomInterface.room.updateDownloadResource()
                        roomInterface.roomMessageHandler.sendEnterRoomMessage(1)
                        onDownloadSuccess()
                        return
                    }
                    downloader = OfflineKeynoteDownloader(roomBundle.episode, EpisodeCategory.canonlarge, downloadResources, resSize,
                            object : OfflineKeynoteDownloader.IOfflineDownloadListener {

                                // The current download is canceled before the retry dialog is
                                // shown. The stage 2 log carries the failing URL and an empty
                                // reason when type is null.
                                override fun onFail(type: LiveAndroid.ErrorType?, downloadUrl: String) {
                                    downloader?.cancel()
                                    showDownloadErrorDialog()

                                    FrogUtils.sendFrog("/event/MathParentClassLoading/loadingFail", episodeId, 0L)

                                    if (type != null) {
                                        clogger.extra("episodeId", episodeId).e("pdfError" + type.name)
                                    }
                                    SlsClog.logToConan("/1vn/download",
                                            Pair("success", 0.toString()),
                                            Pair("reason", type?.name ?: ""),
                                            Pair("stage", "2"),
                                            Pair("resourceUrl", downloadUrl),
                                            Pair("roomId", episodeId.toString()),
                                            Pair("isReplay", 0.toString())
                                    )
                                }

                                // When every file is done, the room's downloaded resources are
                                // updated, enter-room is sent and the elapsed time since the list
                                // request is logged before the engine starts.
                                override fun onAllFinished(size: Long) {
                                    if (isFinishing || isDestroyed) {
                                        return
                                    }
                                    roomInterface.room.updateDownloadResource()
                                    roomInterface.roomMessageHandler.sendEnterRoomMessage(1)

                                    FrogUtils.sendFrog("/time/MathParentClassLoading/duration", episodeId, System.currentTimeMillis() - downloadStartTime)

                                    clogger.w("onDownloadFinish")
                                    onDownloadSuccess()
                                }

                                override fun onProgress(downloadComplete: Long, totalSize: Long) {
                                    // Percent uses the summed resourceSize rather than totalSize,
                                    // and is skipped when that sum is 0. For example, 30,000 of
                                    // 120,000 sends 25.0.
                                    if (episode!!.resourceSize != 0L) {
                                        val percent = (downloadComplete * 100).toDouble() / episode!!.resourceSize
                                        roomInterface.roomMessageHandler.sendDownloadProgress(percent, totalSize.toDouble())
                                    }
                                }
                            }
                    )
                    downloader?.start()
                }
            }
        })
    }

    /**
     * No dialog is shown once finishing or destroyed. Retry cancels the downloader and refetches
     * the list from the start, and cancel finishes with reason "backPressed".
     */
    private fun showDownloadErrorDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        DialogHelper.createConfirmDialogBuilder(this)
                .setCancelable(false)
                .setDescription(LiveLangUtils.getString(R.string.conanlive_download_fail_message))
                .setPositiveAction(
                        {
                            it.dismiss()
                            downloader?.cancel()
                            downloadResource()
                        }, LiveLangUtils.getString(R.string.conanlive_ok))
                .setNegativeAction(
                        {
                            it.dismiss()
                            downloader?.cancel()
                            finish("backPressed", 0, null)
                        }, LiveLangUtils.getString(R.string.conanlive_cancel))
                .setCancelable(false)
                .buildAndShow()
    }
}
