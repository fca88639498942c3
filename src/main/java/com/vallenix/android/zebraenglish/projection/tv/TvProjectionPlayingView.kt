/*
 * Shows the state of a TV projection connection: phone and TV images, a status tip, the device
 * name, and retry and end buttons. bindPlayer has to run before anything else. It stores the
 * lifecycle owner, view model, optional picture view and listener, wires the buttons, and observes
 * the view model's tvPlayState, which sends each state to handlePlayState. endProjection hides the
 * container, shows the picture again if asked to, and resets the view model's loading flag and
 * current item. stopPlaying and release only change the container's visibility.
 */
package com.vallenix.android.zebraenglish.projection.tv

import unnamed.TagProvider
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.projection.ProjectionPlayState
import com.vallenix.android.projection.tv.AbsTVProjectionPlayingView
import com.vallenix.android.projection.tv.AbsTVProjectionViewModel
import com.vallenix.android.zebraenglish.frog.addFrogEvent
import com.zebra.android.projection.databinding.TvProjectionPlayingViewBinding
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.DrawableIds
import unnamed.PlayingStateListener
import unnamed.StringResources

class TvProjectionPlayingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsTVProjectionPlayingView(context, attrs, defStyleAttr), BizTagProvider {

    /**
     * The layout is inflated and attached to this view while the view is built, so binding can be
     * used before bindPlayer runs.
     */
    val binding = TvProjectionPlayingViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is read from the account service on every access and is not cached.
     */
    private val userId get() = AccountServiceApi.getUserLogic().userId
    /**
     * Both lateinit fields are set only by bindPlayer. Calling endProjection before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewLifecycleOwner: LifecycleOwner
    private lateinit var projectionViewModel: AbsTVProjectionViewModel
    private var keepPictureVisible = true
    private var pictureView: ImageView? = null
    private var listener: PlayingStateListener? = null
    /**
     * This holds the frame animation started in CONNECTING, so that later states can stop it. It
     * is replaced each time CONNECTING is handled.
     */
    private var currentAnimation: AnimationDrawable? = null

    fun endProjection() {
        binding.projectionContainer.visibility = View.GONE
        if (keepPictureVisible) {
            pictureView?.visibility = View.VISIBLE
        }
        projectionViewModel.onPlayStateChanged(ProjectionPlayState.PROJECTION_END)
        // With plain Dispatchers.Main, this launch is dispatched, so the loading flag and current
        // item are cleared after endProjection returns, not inline. The reset is skipped if the
        // lifecycle is already destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            projectionViewModel.isLoading.value = false
            projectionViewModel.currentItem = null
        }
    }

    override fun release() {
        binding.projectionContainer.visibility = View.GONE
    }

    override fun bindPlayer(
        viewLifecycleOwner: LifecycleOwner,
        projectionViewModel: AbsTVProjectionViewModel,
        pictureView: ImageView?,
        keepPictureVisible: Boolean,
        listener: PlayingStateListener
    ) {
        this.viewLifecycleOwner = viewLifecycleOwner
        this.projectionViewModel = projectionViewModel
        this.pictureView = pictureView
        this.keepPictureVisible = keepPictureVisible
        this.listener = listener
        // The integer argument picks which action each shared listener class performs for this
        // target.
        // The container and the change-TV button (ProjectionContainerClickListener and
        // ChangeTvClickListener kind 2) have no handler: not wired.
        binding.endProjection.setOnClickListener { endProjection() }
        // ClickActionListener kind 1: retry connects the current device again (the loading flag
        // is what the view model's observer connects on).
        binding.projectionRetry.setOnClickListener {
            Analytics.trackWithParam("/click/ConnectionPage/TryAgainButton", Pair("projectmode", 2))
            projectionViewModel.onPlayStateChanged(ProjectionPlayState.CONNECTING)
            projectionViewModel.isLoading.value = true
        }
        // The observer is tied to viewLifecycleOwner. LiveData delivers the latest state when the
        // owner becomes active, so the view catches up on a state that was set before binding.
        projectionViewModel.tvPlayState.observe(viewLifecycleOwner) {
            handlePlayState(it)
        }
    }

    /** The layout is inflated at construction; bindPlayer does the rest. */
    override fun initView() {
    }

    override fun stopPlaying() {
        binding.projectionContainer.visibility = View.VISIBLE
    }

    /**
     * Only four groups of states change the UI. Any other state leaves the view exactly as it was.
     */
    fun handlePlayState(state: ProjectionPlayState) {
        when (state) {
            ProjectionPlayState.PLAYING,
            ProjectionPlayState.PLAYING_PAUSE -> {
                logTree.log("TV_PLAY_STATE_PLAYING")
                addFrogEvent("VideoToTV", "ConnectionPage/SuccessEnter", "userId" to userId)

                binding.projectionTip.text = context.resources?.getString(StringResources.projection_tv_projecting)
                // Stop the connecting animation before its drawable is replaced by the static
                // image.
                currentAnimation?.stop()
                binding.projectionPicAnim.setImageResource(DrawableIds.upnp_anim_connect04)
                binding.projectionPicTv.setImageResource(DrawableIds.upnp_tv_connected)
                binding.projectionPicPhone.setImageResource(DrawableIds.upnp_phone_connected)
                binding.projectionDevice.visibility = View.VISIBLE
                binding.projectionDevice.text = projectionViewModel.currentItem?.name
                binding.projectionRetry.visibility = View.GONE
            }
            ProjectionPlayState.CONNECTING -> {
                logTree.log("TV_PLAY_STATE_CONNECTING")
                Analytics.logEvent("/event/ConnectionPage/connectingEnter", "projectmode" to 2)
                binding.projectionTip.text = context.resources?.getString(StringResources.projection_tv_connecting)
                binding.projectionPicAnim.setImageResource(DrawableIds.upnp_anim_connection_play)
                // setImageResource has to come first so the drawable is the new animation. The
                // cast throws if upnp_anim_connection_play is not an animation-list.
                currentAnimation = binding.projectionPicAnim.drawable as AnimationDrawable
                currentAnimation?.start()
                binding.projectionPicTv.setImageResource(DrawableIds.upnp_tv_connecting)
                binding.projectionPicPhone.setImageResource(DrawableIds.upnp_phone_connecting)
                binding.projectionDevice.visibility = View.VISIBLE
                binding.projectionDevice.text = projectionViewModel.currentItem?.name
                binding.projectionRetry.visibility = View.GONE
            }
            // Stop and error differ only in the tip text and the event logged. Both show retry and
            // clear and hide the device name.
            ProjectionPlayState.PLAYING_STOP -> {
                logTree.log("TV_PLAY_STATE_QUIT")
                Analytics.logEvent("/event/ConnectionPage/TvExitEnter", "projectmode" to 2)
                binding.projectionTip.text = context.resources?.getString(StringResources.projection_tv_playing_stop)
                currentAnimation?.stop()
                binding.projectionPicAnim.setImageResource(DrawableIds.upnp_anim_connect01)
                binding.projectionPicTv.setImageResource(DrawableIds.upnp_tv_unconnect)
                binding.projectionPicPhone.setImageResource(DrawableIds.upnp_phone_unconnect)
                binding.projectionRetry.visibility = View.VISIBLE
                binding.projectionDevice.visibility = View.GONE
                binding.projectionDevice.text = ""
            }
            ProjectionPlayState.PLAYING_ERROR -> {
                logTree.log("TV_PLAY_STATE_ERROR")
                Analytics.logEvent("/event/ConnectionPage/FailEnter", "projectmode" to 2)
                binding.projectionTip.text = context.resources?.getString(StringResources.projection_tv_playing_error)
                currentAnimation?.stop()
                binding.projectionPicAnim.setImageResource(DrawableIds.upnp_anim_connect01)
                binding.projectionPicTv.setImageResource(DrawableIds.upnp_tv_unconnect)
                binding.projectionPicPhone.setImageResource(DrawableIds.upnp_phone_unconnect)
                binding.projectionRetry.visibility = View.VISIBLE
                binding.projectionDevice.visibility = View.GONE
                binding.projectionDevice.text = ""
            }
            else -> {}
        }
    }

    /**
     * A new tag object is created on every read.
     */
    override val bizTag: TagProvider get() = TvProjectionPlayingViewBizTag()
}
