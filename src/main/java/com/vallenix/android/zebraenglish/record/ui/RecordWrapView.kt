/*
 * Wraps a speaker image, a my-record image and a record button, inflated through view binding, and
 * forwards configuration calls to those children. Status setters pair isEnabled with a visual cue:
 * the speaker switches to a gray drawable, and the record button shows a cover image. The "pure"
 * setters change only isEnabled, so the visual cue and the click state can drift apart. Record
 * clicks are checked against the button's enabled state at click time, not when the handler is
 * set.
 */
package com.vallenix.android.zebraenglish.record.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.vallenix.android.zebraenglish.audioplayer.util.AudioPlayHelper
import com.vallenix.android.zebraenglish.recognize.api.databinding.RecordWrapViewBinding
import com.vallenix.android.zebraenglish.ui.layout.YtkRelativeLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.DrawableResources11

/**
 * Compound view holding a speaker image, a "my record" image and a record button; every setter
 * reads binding, so none may run before initWithInflater has inflated the layout.
 */
class RecordWrapView : YtkRelativeLayout {

    /**
     * Assigned only in initWithInflater, and only when it gets a non-null inflater; any access before that throws.
     */
    private lateinit var binding: RecordWrapViewBinding

    // Click actions are always dispatched on the main thread
    private fun onSpeakerClick(onClick: () -> Unit, view: View) {
        // Launching instead of calling onClick directly posts it to a later main-loop turn, even
        // when the click already arrives on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            onClick()
        }
    }
    private fun onMyRecordClick(onClick: () -> Unit, view: View) {
        GlobalScope.launch(Dispatchers.Main) {
            onClick()
        }
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The base initializer runs first. Inflation then attaches the layout to this view, and the
     * speaker starts with the active replay drawable, matching setSpeakerStatus(true).
     */
    override fun initWithInflater(context: Context?, layoutInflater: LayoutInflater?, attrs: AttributeSet?) {
        super.initWithInflater(context, layoutInflater, attrs)

        layoutInflater?.apply {
            binding = RecordWrapViewBinding.inflate(this, this@RecordWrapView, true)
            binding.imageSpeaker.setImageResource(DrawableResources11.video_replay)
        }
    }

    /**
     * Reading this before inflation throws, like any binding access.
     */
    val speakImage: ImageView
        get() = binding.imageSpeaker

    /**
     * The speaker setters delegate straight to the speaker image and keep no state in this view.
     */
    fun setAnimateResourceIdsSpeaker(ids: IntArray?) {
        binding.imageSpeaker.setAnimateResourceIds(ids)
    }

    fun setAudioPathSpeaker(path: String?) {
        binding.imageSpeaker.setAudioPath(path)
    }

    fun setAudioPlayHelperSpeaker(helper: AudioPlayHelper?) {
        binding.imageSpeaker.setAudioPlayHelper(helper)
    }

    fun setInactiveResourceIdSpeaker(resourceId: Int) {
        binding.imageSpeaker.setInactiveResourceId(resourceId)
    }

    /**
     * Updates both the image's own enabled appearance and the view's isEnabled;
     * setMyRecordPureEnabled changes only the latter.
     */
    fun setMyRecordImageStatus(enabled: Boolean) {
        binding.imageMyRecord.setImageEnabled(enabled)
        binding.imageMyRecord.isEnabled = enabled
    }

    fun setMyRecordImageVisibility(visibility: Int) {
        binding.imageMyRecord.visibility = visibility
    }

    fun setMyRecordOnClick(onClick: () -> Unit) {
        binding.imageMyRecord.setOnClickListener { onMyRecordClick(onClick, it) }
    }

    fun setMyRecordPureEnabled(enabled: Boolean) {
        binding.imageMyRecord.isEnabled = enabled
    }

    fun setPlayAudioCallbackSpeaker(callback: PlayAudioCallback?) {
        binding.imageSpeaker.setPlayAudioCallback(callback)
    }

    /**
     * The logic is inverted: true hides the cover and false shows it, and isEnabled on the button
     * is left unchanged.
     */
    fun setRecordImage(enabled: Boolean) {
        if (enabled) {
            binding.recordButton.binding.coverImage.visibility = View.GONE
        } else {
            binding.recordButton.binding.coverImage.visibility = View.VISIBLE
        }
    }

    /**
     * Mutates the existing RelativeLayout params and reassigns them so the new rule is applied;
     * the cast throws if the button holds params of another type.
     */
    fun setRecordImageAlignParentEnd() {
        val params = binding.recordButton.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
        binding.recordButton.layoutParams = params
    }

    fun setRecordImageClickable() {
        binding.recordButton.isEnabled = true
        setRecordImage(true)
    }

    fun setRecordOnClick(onClick: () -> Unit) {
        binding.recordButton.onButtonClick {
            // Only react while the record button is enabled
            if (binding.recordButton.isEnabled) {
                onClick()
            }
        }
    }

    /**
     * Unlike setRecordStatus, this leaves the cover image as it is.
     */
    fun setRecordPureEnabled(enabled: Boolean) {
        binding.recordButton.isEnabled = enabled
    }

    /**
     * For example, false sets isEnabled to false and shows the cover, so handlers set through
     * setRecordOnClick are skipped until this is called with true.
     */
    fun setRecordStatus(enabled: Boolean) {
        binding.recordButton.isEnabled = enabled
        if (!enabled) {
            binding.recordButton.binding.coverImage.visibility = View.VISIBLE
        } else {
            binding.recordButton.binding.coverImage.visibility = View.GONE
        }
    }

    fun setSpeakerOnClick(onClick: () -> Unit) {
        binding.imageSpeaker.setOnClickListener { onSpeakerClick(onClick, it) }
    }

    /**
     * The drawable keeps whatever setSpeakerStatus last chose.
     */
    fun setSpeakerPureEnabled(enabled: Boolean) {
        binding.imageSpeaker.isEnabled = enabled
    }

    /**
     * The enabled state and the drawable change together: false switches to the gray replay image,
     * and true restores the drawable set at inflation.
     */
    fun setSpeakerStatus(enabled: Boolean) {
        binding.imageSpeaker.isEnabled = enabled
        if (enabled) {
            binding.imageSpeaker.setImageResource(DrawableResources11.video_replay)
        } else {
            binding.imageSpeaker.setImageResource(DrawableResources11.video_replay_gray)
        }
    }

    fun setSpeakerVisibility(visibility: Int) {
        binding.imageSpeaker.visibility = visibility
    }

}
