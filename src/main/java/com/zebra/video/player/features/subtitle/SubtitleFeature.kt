/*
 * Shows timed subtitles over a video player and reports whether the feature is available.
 * featureStates must run first: it stores the delegate, reads the saved on/off flag and the
 * subtitle data, and builds a VideoSubtitleView, which it either attaches at once or attaches
 * after subtitleLoader delivers data on the player scope. initSubtitleView attaches the current
 * view, turns <i> tags into italic spans, and registers layout and progress listeners so the view
 * moves and follows playback. updateTextStyle swaps in a freshly styled view, and onStateChanged
 * toggles visibility and saves the choice.
 */
package com.zebra.video.player.features.subtitle

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.FrameLayout
import com.vallenix.android.zebraenglish.ui.VideoSubtitleView
import com.zebra.video.player.FeatureState
import com.zebra.video.player.videoview.VideoViewDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import subtitleFile.TimedTextObject
import unnamed.StyledReplacementSpan
import unnamed.SubTitleFeatureKey
import unnamed.ScreenUtils
import unnamed.ViewUtils2
import unnamed.TypefaceStyleCallback

class SubtitleFeature(
    private val subtitleLoader: (suspend () -> TimedTextObject?)? = null,
    private val maxLineNum: Int = 1,
    private val subtitleTypeface: Typeface = Typeface.DEFAULT_BOLD
) :
    TypefaceStyleCallback {

    private var subtitleEnabled: Boolean = false
    private var subtitleData: TimedTextObject? = null
    internal lateinit var subtitleView: VideoSubtitleView
    /**
     * Null until updateTextStyle runs with data; after that, visibility needs both subtitleEnabled
     * and this value.
     */
    private var subtitleOverride: Boolean? = null
    /**
     * Starts as UnSupported and is only moved to Available once the async load yields data.
     */
    private val state = MutableStateFlow<FeatureState>(FeatureState.UnSupported)
    private lateinit var videoDelegate: VideoViewDelegate
    /**
     * Width is 60% of the minimum video width, with 20% as each side margin, so the three add up
     * to the full width; for 1000 px that is 600 wide with 200 on each side.
     */
    private fun initSubtitleView() {
        val minVideoWidth = ScreenUtils.getMinVideoWidth("subtitleFeature")
        val lp = FrameLayout.LayoutParams(
            (minVideoWidth * 6.0f / 10).toInt(),
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER
        )
        val horizontalMargin = (minVideoWidth * 4.0f / 20.0f).toInt()
        lp.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        subtitleView.setPadding(0, 0, 0, ViewUtils2.dpToPx(28))
        videoDelegate.addVideoFeatureView(
            SubTitleFeatureKey,
            subtitleView,
            lp
        )
        subtitleView.subtitle = subtitleData
        // With an override, both flags must be true to show; without one, the user flag alone
        // decides.
        subtitleOverride?.let {
            subtitleView.showSubtitle = subtitleEnabled && it
        } ?: let {
            subtitleView.showSubtitle = subtitleEnabled
        }
        // For "a<i>bc</i>d", the "<i>" at index 1 sets lastI=4, and the "</i>" at 6 records range
        // (4, 2); a second "<i>" before a close overwrites lastI, and a "</i>" with no open tag is
        // skipped.
        subtitleView.textProcessor = {
            // 收集<i>和</i>之间的斜体区间
            val ranges = ArrayList<SubtitleRange>()
            var lastI = 0
            var waitFiI = false
            it.forEachIndexed { index, char ->
                if (char == '<' && index + 4 <= it.length) {
                    val sub = it.substring(index, index + 3)
                    if (sub == "<i>") {
                        lastI = index + 3
                        waitFiI = true
                    } else {
                        val sub2 = it.substring(index, index + 4)
                        if (sub2 == "</i>" && waitFiI) {
                            waitFiI = false
                            ranges.add(SubtitleRange(lastI, index - lastI).apply {
                                type = 1
                            })
                        }
                    }
                }
            }
            SpannableStringBuilder(it).apply {
                ranges.filter { r -> r.type == 1 }.forEach { range ->
                    setSpan(
                        StyleSpan(Typeface.ITALIC),
                        range.offset,
                        range.offset + range.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // StyledReplacementSpan is placed only on the last character of each italic range.
                ranges.filter { r -> r.type == 1 }.forEach { range ->
                    setSpan(
                        StyledReplacementSpan(0, 1),
                        range.offset + range.length - 1,
                        range.offset + range.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // 去掉<i>和</i>标签
                val tags = mutableListOf("</i>", "<i>")
                // Entries land in ascending offset order, because both tags are tested at every
                // '<'.
                val delIndexs = ArrayList<SubtitleRange>()
                it.forEachIndexed { i, c ->
                    if (c == '<') {
                        tags.forEach { tag ->
                            if (i + tag.length <= it.length) {
                                val sub3 = it.substring(i, i + tag.length)
                                if (sub3 == tag) {
                                    delIndexs.add(SubtitleRange(i, tag.length))
                                }
                            }
                        }
                    }
                }
                // Deleting from the end leaves the offsets of earlier tags valid; the spans set
                // above use offsets taken before any tag was removed.
                delIndexs.reversed().forEach { range ->
                    replace(range.offset, range.offset + range.length, "")
                }
            }
        }
        videoDelegate.playerController.addLayoutChangeListener { top: Boolean ->
            ReLayoutSubtitleAction(this, top).invoke()
        }
        // Every progress callback passes the position, cut to Int, to the view so it can pick the
        // cue to show.
        videoDelegate.playerController.addProgressListener(200) { dur ->
            subtitleView.updateSubtitle(dur.toInt())
        }
    }

    override fun updateTextStyle(availableSubtitle: Boolean, typeface: Typeface, maxLineNum: Int) {
        videoDelegate.playerScope.launch {
            // A new view is always created, but it is attached to the player only when subtitle
            // data is available.
            subtitleData = subtitleLoader?.invoke() ?: subtitleData
            val newSubtitleView =
                VideoSubtitleView(videoDelegate.viewContext)
            newSubtitleView.maxLineNum = maxLineNum
            // These parameters shadow the constructor's maxLineNum and subtitleTypeface.
            newSubtitleView.subtitleTypeface = typeface
            subtitleView = newSubtitleView
            if (subtitleData != null) {
                subtitleOverride = availableSubtitle
                initSubtitleView()
            }
        }
    }

    override fun isEnabled(): Boolean = subtitleEnabled

    override fun onStateChanged(state: Boolean, isLocalVideo: Boolean?) {
        subtitleEnabled = state
        subtitleView.showSubtitle = state
        // A null isLocalVideo counts as not local, so the flag is saved as 1 or 0.
        if (isLocalVideo != true) {
            videoDelegate.videoPlayData?.mediaPlayStore?.enabled = if (subtitleEnabled) 1 else 0
        }
    }

    override fun featureStates(videoDelegate: VideoViewDelegate): Flow<FeatureState> {
        this.videoDelegate = videoDelegate
        // Any stored value other than 0 means on; a missing store means off.
        subtitleEnabled = videoDelegate.videoPlayData?.mediaPlayStore?.enabled?.let { it != 0 } ?: false
        subtitleData = videoDelegate.videoPlayData?.subtitle
        subtitleView = VideoSubtitleView(videoDelegate.viewContext).apply {
            this.maxLineNum = this@SubtitleFeature.maxLineNum
            subtitleTypeface = this@SubtitleFeature.subtitleTypeface
        }
        // With no data and no loader the feature is unsupported; with data it is attached at once
        // and is Available; otherwise the state flow is returned and stays UnSupported unless the
        // loader yields data.
        if (subtitleData == null && subtitleLoader == null) {
            return flowOf(FeatureState.UnSupported)
        } else if (subtitleData != null) {
            initSubtitleView()
            return flowOf(FeatureState.Available)
        } else {
            videoDelegate.playerScope.launch {
                subtitleData = subtitleLoader?.invoke()
                subtitleData?.also {
                    initSubtitleView()
                    state.value = FeatureState.Available
                }
            }
            return state
        }
    }

    override fun release() {
    }
}
