/*
 * Inflates a row with a record button, an audio speaker image and a "my record" image, and gives
 * the host screen setters for their enabled state, visibility, images and clicks. initWithInflater
 * must run before any setter, since each one reaches its control through the lateinit binding.
 * Record clicks are filtered by the button's enabled flag, while speaker and my-record clicks are
 * handed to a coroutine on the main dispatcher.
 */
package com.vallenix.android.zebraenglish.record.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.recognize.api.databinding.ChineseReadButtonsBinding
import com.vallenix.android.zebraenglish.record.util.IRippleManager
import com.vallenix.android.zebraenglish.ui.layout.YtkRelativeLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.DrawableResources11

class ChineseReadButtonsView : YtkRelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var binding: ChineseReadButtonsBinding

    override fun initWithInflater(context: Context?, inflater: LayoutInflater?, attrs: AttributeSet?) {
        super.initWithInflater(context, inflater, attrs)
        // With a null inflater nothing is inflated and binding stays unassigned, so any later
        // setter throws UninitializedPropertyAccessException.
        inflater ?: return

        binding = ChineseReadButtonsBinding.inflate(inflater, this, true)
        // These are the default speaker animation frames and inactive image, which
        // setAnimateResourceIdsSpeaker and setInactiveResourceIdSpeaker can replace later.
        binding.imageSpeaker.animateResourceIds = intArrayOf(DrawableResources11.chinese_episode_trumpet_1, DrawableResources11.chinese_episode_trumpet_2, DrawableResources11.chinese_episode_trumpet_3)
        binding.imageSpeaker.inactiveResourceId = DrawableResources11.chinese_episode_trumpet_gray
    }

    /**
     * Passing false disables the button and makes coverImage visible, so setRecordOnClick's check
     * then ignores taps.
     */
    fun setRecordStatus(status: Boolean) {
        binding.recordButton.isEnabled = status
        if (status) {
            binding.recordButton.binding.coverImage.visibility = View.GONE
        } else {
            binding.recordButton.binding.coverImage.visibility = View.VISIBLE
        }
    }

    /**
     * This changes only the enabled flag and leaves the cover image as it was, unlike
     * setRecordStatus.
     */
    fun setRecordPureEnabled(isEnabled: Boolean) {
        binding.recordButton.isEnabled = isEnabled
    }

    fun setRecordImageClickable() {
        binding.recordButton.isEnabled = true
        setRecordImage(true)
    }

    /**
     * True hides the cover image and false shows it, without touching the enabled flag.
     */
    fun setRecordImage(status: Boolean) {
        if (status) {
            binding.recordButton.binding.coverImage.visibility = View.GONE
        } else {
            binding.recordButton.binding.coverImage.visibility = View.VISIBLE
        }
    }

    fun setRecordImageAlignParentEnd() {
        // The cast requires the button's parent to be a RelativeLayout. Reassigning layoutParams
        // afterwards makes the added rule take effect.
        val lp = binding.recordButton.layoutParams as RelativeLayout.LayoutParams
        lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        binding.recordButton.layoutParams = lp
    }

    fun setRecordOnClick(onClick: () -> Unit) {
        // The listener sits on the inner hotZone and reads isEnabled at click time, so a later
        // setRecordPureEnabled(false) suppresses onClick without registering a new listener.
        binding.recordButton.binding.hotZone.setOnClickListener {
            if (binding.recordButton.isEnabled) {
                onClick()
            }
        }
    }

    fun setRippleManager(rippleManager: IRippleManager) {
        binding.recordButton.rippleManager = rippleManager
    }

    fun setSpeakerStatus(status: Boolean) {
        // Enabled shows the third animation frame as a still image and disabled shows the gray
        // one. The view's enabled flag is not changed.
        if (status) {
            binding.imageSpeaker.setImageResource(DrawableResources11.chinese_episode_trumpet_3)
        } else {
            binding.imageSpeaker.setImageResource(DrawableResources11.chinese_episode_trumpet_gray)
        }
    }

    fun setSpeakerOnClick(onClick: () -> Unit) {
        binding.imageSpeaker.setOnClickListener {
            // Each click launches a new coroutine on Dispatchers.Main, so onClick runs after the
            // current click dispatch returns.
            GlobalScope.launch(Dispatchers.Main) {
                onClick()
            }
        }
    }

    fun setSpeakerPureEnabled(isEnabled: Boolean) {
        binding.imageSpeaker.isEnabled = isEnabled
    }

    fun setSpeakerVisibility(visible: Int) {
        binding.imageSpeaker.visibility = visible
    }

    fun setAnimateResourceIdsSpeaker(animateResourceIds: IntArray?) {
        binding.imageSpeaker.animateResourceIds = animateResourceIds
    }

    fun setAudioPathSpeaker(audioPath: String?) {
        binding.imageSpeaker.audioPath = audioPath
    }

    fun setAudioPlayHelperSpeaker(audioPlayHelper: AudioPlayHelper?) {
        binding.imageSpeaker.audioPlayHelper = audioPlayHelper
    }

    fun setInactiveResourceIdSpeaker(inactiveResourceId: Int) {
        binding.imageSpeaker.inactiveResourceId = inactiveResourceId
    }

    fun setPlayAudioCallbackSpeaker(callback: PlayAudioCallback?) {
        binding.imageSpeaker.playAudioCallback = callback
    }

    /**
     * This sets both the image's enabled rendering and the view's enabled flag, while
     * setMyRecordPureEnabled changes only the flag.
     */
    fun setMyRecordImageStatus(status: Boolean) {
        binding.imageMyRecord.setImageEnabled(status)
        binding.imageMyRecord.isEnabled = status
    }

    fun setMyRecordImageVisibility(visible: Int) {
        binding.imageMyRecord.visibility = visible
    }

    fun setMyRecordOnClick(onClick: () -> Unit) {
        binding.imageMyRecord.setOnClickListener {
            GlobalScope.launch(Dispatchers.Main) {
                onClick()
            }
        }
    }

    fun setMyRecordPureEnabled(isEnabled: Boolean) {
        binding.imageMyRecord.isEnabled = isEnabled
    }

    /**
     * Returns the hand view itself, so callers can animate or reposition it directly.
     */
    fun getHandImage(): View {
        return binding.imageHand
    }

    fun getSpeakImage(): ImageView {
        return binding.imageSpeaker
    }
}
