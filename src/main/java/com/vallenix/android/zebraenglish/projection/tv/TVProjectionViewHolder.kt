/*
 * Ties a TV projection screen's views to an AbsTVProjectionViewModel. Views are looked up lazily
 * from rootView, click handlers are wired in init, and two observers react to device-search
 * results and play-state changes by swapping images, text and visibility. Picking a device hides
 * the TV list through prepare, shows the projection container and moves the view model to
 * CONNECTING. The play-state observer then shows the connecting animation, the connected look, or
 * a stopped or error look with a retry button. onExitClick undoes the visibility changes and
 * clears the current item, and both observers follow fragment.viewLifecycleOwner.
 */
package com.vallenix.android.zebraenglish.projection.tv

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.projection.tv.AbsTVProjectionViewModel
import com.vallenix.android.zebraenglish.dialog.showAlertDialog
import com.vallenix.android.zebraenglish.frog.addFrogEvent
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.tencent.mmkv.MMKV
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.service.projection.ProjectionConfigManager
import com.zebra.service.account.AccountServiceApi
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.drawable.AnimationDrawable
import unnamed.Analytics
import unnamed.DeviceInfo4
import unnamed.DrawableIds
import unnamed.Logger
import unnamed.Lifecycle2
import unnamed.ProjectionLogger
import unnamed.TVProjectionCallback
import unnamed.StringResources
import unnamed.TvLineAdapter
import unnamed.ViewIds
import unnamed.runDelayed

/**
 * callback.onBeforeConnect is called once per device tap, before the delayed connection switch.
 * projectionButton may be null, and every use of it is null-guarded.
 */
class TVProjectionViewHolder(
    val fragment: BaseFragment,
    private val rootView: View,
    val projectionButton: ImageView?,
    val viewModel: AbsTVProjectionViewModel,
    val callback: TVProjectionCallback
) : Lifecycle2 {

    /**
     * Holds the latest search result and is refilled in place on each emission. The same instance
     * is passed to the adapter, and release() empties it. Being copy-on-write, the forEach dump
     * iterates over a snapshot.
     */
    val devices = CopyOnWriteArrayList<DeviceInfo4>()
    /**
     * Each view property resolves through viewById on first read and reuses that result
     * afterwards.
     */
    val tvContainer: LinearLayout? by viewById(ViewIds.tv_container)
    private val tvList: RecyclerView? by viewById(ViewIds.tv_list)
    val projectionContainer: LinearLayout? by viewById(ViewIds.projection_container)
    private val tipView: TextView? by viewById(ViewIds.projection_tip)
    private val tvPicView: ImageView? by viewById(ViewIds.projection_pic_tv)
    private val picAnimView: ImageView? by viewById(ViewIds.projection_pic_anim)
    private val phonePicView: ImageView? by viewById(ViewIds.projection_pic_phone)
    private val changeTv: TextView? by viewById(ViewIds.change_tv)
    private val endProjection: TextView? by viewById(ViewIds.end_projection)
    private val retryView: LinearLayout? by viewById(ViewIds.projection_retry)
    private val tvInstruction: TextView? by viewById(ViewIds.tv_instruction)

    val loadingView: ImageView? by viewById(ViewIds.loading_tv)
    val refreshView: ImageView? by viewById(ViewIds.refresh_tv)
    private val deviceNameView: TextView? by viewById(ViewIds.projection_device)

    val tvSearchDeviceText: TextView? by viewById(ViewIds.tv_search_device_text)
    val searchingWrap: LinearLayout? by viewById(ViewIds.tv_searching_wrap)
    val emptyWrap: LinearLayout? by viewById(ViewIds.tv_empty_wrap)
    /**
     * Keeps the connecting animation so the PLAYING, PLAYING_STOP and PLAYING_ERROR branches can
     * stop it.
     */
    private var animation: AnimationDrawable? = null
    /**
     * Stays null when tv_list is absent, and later calls use adapter?. accordingly.
     */
    var adapter: TvLineAdapter? = null

    init {
        // The container and the change-TV button (ProjectionContainerClickListener and
        // ChangeTvClickListener kind 0) have no handler: not wired.
        projectionButton?.setOnClickListener(
            ProjectionClickListener(this, 0)
        )
        // reset() reuses this listener by calling performClick on refreshView.
        refreshView?.setOnClickListener(SearchTvClickListener(this))
        endProjection?.setOnClickListener { onExitClick(it) }
        tvList?.let {
            it.layoutManager =LinearLayoutManager(it.context)
            // The first lambda handles a tap on a device row. The second lambda hands the adapter
            // the current item's ip whenever it asks.
            adapter = TvLineAdapter({ view: View, item: DeviceInfo4? ->
                item?.let {
                    ProjectionLogger.instance.logChooseTvDevice(2, null, item.name)
                    // When a connection is already loading, the current item is re-reported to the
                    // view model before another one is chosen.
                    if (viewModel.isLoading.value == true) {
                        viewModel.onCurrentItemChanged(viewModel.currentItem)
                    }
                    // callback.onBeforeConnect runs at once, and the switch waits 500 ms on the
                    // tapped view with the tapped item captured.
                    callback.onBeforeConnect()
                    view.runDelayed(500L) {
                        // currentItem is set before CONNECTING is published, because the
                        // play-state observer reads currentItem.name for deviceNameView.
                        viewModel.currentItem = item
                        prepare()
                        projectionButton?.gone()
                        projectionContainer?.visible()
                        viewModel.onPlayStateChanged(ProjectionPlayState.CONNECTING)
                        viewModel.isLoading.value = true
                    }
                }
            }, {
                viewModel.currentItem?.ip
            })
            it.adapter = adapter
        }
        // DispatchingClickListener kind 2: retry connects the current device again.
        retryView?.setOnClickListener {
            Analytics.logEvent("/click/ConnectionPage/TryAgainButton", "projectmode" to 2)
            // currentItem is left untouched here, so the retry targets the same device.
            viewModel.onPlayStateChanged(ProjectionPlayState.CONNECTING)
            viewModel.isLoading.value = true
        }
        tvInstruction?.setOnClickListener {
            Analytics.logEvent("/click/SearchTV/instructionButton", "projectmode" to 2)
            ZebraActivityRouter.routeUrl(ProjectionConfigManager.config.tvInstructionUrl)
        }
        (loadingView?.drawable as? AnimationDrawable)?.start()
        // it.first is a result code and it.second is the device list. Only code 1 with at least
        // one device counts as success. Code 1 with an empty list, or any other code, takes the
        // empty-state branch.
        viewModel.episodeListState.observe(fragment.viewLifecycleOwner, Observer {
            Logger.forTag("TVProjectionViewModel").info("browser code = ${it.first}, list size = ${it.second?.size}")
            devices.clear()
            devices.addAll(it.second)
            // Builds one debug line per device. The let runs once after forEach finishes and adds
            // a single separator line.
            val stringBuilder = StringBuffer()
            devices.forEach { item ->
                stringBuilder.append("name：")
                    .append(item.name)
                    .append(" uid: ")
                    .append(item.uid)
                    .append(" alias: ")
                    .append(item.alias)
                    .append(" ip")
                    .append(item.ip)
                    .append(" type:")
                    .append(item.types)
                    .append("\n")
            }.let {
                stringBuilder.append("---------------------------\n")
            }
            Logger.forTag("TVProjectionViewModel").debug(stringBuilder.toString())

            // Main.immediate runs the block without a post when the observer is already on the
            // main thread.
            fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
                loadingView?.gone()
                refreshView?.visible()
                // For example, code 1 with three devices hides the search text. Code 1 with zero
                // devices shows emptyWrap and hides searchingWrap.
                if ((it.first == 1) && devices.isNotEmpty()) {
                    // the search result is reported only for the first search
                    if (TvProjectionView.isFirstSearch) {
                        // isFirstSearch lives on TvProjectionView and is read and cleared from
                        // here, so only the first result sends either enter event.
                        TvProjectionView.isFirstSearch = false
                        Analytics.logEvent("/event/SearchTV/DeviceListEnter", "projectmode" to 2)
                    }
                    ProjectionLogger.instance.logSearchDeviceSuccess(2, null)
                    tvSearchDeviceText?.gone()
                } else {
                    if (TvProjectionView.isFirstSearch) {
                        TvProjectionView.isFirstSearch = false
                        Analytics.logEvent("/event/SearchTV/NoDeviceEnter", "projectmode" to 2)
                    }
                    ProjectionLogger.instance.logSearchDeviceFailed(2, null)
                    Logger.forTag("TVProjectionViewModel").info("size:${devices.size}")
                    emptyWrap?.visible()
                    searchingWrap?.gone()
                }
                // Both branches pass the same devices instance, so an empty result also clears the
                // list.
                adapter?.setTvList(devices)
            }
        })

        viewModel.tvPlayState.observe(fragment.viewLifecycleOwner, Observer {
            when (it) {
                // A paused playback gets the same connected look as playing.
                ProjectionPlayState.PLAYING, ProjectionPlayState.PLAYING_PAUSE -> {
                    Logger.forTag("TVProjectionViewModel").info("TV_PLAY_STATE_PLAYING")
                    addFrogEvent(
                        "VideoToTV",
                        "ConnectionPage/SuccessEnter",
                        "userId" to AccountServiceApi.getUserLogic().userId
                    )
                    tipView?.text =
                        fragment.run {
                            resources?.getString(StringResources.projection_tv_projecting)
                        }
                    // Stopping the animation before the fixed frame is set keeps the animation
                    // from drawing over the connected image.
                    animation?.stop()
                    picAnimView?.setImageResource(DrawableIds.upnp_anim_connect04)
                    tvPicView?.setImageResource(DrawableIds.upnp_tv_connected)
                    phonePicView?.setImageResource(DrawableIds.upnp_phone_connected)
                    deviceNameView?.visibility = View.VISIBLE
                    deviceNameView?.text = viewModel.currentItem?.name
                    retryView?.visibility = View.GONE
                }
                ProjectionPlayState.CONNECTING -> {
                    Logger.forTag("TVProjectionViewModel").info("TV_PLAY_STATE_CONNECTING")
                    Analytics.logEvent("/event/ConnectionPage/connectingEnter", "projectmode" to 2)
                    tipView?.text =
                        fragment.run {
                            resources?.getString(StringResources.projection_tv_connecting)
                        }
                    picAnimView?.setImageResource(DrawableIds.upnp_anim_connection_play)
                    // The hard cast expects the connection_play resource to be an
                    // AnimationDrawable. The reference is kept so later states can stop it.
                    animation = picAnimView?.drawable as AnimationDrawable
                    animation?.start()
                    tvPicView?.setImageResource(DrawableIds.upnp_tv_connecting)
                    phonePicView?.setImageResource(DrawableIds.upnp_phone_connecting)
                    deviceNameView?.visibility = View.VISIBLE
                    deviceNameView?.text = viewModel.currentItem?.name
                    retryView?.visibility = View.GONE
                }
                // Stop and error share the same visual reset and differ only in their tip text and
                // event. Both show retryView and hide and blank the device name.
                ProjectionPlayState.PLAYING_STOP -> {
                    Logger.forTag("TVProjectionViewModel").info("TV_PLAY_STATE_QUIT")
                    Analytics.logEvent("/event/ConnectionPage/TvExitEnter", "projectmode" to 2)
                    tipView?.text =
                        fragment.run {
                            resources?.getString(
                                StringResources.projection_tv_playing_stop
                            )
                        }
                    animation?.stop()
                    picAnimView?.setImageResource(DrawableIds.upnp_anim_connect01)
                    tvPicView?.setImageResource(DrawableIds.upnp_tv_unconnect)
                    phonePicView?.setImageResource(DrawableIds.upnp_phone_unconnect)
                    retryView?.visibility = View.VISIBLE
                    deviceNameView?.visibility = View.GONE
                    deviceNameView?.text = ""
                }
                ProjectionPlayState.PLAYING_ERROR -> {
                    Logger.forTag("TVProjectionViewModel").info("TV_PLAY_STATE_ERROR")
                    Analytics.logEvent("/event/ConnectionPage/FailEnter", "projectmode" to 2)
                    tipView?.text =
                        fragment.run {
                            resources.getString(
                                StringResources.projection_tv_playing_error
                            )
                        }
                    animation?.stop()
                    picAnimView?.setImageResource(DrawableIds.upnp_anim_connect01)
                    tvPicView?.setImageResource(DrawableIds.upnp_tv_unconnect)
                    phonePicView?.setImageResource(DrawableIds.upnp_phone_unconnect)
                    retryView?.visibility = View.VISIBLE
                    deviceNameView?.visibility = View.GONE
                    deviceNameView?.text = ""
                }
                else -> {
                }
            }
        })
    }

    /**
     * Reverses what a device tap did: the projection container is hidden, the projection button
     * comes back and the view model gets PROJECTION_END.
     */
    fun onExitClick(v: View) {
        Analytics.logEvent("/click/ConnectionPage/exitTvButton", "projectmode" to 2)
        ProjectionLogger.instance.logEndProjection(2, null)
        projectionContainer?.gone()
        projectionButton?.visibility = View.VISIBLE
        viewModel.onPlayStateChanged(ProjectionPlayState.PROJECTION_END)
        // Dispatchers.Main posts this block, so isLoading and currentItem are cleared only after
        // PROJECTION_END has been handled, while the item is still set.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.isLoading.value = false
            viewModel.currentItem = null
        }
    }

    /**
     * isPlaying is true only while the dialog is open. On accept, is_accept_protocol is stored in
     * the default MMKV before the projection button's click listener is fired again. A cancel just
     * logs the event.
     */
    suspend fun showProtocolDialog() {
        viewModel.isPlaying.value = true
        Analytics.logEvent("/event/VideoToTV/enter", "projectmode" to 2)
        fragment.run {
            val accepted = showAlertDialog(
                title = resources?.getString(
                    StringResources.projection_protocol_dialog_title
                ),
                message = resources?.getString(
                    StringResources.projection_protocol_dialog_message
                ),
                okText = resources?.getString(
                    StringResources.projection_protocol_dialog_ok
                )
            )
            viewModel.isPlaying.value = false
            if (accepted) {
                Analytics.logEvent("/click/VideoToTV/continueButton", "projectmode" to 2)
                MMKV.defaultMMKV().encode("is_accept_protocol", true)
                projectionButton?.performClick()
            } else {
                Analytics.logEvent("/click/VideoToTV/cancelButton", "projectmode" to 2)
            }
        }
    }

    suspend fun awaitPlaybackFinish() {
        // Suspends for as long as the view model's onPlaybackFinished does.
        viewModel.onPlaybackFinished()
    }

    /**
     * Runs from the delayed device-tap block, so the TV list is hidden and the view model set
     * playing before CONNECTING is published.
     */
    override fun prepare() {
        tvContainer?.gone()
        viewModel.setPlaying()
    }

    /**
     * Empties the device list and shows the empty state. The adapter is not told, so it keeps
     * whatever list it last received.
     */
    override fun release() {
        devices.clear()
        emptyWrap?.visible()
        searchingWrap?.gone()
    }

    /**
     * Ready only while the TV list container is visible.
     */
    override fun isReady(): Boolean = tvContainer?.visibility == View.VISIBLE

    /**
     * A new search starts only when the TV list is on screen, through the refresh button's
     * listener.
     */
    override fun reset() {
        if (tvContainer?.visibility == View.VISIBLE) {
            refreshView?.performClick()
        }
    }

    /**
     * Lazy without synchronization, so the first read and every later read must happen on one
     * thread. The cast to T is unchecked.
     */
    private fun <T : View> viewById(@IdRes resId: Int): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) {
            rootView.findViewById<View>(resId) as T
        }

}
