/*
 * Shows a single card in a RecyclerView: a pinyin-over-hanzi title, an optional description and
 * detail image, a "view detail" button, a one-time guide animation and an audio button with
 * progress and loading states. The adapter keeps the card and the latest audio state in its own
 * fields. A full bind copies them into the holder, while updateAudio or a "payload_audio" partial
 * bind refreshes only the audio views of the holder last bound. The audio button is placed
 * relative to the first hanzi line, so its alignment runs after layout, through posts and the
 * pinyin view's measure callback. Recycling stops the guide, animations and callbacks so a reused
 * holder starts clean.
 */
package com.vallenix.android.bizencyclopedia.catalog.unity.adapter

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.catalog.unity.store.PediaBigCatalogStore
import com.vallenix.android.bizencyclopedia.catalog.unity.view.Auto2LinePinyinTextView
import com.vallenix.android.bizencyclopedia.catalog.unity.view.CircleProgressBarView
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaBigCardChildrenVO
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.zebra.android.common.util.ProductConfigManager
import unnamed.AnimRes
import unnamed.CatalogViewIds
import unnamed.DrawableResources
import unnamed.KvStorage
import unnamed.LayoutResourceIds
import unnamed.ViewUtils2
import unnamed.click

/**
 * onViewDetail receives the card's name from the detail button, and onAudioClick is called with no
 * arguments from the audio button.
 */
class BigCatalogTagItemAdapter(
    private val onViewDetail: (String) -> Unit,
    private val onAudioClick: () -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Views are looked up once with non-null assertions, so both the normal and the hd layout must
     * contain every id used here.
     */
    class BigCatalogTagViewHolder(view: View, private val onViewDetail: (String) -> Unit, private val onAudioClick: () -> Unit): RecyclerView.ViewHolder(view) {

        companion object {
            const val INITIAL_VALUE = 0
        }

        val pinyinView: Auto2LinePinyinTextView =
            itemView.findViewById<Auto2LinePinyinTextView>(CatalogViewIds.pinyinTv)!!
        val btnViewDetail: TextView = itemView.findViewById<TextView>(CatalogViewIds.btnViewDetail)!!
        val guideImage: ImageView = itemView.findViewById<ImageView>(CatalogViewIds.imgGuide)!!
        val descView: TextView = itemView.findViewById<TextView>(CatalogViewIds.tvDesc)!!
        val detailImage: ImageView = itemView.findViewById<ImageView>(CatalogViewIds.imgDetail)!!

        val audioContainer: View = itemView.findViewById<View>(CatalogViewIds.audioPlayContainer)!!
        val audioProgressView: CircleProgressBarView = itemView.findViewById<CircleProgressBarView>(CatalogViewIds.audioProgress)!!
        val audioStateIcon: ImageView = itemView.findViewById<ImageView>(CatalogViewIds.ivAudioState)!!

        /**
         * Filled by bind from the card. While it is empty, the detail button only hides the guide
         * and does not call onViewDetail.
         */
        var name: String = ""
        private var loadingAnim: Animation? = null

        /**
         * The pending auto-hide posted on guideImage, kept so it can be removed before a new one
         * is posted or when the guide is hidden early.
         */
        var guideHideRunnable: Runnable? = null

        /**
         * True while the guide animation is on screen. It keeps a rebind from restarting or hiding
         * a guide that is already playing.
         */
        var guideShown = false

        init {
            // Sizes are in dp: 12 and 24 on a special device, 11 and 20 otherwise. They are
            // converted to px, copied into the base sizes and then applied through updatePaints,
            // requestLayout and invalidate.
            val pinyinTextSize = if (ProductConfigManager.isSpecialDevice()) 12 else 11
            val hanziTextSize = if (ProductConfigManager.isSpecialDevice()) 24 else 20

            pinyinView.pinyinTextSize = ViewUtils2.dpToPx(pinyinTextSize).toFloat()
            pinyinView.hanziTextSize = ViewUtils2.dpToPx(hanziTextSize).toFloat()
            pinyinView.basePinyinTextSize = pinyinView.pinyinTextSize
            pinyinView.baseHanziTextSize = pinyinView.hanziTextSize
            pinyinView.updatePaints()
            pinyinView.requestLayout()
            pinyinView.invalidate()

            audioContainer.click {
                onAudioClick.invoke()
            }
            // The guide is hidden on every click, even when name is empty.
            btnViewDetail.click {
                if (name.isNotEmpty()) {
                    onViewDetail.invoke(name)
                }
                hideGuide()
            }
        }

        // Centers the audio button on the first hanzi line, but never above the parent's top padding.
        fun alignAudioToPinyin() {
            // Nothing happens when the button is hidden or its parent is not a View, because both
            // the positions and the top limit depend on them.
            if (audioContainer.visibility != View.VISIBLE) return
            val parent = audioContainer.parent as? View ?: return

            // Both centers are in parent coordinates. The audio center includes the current
            // translationY, so deltaY is only the remaining shift and a second call on an aligned
            // button changes nothing. Example: pinyin top 10 and line center 30 give 40; audio top
            // 20, height 24 and translationY 0 give 32; so deltaY is 8 and the target is 8.
            val pinyinLineCenterYInParent = pinyinView.top + pinyinView.getFirstLineHanziLineCenterYInView()
            val audioCenterYInParent = audioContainer.height / 2f + (audioContainer.top + audioContainer.translationY)
            val deltaY = pinyinLineCenterYInParent - audioCenterYInParent
            val targetTranslationY = audioContainer.translationY + deltaY

            val padding = ViewUtils2.dpToPx(2)
            val minTop = parent.paddingTop + padding
            // Clamp example: with minTop 6, top 20 and target -18, the top would reach 2, which is
            // below 6, so the translation becomes 6 - 20 = -14.
            audioContainer.translationY = if (audioContainer.top + targetTranslationY < minTop) {
                (minTop - audioContainer.top).toFloat()
            } else {
                targetTranslationY
            }
        }

        /**
         * Audio counts as present only when vo's introductionAudioUrl is non-empty, and a null vo
         * means no audio. A null dirProgress hides the ring. Only full binds pass fromBind = true,
         * so only they trigger realignment.
         */
        fun bindAudio(vo: EncyclopediaBigCardChildrenVO?, dirProgress: Int?, iconRes: Int, isLoading: Boolean, fromBind: Boolean) {
            val hasAudio = !vo?.introductionAudioUrl.isNullOrEmpty()
            audioContainer.visibility = if (hasAudio) View.VISIBLE else View.GONE
            if (!hasAudio) {
                // Without audio, the translation, progress, animation and icon are all reset so a
                // reused holder shows no stale state.
                audioContainer.translationY = 0f
                audioProgressView.gone()
                audioStateIcon.clearAnimation()
                audioStateIcon.setImageResource(DrawableResources.ic_pedia_big_catalog_audio)
                return
            }
            if (dirProgress != null) {
                audioProgressView.visible()
                audioProgressView.setProgress(dirProgress)
            } else {
                audioProgressView.gone()
            }
            audioStateIcon.setImageResource(iconRes)
            if (isLoading) {
                // The loading animation is loaded once per holder and then reused, repeating
                // indefinitely until clearAnimation.
                if (loadingAnim == null) {
                    loadingAnim = AnimationUtils.loadAnimation(itemView.context, AnimRes.pedia_catalog_audio_loading_anim)?.apply {
                        repeatCount = Animation.INFINITE
                    }
                }
                audioStateIcon.startAnimation(loadingAnim)
            } else {
                audioStateIcon.clearAnimation()
            }
            if (fromBind) {
                // wait for layout so the pinyin line position is known
                pinyinView.post { alignAudioToPinyin() }
            }
        }

        /**
         * Removes the pending auto-hide, stops an animated drawable, drops it, hides the view and
         * clears guideShown. It may be called when no guide is showing.
         */
        fun hideGuide() {
            guideHideRunnable?.let {
                guideImage.removeCallbacks(it)
            }
            guideHideRunnable = null
            (guideImage.drawable as? Animatable)?.stop()
            guideImage.setImageDrawable(null)
            guideImage.gone()
            guideShown = false
        }
    }

    /**
     * Set by the caller before binding. When it is null, the pinyin and name are empty and the
     * optional views are hidden.
     */
    @JvmField
    var card: EncyclopediaBigCardChildrenVO? = null
    /**
     * The holder that updateAudio writes to. It is cleared when that holder is recycled.
     */
    private var boundHolder: BigCatalogTagViewHolder? = null
    /**
     * The cached audio state is reapplied on every full or payload bind, so updates made while no
     * holder is bound are not lost.
     */
    private var audioDirProgress: Int? = null
    private var audioIconRes: Int = DrawableResources.ic_pedia_big_catalog_audio
    private var audioLoading: Boolean = false

    /**
     * Stores the state first, then applies it to the bound holder without realigning, because the
     * layout has not changed.
     */
    fun updateAudio(dirProgress: Int?, iconRes: Int, isLoading: Boolean) {
        audioDirProgress = dirProgress
        audioIconRes = iconRes
        audioLoading = isLoading
        boundHolder?.bindAudio(card, dirProgress, iconRes, isLoading, fromBind = false)
    }

    fun bind(holder: BigCatalogTagViewHolder) {
        boundHolder = holder
        // The pinyin is split on runs of whitespace, and the name is split into one string per
        // character. For example, "da  xiang" gives ["da", "xiang"], and a two-character name
        // gives two entries.
        val pinyin = card?.cardPinyin?.trim()?.split("\\s+".toRegex()) ?: listOf()
        val letters = card?.cardName?.trim()?.map { it.toString() } ?: listOf()
        holder.pinyinView.setContent(pinyin, letters)
        val children = card?.children
        val hasChildren = !children.isNullOrEmpty()
        holder.btnViewDetail.visibility = if (hasChildren) View.VISIBLE else View.GONE
        holder.name = card?.name ?: ""
        val catalogGuideShowState = PediaBigCatalogStore.KEY_BIG_CATALOG_SHOW
        val storage = KvStorage.getStorage("catalog_guide", null)
        val hasChild = hasChildren
        // The guide animation is shown only once, and only when there are details to view.
        if (!storage.getBoolean(catalogGuideShowState, false) && hasChild) {
            // The shown flag is written before the animation starts, so the guide never replays
            // later, even if this holder is recycled within the 3 seconds.
            KvStorage.getStorage("catalog_guide", null).putBoolean(catalogGuideShowState, true)
            // This check stops the guide from being restarted if the holder is already showing it.
            if (!holder.guideShown) {
                holder.guideHideRunnable?.let {
                    holder.guideImage.removeCallbacks(it)
                }
                holder.guideHideRunnable = null
                holder.guideShown = true
                holder.guideImage.visible()
                (holder.guideImage.drawable as? Animatable)?.stop()
                holder.guideImage.setImageDrawable(null)
                val drawable = APNGDrawable.fromAsset(holder.itemView.context, "guide/big_catalog_guide.png")
                holder.guideImage.setImageDrawable(drawable)
                drawable.start()
                // The guide hides itself after 3000 ms unless hideGuide runs earlier.
                holder.guideHideRunnable = Runnable {
                    holder.hideGuide()
                }.also {
                    holder.guideImage.postDelayed(it, 3000L)
                }
            }
        } else {
            // A guide that is already playing is left alone. Otherwise any leftover guide state on
            // this holder is cleared.
            if (!holder.guideShown) {
                holder.hideGuide()
            }
        }

        val desc = card?.cardDesc
        // Only null hides the description, so an empty string still shows an empty visible text
        // view.
        if (desc != null) {
            holder.descView.visible()
            holder.descView.text = desc
        } else {
            holder.descView.gone()
        }

        val detailImageUrl = card?.modelDetailImageUrl
        if (detailImageUrl != null) {
            holder.detailImage.visible()
            ImageLoadUtils.loadUrl(holder.detailImage, detailImageUrl, 0, false, 16)
        } else {
            holder.detailImage.gone()
        }

        holder.bindAudio(card, audioDirProgress, audioIconRes, audioLoading, fromBind = true)

        // Any earlier callback is dropped first. The new one clears itself after its first run, so
        // alignment happens once after measurement and once more after the post below.
        holder.pinyinView.onMeasureFinished = null
        holder.pinyinView.onMeasureFinished = {
            holder.pinyinView.onMeasureFinished = null
            holder.alignAudioToPinyin()
        }
        holder.pinyinView.post {
            holder.alignAudioToPinyin()
        }
    }

    /**
     * The adapter has only one view type, so the cast always targets BigCatalogTagViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as BigCatalogTagViewHolder)
    }

    /**
     * The layout is picked by device type, and both layouts must contain the ids that the holder
     * asserts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = if (ProductConfigManager.isSpecialDevice()) {
            LayoutResourceIds.item_big_catalog_tag_hd
        } else {
            LayoutResourceIds.item_big_catalog_tag
        }
        val layoutInflater = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return BigCatalogTagViewHolder(layoutInflater, onViewDetail, onAudioClick)
    }

    override fun getItemCount(): Int {
        // Always one item, the single card.
        return 1
    }

    /**
     * boundHolder is cleared only when it is this holder, so a different holder that is still
     * bound keeps receiving audio updates.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val h = (holder as BigCatalogTagViewHolder)
        super.onViewRecycled(h)
        if (boundHolder == h) {
            boundHolder = null
        }
        h.hideGuide()
        h.pinyinView.onMeasureFinished = null
        h.audioStateIcon.clearAnimation()
        h.guideShown = false
    }

    /**
     * A "payload_audio" payload updates only the audio views. Any other or empty payload list
     * falls through to a full bind. In both cases this holder becomes the one that updateAudio
     * targets.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val h = (holder as BigCatalogTagViewHolder)
        boundHolder = h
        if (payloads.contains("payload_audio")) {
            h.bindAudio(card, audioDirProgress, audioIconRes, audioLoading, fromBind = false)
            return
        }
        bind(h)
    }
}
