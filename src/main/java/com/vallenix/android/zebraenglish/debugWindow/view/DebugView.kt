/*
 * A floating log viewer that lists entries from a LogStore filtered by tag and level, inside a
 * detail panel that a collapse handle slides open. The init block inflates the layout, binds the
 * views, sizes the panel, loads the first query and wires the listeners. Every change of filter,
 * level or content ends in refreshLogs, which queries the store again and rebinds the adapter.
 */
package com.vallenix.android.zebraenglish.debugWindow.view

import android.content.Context
import android.content.res.Resources
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.zebraenglish.debugWindow.DebugWindow
import com.vallenix.android.zebraenglish.debugWindow.log.LogLevel
import kotlinx.coroutines.Job
import unnamed.DebugViewAnimatorListener
import unnamed.DebugViewTouchListener
import unnamed.HideClickListener
import unnamed.LayoutResources
import unnamed.LogAdapter
import unnamed.LogEntry
import unnamed.LogLevelSpinnerListener
import unnamed.LogStore
import unnamed.PostRunnable
import unnamed.ResArray
import unnamed.ResId
import unnamed.ScrollListener

class DebugView(context: Context, @JvmField val logSource: LogStore) :
    ConstraintLayout(context, null, 0) {

    private val clearView: TextView
    private val hideView: TextView
    val tagInput: EditText
    private val levelSpinner: Spinner
    @JvmField
    val collapseView: TextView
    @JvmField
    val detailContainer: ConstraintLayout
    private val logList: RecyclerView

    private var logs: List<LogEntry>
    private val logAdapter: LogAdapter
    private val layoutManager: LinearLayoutManager
    private var touchStartX: Float = 0.toFloat()
    var touchStartY: Float = 0.toFloat()
    var lastTouchY: Float = 0.toFloat()
    var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * When false, refreshLogs updates the list but leaves the scroll position alone.
     */
    var autoScroll: Boolean = true
    var level: LogLevel = LogLevel.DEBUG
    /**
     * Null until the tag field is edited; TagFilterWatcher then sets it to the trimmed text.
     */
    var filterTag: String? = null

    /**
     * Pending debounce coroutine for the tag field, cancelled and replaced on every edit.
     */
    var tagFilterJob: Job? = null

    init {
        View.inflate(context, LayoutResources.debug_view_layout, this)

        clearView = findViewById<TextView>(ResId.clearTv)!!
        hideView = findViewById<TextView>(ResId.hideTv)!!
        tagInput = findViewById<EditText>(ResId.tagEt)!!
        levelSpinner = findViewById<Spinner>(ResId.logLevelSp)!!
        collapseView = findViewById<TextView>(ResId.collapseTv)!!
        detailContainer = findViewById<ConstraintLayout>(ResId.detailContainer)!!
        // The panel is a fixed 300 dp tall and as wide as the physical screen, taken from the
        // system display metrics rather than from this view's parent.
        detailContainer.updateLayoutParams {
            height = PANEL_HEIGHT
            width = Resources.getSystem().displayMetrics.widthPixels
        }

        logList = findViewById<RecyclerView>(ResId.recyclerView)!!

        logs = logSource.queryLogs(filterTag, level)
        logAdapter = LogAdapter(logs)
        layoutManager = LinearLayoutManager(context).apply {
            stackFromEnd = true
        }

        logList.adapter = logAdapter
        logList.layoutManager = layoutManager
        logList.addOnScrollListener(ScrollListener(this))

        clearView.setOnClickListener {
            // The store is emptied first, so the refresh that follows queries an empty list and
            // skips scrolling.
            logSource.clear()
            refreshLogs(false)
        }
        collapseView.setOnClickListener {
            // Starts the panel shifted down by its full height, then animates it to 0 over 300 ms
            // so it slides up into place.
            detailContainer.translationY = PANEL_HEIGHT.toFloat()
            val animator = detailContainer.animate().translationY(0.0f)
            animator.duration = 300L
            animator.setListener(DebugViewAnimatorListener(this))
            animator.start()
        }
        hideView.setOnClickListener(HideClickListener(this, 1))

        val adapter =
            ArrayAdapter.createFromResource(
                this.context,
                ResArray.log_level,
                LayoutResources.log_level_adapter_item_selected_layout
            )
        adapter.setDropDownViewResource(LayoutResources.log_level_adapter_item_layout)
        levelSpinner.adapter = adapter
        levelSpinner.onItemSelectedListener = LogLevelSpinnerListener(this)
        levelSpinner.post(PostRunnable(levelSpinner, 2))
        tagInput.addTextChangedListener(TagFilterWatcher(this))
        collapseView.setOnTouchListener(DebugViewTouchListener(this, 0))
    }

    companion object {

        /**
         * 300 dp in pixels, computed once from the system density; at density 2.75 it is 825.
         */
        @JvmField
        val PANEL_HEIGHT = (300 * Resources.getSystem().displayMetrics.density).toInt()

        @JvmStatic
        fun applyWindowFlags(view: DebugView, flags: Int) {
            // Replaces the whole flags value rather than adding to it, and does nothing unless the
            // layout params are WindowManager params and DebugWindow has a window manager.
            view.apply {
                (layoutParams as? WindowManager.LayoutParams)?.let {
                    it.flags = flags
                    DebugWindow.windowManager?.updateView(this, it)
                }
            }
        }

    }

    /**
     * smountScrollTo picks an animated scroll over a jump; with 5 entries the target is index 4.
     * Returns before scrolling when the list is empty or autoScroll is off.
     */
    fun refreshLogs(smountScrollTo: Boolean) {
        logs = logSource.queryLogs(filterTag, level)
        logAdapter.apply {
            logs = this@DebugView.logs
            notifyDataSetChanged()
        }
        logs.let {
            if (it.isEmpty() || !autoScroll) return
            if (smountScrollTo) {
                logList.smoothScrollToPosition(it.lastIndex)
            } else {
                logList.scrollToPosition(it.lastIndex)
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return when (event?.keyCode) {
            // Back is consumed on both down and up; only the up event calls the resumed activity's
            // onBackPressed, so one press triggers it once.
            KeyEvent.KEYCODE_BACK -> {
                if (event?.action == KeyEvent.ACTION_UP) DebugWindow.activityTracker.resumedActivity?.get()?.onBackPressed()
                true
            }
            else -> super.dispatchKeyEvent(event)
        }
    }
}
