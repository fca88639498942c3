/*
 * Shows a banner with the last playback position, sliding it in from the left and fading it out
 * afterwards. slideInWithProgress picks one of two localized messages, animates the view in and
 * schedules fadeOutAndHide three seconds later. Tapping the banner runs onContinueReplayClick and
 * hides it, while the close icon only hides it.
 */
package com.vallenix.android.encyclopedia.episode.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.vallenix.android.zebraenglish.util.ui.viewById
import com.zebra.curry.resources.LangUtils
import unnamed.AnimationEndListener
import unnamed.AnimatorEndListener
import unnamed.IdRes
import unnamed.Layout
import unnamed.StringResourceIds
import unnamed.inflateView
import unnamed.postDelayedToMain

class PediaReplayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Runs on a tap on the banner body, before the view hides.
     */
    var onContinueReplayClick: (() -> Unit)? = null

    val ivReplayClose: ImageView? by viewById(IdRes.ivReplayClose)
    val tvLastProgress: TextView? by viewById(IdRes.tvLastProgress)
    val tvReplay: TextView? by viewById(IdRes.tvReplay)

    init {
        inflateView(Layout.pedia_replay_view_layout)

        ivReplayClose?.setOnClickListener {
            isVisible = false
        }

        setOnClickListener {
            onContinueReplayClick?.invoke()
            isVisible = false
        }
    }

    fun fadeOutAndHide() {
        // Leaves alpha at 0 after hiding, so a later show must reset it, as slideInWithProgress
        // does.
        animate()
            .alpha(0f)
            .setDuration(500L)
            .setListener(AnimationEndListener {
                isVisible = false
            })
            .start()
    }

    fun slideInWithProgress(isRecommended: Boolean, title: String?, progress: Int) {
        // progress is in milliseconds: 125400 gives 125 seconds, shown as 02:05.
        val second = progress / 1000
        val progressStr = "%02d:%02d".format(second / 60, second % 60)
        if (isRecommended) {
            tvLastProgress?.text = LangUtils.formatString(
                StringResourceIds.pedia_video_recommend_last_progress,
                title.toString(),
                progressStr
            )
        } else {
            tvLastProgress?.text =
                LangUtils.formatString(StringResourceIds.pedia_video_last_progress, progressStr)
        }
        translationX = -300f
        alpha = 0f
        isVisible = true
        // Setting a listener replaces the hide-on-end listener that fadeOutAndHide may have left
        // on this animator.
        animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(500L)
            .setListener(AnimatorEndListener {})
            .start()
        // Fade out again three seconds after sliding in
        postDelayedToMain(3000, ::fadeOutAndHide)
    }
}
