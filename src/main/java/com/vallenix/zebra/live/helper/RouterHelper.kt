/*
 * Turns a deep-link URI into an episode id and a route kind, fetches that episode and a remote
 * config in parallel, then either opens the matching live or replay screen or hands the episode to
 * a LaunchCallback. Each network callback sets its own done flag and then calls onRequestSuccess
 * or onRequestError; only the call that finds both flags set finishes the request, and the earlier
 * call into them does nothing. Request state lives in fields of this singleton, so resetParams
 * must run before the two calls, and isLoading turns away new requests until the current one
 * completes. A progress dialog is posted to a main-thread handler with a delay and cancelled when
 * the request finishes.
 */
package com.vallenix.zebra.live.helper

import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.zebra.live.R
import com.vallenix.zebra.live.common.data.course.Episode
import com.vallenix.zebra.live.common.data.course.LargeEpisode
import com.vallenix.zebra.live.common.data.course.OralEpisodeResponse
import com.vallenix.zebra.live.common.data.episode.Config
import com.vallenix.zebra.live.common.helper.DialogHelper
import com.vallenix.zebra.live.conan.large.ConanLargeLiveActivity
import com.vallenix.zebra.live.conan.large.ConanLargeReplayActivity
import com.vallenix.zebra.live.engine.lecture.common.Role
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.network.ApiCallback
import com.vallenix.zebra.live.network.ApiError
import com.vallenix.zebra.live.network.api.EpisodesApi
import com.vallenix.zebra.live.ui.utils.LiveLangUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.AppContextProvider
import unnamed.ToastThrottler

object RouterHelper {
    /**
     * Episode of the current request; stays null unless the episode call succeeds, and is read
     * only once both calls are done.
     */
    private var sEpisode: Episode? = null
    private var sConfig: Config? = null
    /**
     * Set on episode success, on episode error and for an unmatched route, so the completion gate
     * can open even when no episode request was sent.
     */
    private var episodeGot = false
    /**
     * Set on both response and failure of the config call; a response with an empty body still
     * counts as done.
     */
    private var configGot = false
    /**
     * Set only by an episode fetch error; whether it is null decides if onRequestError shows an
     * error toast or carries on to the episode.
     */
    private var apiError: ApiError? = null

    /**
     * Route codes returned by URIMATCHER; any other URI yields UriMatcher.NO_MATCH and falls into
     * the else branches below.
     */
    private const val LIVE = 1
    private const val REPLAY = 2
    private const val ADMIN = 3
    private const val ORAL_LIVE = 4
    private const val ORAL_REPLAY = 5
    private const val REPLAY_ADMIN = 6
    /**
     * Compared with ApiError.responseCode; for ADMIN and REPLAY_ADMIN routes this status selects
     * the no-study-content toast instead of the generic failure toast.
     */
    private const val RESPONSE_CODE_NO_CLASS = 404

    /**
     * Milliseconds before the progress dialog appears; if both calls finish sooner, the queued
     * message is removed and the dialog is never shown.
     */
    private const val DELAY_TIME = 500
    private val URIMATCHER: UriMatcher
    private const val MSG_DIALOG_SHOW = 10000

    /**
     * Bound to the main looper, so show() runs on the UI thread; the isShowing check keeps an
     * already visible dialog from being shown again.
     */
    private val sHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_DIALOG_SHOW -> {
                    val dialog = msg.obj as Dialog
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Compared with episode.replayStatus only for REPLAY_ADMIN: 1 gives the wait-for-playback
     * toast, 3 the no-playback toast, and any other value proceeds.
     */
    private const val REPLAY_STATUS_NO_REPLAY = 3
    private const val REPLAY_STATUS_BUILDING = 1
    /**
     * Sent as the argument of the config request.
     */
    const val MD5_DIFF_CONFIG = "zebra-live-android"

    /**
     * True from the start of a request until the completion gate opens; while set, launchByUri
     * ignores new calls.
     */
    private var isLoading = false

    /**
     * "#" matches one numeric segment, so a URI with authority room and path /replay/42 maps to
     * REPLAY and ContentUris.parseId yields 42.
     */
    init {
        URIMATCHER = UriMatcher(UriMatcher.NO_MATCH)
        URIMATCHER.addURI("room", "live/#", LIVE)
        URIMATCHER.addURI("room", "replay/#", REPLAY)
        URIMATCHER.addURI("room", "admin/#", ADMIN)
        URIMATCHER.addURI("room", "adminReplay/#", REPLAY_ADMIN)
        URIMATCHER.addURI("oral", "live/#", ORAL_LIVE)
        URIMATCHER.addURI("oral", "replay/#", ORAL_REPLAY)
    }

    /**
     * Requests the config; a non-null body replaces sConfig before the success path runs, and a
     * failure goes to the error path with apiError left null, so a failed config alone does not
     * block the episode.
     */
    private fun getConfig(
        progressDialog: Dialog?,
        api: EpisodesApi,
        match: Int,
        fragment: Fragment?,
        activity: Activity?,
        bundle: Bundle?,
        requestCode: Int,
        needLauch: Boolean,
        callback: LaunchCallback?
    ) {
        api.getConfig(MD5_DIFF_CONFIG).enqueue(object : Callback<Config?> {
            override fun onResponse(call: Call<Config?>, response: Response<Config?>) {
                // The flag must be set before dispatching, or the gate would never see this call
                // as finished.
                configGot = true
                val config = response.body()
                if (config != null) {
                    sConfig = config
                }
                onRequestSuccess(
                    progressDialog,
                    match,
                    fragment,
                    activity,
                    bundle,
                    requestCode,
                    needLauch,
                    callback
                )
            }

            override fun onFailure(call: Call<Config?>, t: Throwable) {
                configGot = true
                onRequestError(
                    progressDialog,
                    match,
                    fragment,
                    activity,
                    bundle,
                    requestCode,
                    needLauch,
                    callback
                )
            }
        })
    }

    /**
     * Chooses the episode endpoint from the route code; ADMIN and REPLAY_ADMIN share one endpoint,
     * and all five calls report through the two local functions below.
     */
    private fun getRoomInfo(
        progressDialog: Dialog?,
        api: EpisodesApi,
        episodeId: Int,
        match: Int,
        fragment: Fragment?,
        activity: Activity?,
        bundle: Bundle?,
        requestCode: Int,
        needLauch: Boolean,
        callback: LaunchCallback?
    ) {

        fun onEpisodeFetchSuccess(episode: Episode) {
            episodeGot = true
            // The stored episode is whatever postGot returns, not the raw response object.
            sEpisode = episode.postGot()
            onRequestSuccess(
                progressDialog,
                match,
                fragment,
                activity,
                bundle,
                requestCode,
                needLauch,
                callback
            )
        }

        // apiError is stored before onRequestError runs, so that path, when it is the last to
        // finish, shows an error toast instead of continuing.
        fun onEpisodeFetchError(error: ApiError) {
            apiError = error
            episodeGot = true
            onRequestError(
                progressDialog,
                match,
                fragment,
                activity,
                bundle,
                requestCode,
                needLauch,
                callback
            )

            val entryName = "/1vn/download"
            // isReplay is true only for REPLAY; for example ORAL_REPLAY or REPLAY_ADMIN log false.
            val map = arrayOf(
                "success" to 0.toString(),
                "reason" to error.errorMsg,
                "stage" to "1",
                "apiFailedStage" to "1",
                "roomId" to episodeId.toString(),
                "isReplay" to (REPLAY == match).toString()
            )

            // The spread operator passes the array of pairs as varargs; the log is written after
            // the error handling has already run.
            SlsClog.logToConan(
                entryName, *
                map
            )

        }
        when (match) {
            LIVE -> api.getEpisode(episodeId).enqueue(object : ApiCallback<LargeEpisode>() {
                override fun onError(call: Call<LargeEpisode>, error: ApiError) {
                    onEpisodeFetchError(error)
                }

                override fun onResult(call: Call<LargeEpisode>, episode: LargeEpisode) {
                    onEpisodeFetchSuccess(episode)
                }
            })
            REPLAY -> api.getEpisodeReplay(episodeId).enqueue(object : ApiCallback<LargeEpisode>() {
                override fun onError(call: Call<LargeEpisode>, error: ApiError) {
                    onEpisodeFetchError(error)
                }

                override fun onResult(call: Call<LargeEpisode>, episode: LargeEpisode) {
                    onEpisodeFetchSuccess(episode)
                }
            })
            ADMIN, REPLAY_ADMIN -> api.getEpisodeAdmin(episodeId).enqueue(object : ApiCallback<LargeEpisode>() {
                override fun onError(call: Call<LargeEpisode>, error: ApiError) {
                    onEpisodeFetchError(error)
                }

                override fun onResult(call: Call<LargeEpisode>, episode: LargeEpisode) {
                    onEpisodeFetchSuccess(episode)
                }
            })
            ORAL_LIVE -> api.getEpisodeOralLive(episodeId).enqueue(object : ApiCallback<OralEpisodeResponse>() {
                override fun onError(call: Call<OralEpisodeResponse>, error: ApiError) {
                    onEpisodeFetchError(error)
                }

                override fun onResult(call: Call<OralEpisodeResponse>, episode: OralEpisodeResponse) {
                    onEpisodeFetchSuccess(episode)
                }
            })
            ORAL_REPLAY -> api.getEpisodeOralReplay(episodeId).enqueue(object : ApiCallback<OralEpisodeResponse>() {
                override fun onError(call: Call<OralEpisodeResponse>, error: ApiError) {
                    onEpisodeFetchError(error)
                }

                override fun onResult(call: Call<OralEpisodeResponse>, episode: OralEpisodeResponse) {
                    onEpisodeFetchSuccess(episode)
                }
            })
            else -> {
                // No request is sent for an unmatched route; if the config then succeeds, a launch
                // gets onError, but if the config fails, the path ends in onEpisodeSuccessGot,
                // which returns without any callback.
                episodeGot = true
                onRequestError(
                    progressDialog, match, fragment, activity, bundle, requestCode,
                    needLauch, callback
                )
            }
        }
    }

    /**
     * Final step once both calls are done and an episode exists: admin replays still being built
     * or without playback stop with a toast and onError; otherwise it launches or returns the
     * episode.
     */
    private fun onEpisodeSuccessGot(
        progressDialog: Dialog?,
        match: Int,
        fragment: Fragment?,
        activity: Activity?,
        bundle: Bundle?,
        requestCode: Int,
        needLauch: Boolean,
        callback: LaunchCallback?
    ) {
        // A missing episode ends here silently, with no callback.
        val episode = sEpisode?:return
        if (isAdminReplay(match) && episode.replayStatus == REPLAY_STATUS_BUILDING) {
            ToastThrottler.showToastOnce(AppContextProvider.context, LiveLangUtils.getString(R.string.conanlive_live_wait_playback))
            callback?.onError()
            return
        } else if (isAdminReplay(match) && episode.replayStatus == REPLAY_STATUS_NO_REPLAY) {
            ToastThrottler.showToastOnce(AppContextProvider.context, LiveLangUtils.getString(R.string.conanlive_live_no_playback))
            callback?.onError()
            return
        } else {
            if (needLauch) {
                gotoTargetActivity(episode, match, fragment, activity, bundle, requestCode)
            } else {
                callback?.onGotEpisode(episode, match)
            }
        }
    }

    private fun isAdminReplay(match: Int): Boolean {
        return REPLAY_ADMIN == match
    }

    /**
     * Starts through the activity when one is given; the fragment is used only when the activity
     * is null and the fragment is still attached.
     */
    private fun startIntent(
        activity: Activity?,
        fragment: Fragment?,
        intent: Intent,
        requestCode: Int
    ) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode)
        } else if (fragment != null && fragment.activity != null) {
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Fetch-only entry: no bundle, so the config is not attached anywhere, and results arrive
     * through the callback instead of a launch.
     */
    fun fetchEpisode(starter: Any?, uri: Uri, callback: LaunchCallback?) {
        launchByUri(starter, uri, null, 0, needLauch = false, callback = callback)
    }

    /**
     * Launch entry with no callback, so failures are reported only through toasts.
     */
    fun launchByUri(starter: Any?, uri: Uri, bundle: Bundle?, requestCode: Int) {
        launchByUri(starter, uri, bundle, requestCode, needLauch = true, callback = null)
    }

    /**
     * 比launchByUri多了一个needLauch参数
     *
     * false：为不跳转，只请求数据
     * true：为请求数据后跳转
     *
     */
    private fun launchByUri(
        starter: Any?,
        uri: Uri,
        bundle: Bundle?,
        requestCode: Int,
        needLauch: Boolean,
        callback: LaunchCallback?
    ) {
        // A second call during a request is dropped without any callback.
        if (isLoading) {
            return
        }

        val fragment: Fragment?
        val activity: Activity?
        when (starter) {
            is Fragment -> {
                fragment = starter
                activity = starter.activity
            }
            is Activity -> {
                fragment = null
                activity = starter
            }
            else -> {
                // Any starter that is neither a Fragment nor an Activity, including null, throws
                // here.
                throw IllegalArgumentException("starter should be fragment or activity")
            }
        }

        // Checked before isLoading is set, so this early return leaves no request pending.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The last path segment is parsed as a number and narrowed to Int.
        val episodeId = ContentUris.parseId(uri).toInt()
        val match = URIMATCHER.match(uri)

        // The dialog is created in both modes but queued for display only when launching;
        // fetch-only requests never show it.
        val progressDialog =
            DialogHelper.createProgressDialog(activity, null, null)
        if (needLauch) {
            progressDialog?.setOnCancelListener {
                // nothing to do on cancel
            }
            val message = Message()
            message.what = MSG_DIALOG_SHOW
            message.obj = progressDialog
            sHandler.sendMessageDelayed(message, DELAY_TIME.toLong())
        }

        // Shared state is cleared before the new requests start, so a result from a previous
        // request cannot leak into this one.
        val api = EpisodesApi()
        // 重置参数
        resetParams()

        // Both requests go out one after the other; which finishes first does not matter, since
        // each path finishes only after both flags are set.
        isLoading = true
        // 获取直播间信息
        getRoomInfo(
            progressDialog,
            api,
            episodeId,
            match,
            fragment,
            activity,
            bundle,
            requestCode,
            needLauch,
            callback
        )

        // 请求配置信息
        getConfig(
            progressDialog,
            api,
            match,
            fragment,
            activity,
            bundle,
            requestCode,
            needLauch,
            callback
        )
    }

    /**
     * Completion path for a successful response; it also handles an episode error that arrived
     * first, because that error is still held in apiError.
     */
    internal fun onRequestSuccess(
        progressDialog: Dialog?,
        match: Int,
        fragment: Fragment?,
        activity: Activity?,
        bundle: Bundle?,
        requestCode: Int,
        needLauch: Boolean,
        callback: LaunchCallback?
    ) {
        if (configGot && episodeGot) {
            isLoading = false
            // Removes the delayed show message, so a request that finishes within DELAY_TIME never
            // flashes the dialog.
            sHandler.removeMessages(MSG_DIALOG_SHOW)
            if (activity == null) {
                return
            }
            // Dismissal is guarded by needLauch because only launches queue the dialog.
            if (!activity.isFinishing && needLauch) {
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }
            val episode = sEpisode
            if (episode == null) {
                // A null episode with an error means the episode fetch failed, so handling passes
                // to the error path for the toast and onError.
                if (apiError != null) {
                    onRequestError(
                        progressDialog, match, fragment, activity, bundle, requestCode,
                        needLauch, callback
                    )
                    return
                }
                // Without an episode error, onError is sent here only for launches. A fetch-only
                // caller with a null episode gets no callback at all.
                if (needLauch) {
                    callback?.onError()
                }
                return
            }

            // When present, the config sets the MD5 flag on the episode and is copied into the
            // caller's bundle, which the launch intent later includes.
            sConfig?.let {
                sEpisode?.isMd5On = it.verifyContentMd5
                // The report count has a floor of 90: a config value of 30 gives 90, and 200 stays
                // 200.
                LiveClogFactory.clogReportTimes =  maxOf(it.clogReportTimes, 90)
                bundle?.putSerializable("config", it)
            }

            onEpisodeSuccessGot(
                progressDialog, match, fragment, activity, bundle, requestCode,
                needLauch, callback
            )
        }
    }

    /**
     * Reached last when the config failed or when an episode error came in after the config;
     * without apiError, this means only the config failed, and the episode proceeds without config
     * settings.
     */
    internal fun onRequestError(
        progressDialog: Dialog?,
        match: Int,
        fragment: Fragment?,
        activity: Activity?,
        bundle: Bundle?,
        requestCode: Int,
        needLauch: Boolean,
        callback: LaunchCallback?
    ) {
        if (episodeGot && configGot) {
            isLoading = false
            sHandler.removeMessages(MSG_DIALOG_SHOW)
            if (activity == null) {
                return
            }
            if (!activity.isFinishing && needLauch) {
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            }
            val error = apiError
            if (error != null) {
                // An admin route with a 404 gets the no-study-content toast; every other error
                // gets the generic fetch-failure toast.
                if (isAdmin(match) && error.responseCode == RESPONSE_CODE_NO_CLASS) {
                    ToastThrottler.showToastOnce(AppContextProvider.context, LiveLangUtils.getString(R.string.conanlive_live_no_study_content))
                } else {
                    ToastThrottler.showToastOnce(AppContextProvider.context, LiveLangUtils.getString(R.string.conanlive_live_fetch_content_fail))
                }
                callback?.onError()
            } else {
                onEpisodeSuccessGot(
                    progressDialog, match, fragment, activity, bundle, requestCode,
                    needLauch, callback
                )
            }

        }
    }

    /**
     * Public so callers holding an episode can launch it directly; the activity comes from the
     * argument or from the fragment's host, and without either nothing starts.
     */
    fun gotoTargetActivity(
        episode: Episode?,
        match: Int,
        fragment: Fragment?,
        activity: Activity?,
        bundle: Bundle?,
        requestCode: Int
    ) {
        var theActivity = activity
        if (theActivity == null && fragment != null && fragment.activity != null) {
            theActivity = fragment.activity
        }
        if (theActivity == null) {
            return
        }
        episode?.let {
            // LiveDataHolder.episodeId is set before the route check, so it is set even for routes
            // that start nothing.
            LiveDataHolder.episodeId = episode.id
            val intent = Intent().apply {
                bundle?.let {
                    putExtras(it)
                }
                // Added after the bundle extras, so it replaces any bundle entry under the same
                // key.
                putExtra("liveEpisode", episode)
            }
            when (match) {
                LIVE -> {
                    intent.setClass(
                        theActivity,
                        ConanLargeLiveActivity::class.java
                    )
                }
                REPLAY -> {
                    intent.setClass(
                        theActivity,
                        ConanLargeReplayActivity::class.java
                    )
                }
                // Admin routes open the same screens as viewers, with a role extra set to
                // Role.ADMIN.
                ADMIN -> {
                    intent.putExtra("role", Role.ADMIN.toInt())
                    intent.setClass(
                        theActivity,
                        ConanLargeLiveActivity::class.java
                    )
                }
                REPLAY_ADMIN -> {
                    intent.putExtra("role", Role.ADMIN.toInt())
                    intent.setClass(
                        theActivity,
                        ConanLargeReplayActivity::class.java
                    )
                }
                else -> {
                    // ORAL_LIVE, ORAL_REPLAY and unmatched routes leave without starting an
                    // activity.
                    return
                }
            }
            // With CLEAR_TOP and SINGLE_TOP, an instance of the target already in the task has the
            // activities above it cleared and receives the intent instead of being recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startIntent(theActivity, fragment, intent, requestCode)
        }
    }

    private fun isAdmin(match: Int): Boolean {
        return ADMIN == match || REPLAY_ADMIN == match
    }

    /**
     * Receives the result of fetching an episode without launching it.
     */
    interface LaunchCallback {
        /**
         * Called only in fetch-only mode, after the admin-replay status checks have passed.
         */
        fun onGotEpisode(episode: Episode?, match: Int)

        /**
         * Called in both modes, including launches; it is not called on every failure, since some
         * paths end without a callback.
         */
        fun onError()
    }

    /**
     * Clears all per-request fields; isLoading is not reset here, because launchByUri sets it
     * right after.
     */
    private fun resetParams() {
        sEpisode = null
        sConfig = null
        episodeGot = false
        configGot = false
        apiError = null
    }
}
