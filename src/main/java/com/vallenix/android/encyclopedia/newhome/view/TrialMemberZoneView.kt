/*
 * Shows a trial-member zone: a title image, a countdown to the template's expiry and at most one
 * row of cards. Callers set template and viewAllJumpUrl, then call bindView, which launches on the
 * view-tree lifecycle scope and waits until attachedState reports the view attached before filling
 * the header, click handler and grid. attachedState follows onAttachedToWindow and
 * onDetachedFromWindow, and detaching also cancels the countdown. The exposure and playback
 * callbacks are passed on to each card holder that is currently laid out.
 */
package com.vallenix.android.encyclopedia.newhome.view

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.bizencyclopedia.databinding.TrialMemberZoneViewBinding
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.sale.data.TrialMemberCard
import com.vallenix.android.zebraenglish.sale.data.TrialMemberZoneTemplate
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.ContainerTag
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.Analytics
import unnamed.ExposeReporter
import unnamed.Logger4
import unnamed.PlaybackListener
import unnamed.TrialZoneCountDownTimer
import unnamed.ViewUtils2
import unnamed.ViewClickBinder

class TrialMemberZoneView(
    context: Context
) : ConstraintLayout(context), ExposeReporter, PlaybackListener {

    private class CardViewHolder(val zoneView: TrialMemberZoneItemView) :
        RecyclerView.ViewHolder(zoneView)

    val binding = TrialMemberZoneViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read when bindView runs and again by CardAdapter at each item bind, so a change shows only
     * after the next bind.
     */
    var template: TrialMemberZoneTemplate? = null
    var viewAllJumpUrl: String? = null
    /**
     * Held so that a rebind, cancelCountdown or a detach can stop the running timer.
     */
    private var countdownTimer: CountDownTimer? = null
    private var adapter: CardAdapter? = null
    /**
     * Read on each bindView call. With no owner yet, bindView waits for the view to attach.
     */
    val lifecycleOwner: LifecycleOwner? get() = findViewTreeLifecycleOwner()
    /**
     * Starts false and is toggled by the attach and detach callbacks; waitWindowAttached observes
     * it to gate the body of bindView.
     */
    private val attachedState = MutableLiveData(false)


    init {
        // With clipping off, the cards and their spacing can draw past this view's padding and
        // bounds.
        clipToPadding = false
        clipChildren = false
    }

    /**
     * Returns null when there is no owner. The doOnAttach retry calls bindView only if an owner
     * exists by then, and otherwise does nothing.
     */
    fun bindView(): Job? = lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
        waitWindowAttached()
        getLogger().log("bindView: template=${template?.title}")

        val currentTemplate = template ?: return@launch
        // A missing expiry counts as 0. With expiry 10000 and server time 4000, the remaining time
        // is 6000 and a countdown starts. With expiry 3000, it is -1000 and the expired state is
        // shown.
        val timestamp = currentTemplate.expireTimestamp ?: 0L
        // Repeated binds replace the timer, so an older one is not left running.
        countdownTimer?.cancel()
        val remainingTime = timestamp - NetworkStore.getInstance().serverTime
        if (remainingTime <= 0) {
            showExpiredState()
        } else {
            // Makes the countdown visible again in case an earlier bind hid it through
            // showExpiredState.
            binding.countdownContent.visible()
            binding.tvSuffix.text = "过期"

            val titleResourceId = if (ProductConfigManager.isSpecialDevice()) {
                R.drawable.ic_trial_zone_title_hd
            } else {
                R.drawable.ic_trial_zone_title
            }
            binding.ivTitle.setImageResource(titleResourceId)
            countdownTimer = TrialZoneCountDownTimer(remainingTime, this@TrialMemberZoneView).start()
        }

        if (!viewAllJumpUrl.isNullOrEmpty()) {
            ViewClickBinder.onClick(binding.countdownPanel) {
                getLogger().log("ViewAll clicked, jumping to: $viewAllJumpUrl")
                Analytics.logEvent(
                    "/click/LessonList/TrialZoneButton",
                    *getCommonParams()
                )
                // The lambda reads viewAllJumpUrl at click time, so the current value of the field
                // is routed.
                ZebraActivityRouter.routeUrl(viewAllJumpUrl)
            }
        }

        setupRecyclerView(currentTemplate.cards ?: emptyList())
    } ?: run { doOnAttach { if (lifecycleOwner != null) bindView() }; null }

    // Suspends until the view has been attached to a window.
    private suspend fun waitWindowAttached() {
        if (attachedState.value == true) {
            return
        }
        // The observer is never removed, so it stays registered after resuming. A later attach
        // skips the already resumed continuation.
        suspendCancellableCoroutine<Unit> { continuation ->
            attachedState.observeForever { attached ->
                if (attached && continuation.isActive) {
                    continuation.resume(Unit)
                }
            }
        }
    }

    /**
     * Analytics parameters shared by the click and exposure events, read from template at call
     * time; either value may be null.
     */
    private fun getCommonParams(): Array<Pair<String, Any?>> = arrayOf(
        "stage" to template?.stage,
        "agetype" to template?.userAge,
    )

    private fun setupRecyclerView(cards: List<TrialMemberCard>) {
        val isSpecialDevice = ProductConfigManager.isSpecialDevice()

        val spanCount = if (isSpecialDevice) 4 else 3

        // Shows a single row only. For example, 5 cards on a regular device show just the first 3.
        val displayCards = cards.take(spanCount)

        // Half the gap goes on each side of an item, so two neighbours sit dpToPx(8) apart (one
        // pixel may be lost to integer division).
        val spacing = ViewUtils2.dpToPx(if (isSpecialDevice) 24 else 8) / 2

        binding.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        binding.recyclerView.clipToPadding = false

        // Added only when none exists, so rebinding does not stack decorations; the spacing from
        // the first setup stays in effect.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(SpacingDecoration(spacing))
        }

        // Each bind creates a new adapter, and the callbacks below iterate over this field.
        adapter = CardAdapter(displayCards)
        binding.recyclerView.adapter = adapter
    }

    override fun onExposed() {
        getLogger().log("onExposed: TrialMemberZone")
        Analytics.logEvent(
            "/expose/LessonList/TrialZone",
            *getCommonParams()
        )

        // Positions that are not currently laid out return a null holder and are skipped.
        adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                val holder =
                    binding.recyclerView.findViewHolderForAdapterPosition(i) as? CardViewHolder
                holder?.zoneView?.onExposed()
            }
        }
    }

    /**
     * The playback callbacks map onReady to pause, onError to resume and onComplete to release,
     * applied to each laid-out card.
     */
    override fun onReady() {
        getLogger().log("pauseVideo")

        adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                val holder =
                    binding.recyclerView.findViewHolderForAdapterPosition(i) as? CardViewHolder
                holder?.zoneView?.pauseVideo()
            }
        }
    }

    override fun onError() {
        getLogger().log("resumeVideo")

        adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                val holder =
                    binding.recyclerView.findViewHolderForAdapterPosition(i) as? CardViewHolder
                holder?.zoneView?.resumeVideo()
            }
        }
    }

    override fun onComplete() {
        getLogger().log("releasePlayer")

        adapter?.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                val holder =
                    binding.recyclerView.findViewHolderForAdapterPosition(i) as? CardViewHolder
                holder?.zoneView?.releasePlayer()
            }
        }
    }

    /**
     * Declared inner so each bind reads the enclosing view's current template for stage and age.
     */
    private inner class CardAdapter(
        private val cards: List<TrialMemberCard>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = TrialMemberZoneItemView(parent.context)
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            return CardViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cardHolder = holder as CardViewHolder
            val cardData = cards[position]

            // Rank counts from 1, so the card at position 0 is reported as rank 1.
            cardHolder.zoneView.bindData(
                cardData,
                stage = template?.stage,
                ageType = template?.userAge,
                rank = position + 1
            )
        }

        override fun getItemCount(): Int = cards.size

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            val cardHolder = holder as CardViewHolder
            super.onViewRecycled(cardHolder)
            cardHolder.zoneView.onRecycled()
        }

    }

    /**
     * Hides the countdown and swaps the suffix text and title image; it leaves countdownTimer as
     * it is.
     */
    fun showExpiredState() {
        binding.countdownContent.gone()

        binding.tvSuffix.text = "立即去续费"

        val titleResourceId = if (ProductConfigManager.isSpecialDevice()) {
            R.drawable.ic_trial_zone_title_expired_hd
        } else {
            R.drawable.ic_trial_zone_title_expired
        }

        binding.ivTitle.setImageResource(titleResourceId)
    }

    /**
     * Cancels and drops the timer; the next bindView can start a new one.
     */
    fun cancelCountdown() {
        getLogger().log("onViewRecycled")
        countdownTimer?.cancel()
        countdownTimer = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getLogger().log("onAttachedToWindow")
        // Setting true resumes any bindView coroutine waiting in waitWindowAttached; the check
        // avoids re-notifying observers with an unchanged value.
        if (attachedState.value != true) {
            attachedState.value = true
        }
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getLogger().log("onDetachedFromWindow")

        // A later bindView will wait again until the next attach.
        attachedState.value = false

        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun getLogger() : Logger4.Tree {
        return Logger4.tag("TrialMemberZoneView-${ContainerTag.NativeContainer.tag}-null")
    }
}
