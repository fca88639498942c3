/*
 * Tracks which adapter positions of a RecyclerView using a LinearLayoutManager are at least
 * minVisibleRatio shown on screen, and reports the ones not seen last time. A scroll listener
 * added at construction runs the check each time scrolling comes to rest.
 * invokeExposureCheckIfIdleState lets callers request a delayed check, for example after the data
 * changes. Each check first reports the full visible list, then the positions missing from the
 * previous check, and then stores the current list in lastExposedItems for the next comparison.
 */
package com.vallenix.android.zebraenglish.helper

import android.graphics.Rect
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecyclerViewExposureHelper(
    private val recyclerView: RecyclerView,
    private val minVisibleRatio: Float = 0.5f,
    private val onVisibleItemsChanged: ((List<Int>) -> Unit)? = null,
    /** When given, only positions it accepts count as visible (e.g. one row type of the list). */
    private val itemCheckListener: ((position: Int) -> Boolean)? = null,
    private val onNewItemsExposed: (newlyExposedItems: List<Int>) -> Unit = {}
) {

    // Looked up once at construction; if no owner is found, invokeExposureCheckIfIdleState
    // launches nothing.
    private val lifecycleOwner: LifecycleOwner? = recyclerView.findViewTreeLifecycleOwner()
    private var idleCheckJob: Job? = null
    // Public, so setting it to emptyList() makes every visible item count as new on the next
    // check.
    var lastExposedItems: List<Int> = emptyList()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkExposedItems()
                }
            }
        })
    }

    fun invokeExposureCheckIfIdleState() {
        // Cancelling the pending job means a burst of calls within 500 ms leads to a single check.
        idleCheckJob?.cancel()
        idleCheckJob = lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
            delay(500)
            // If a scroll is still running, the check is skipped here because the scroll listener
            // checks again once scrolling becomes idle.
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                checkExposedItems()
            }
        }
    }

    private fun checkExposedItems() {
        // Any other layout manager makes the check return silently, with no callbacks.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val currentlyVisibleItems = mutableListOf<Int>()

        // With no items, both finders return NO_POSITION (-1), so the loop only visits -1, finds
        // no view and reports an empty list.
        for (i in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
            val itemView = layoutManager.findViewByPosition(i)
            val isVisible = itemView?.let { view ->
                if (!view.isShown || view.height <= 0) false
                else {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    (rect.bottom - rect.top).toFloat() >= view.height * minVisibleRatio
                }
            } ?: false

            // A null itemCheckListener gives null != false, which is true, so every visible
            // position is accepted.
            if (isVisible && itemCheckListener?.invoke(i) != false) {
                currentlyVisibleItems.add(i)
            }
        }

        onVisibleItemsChanged?.invoke(currentlyVisibleItems)

        // For example, last [3, 4, 5] and now [4, 5, 6, 7] gives new items [6, 7].
        val newItems = currentlyVisibleItems.filter { !lastExposedItems.contains(it) }
        if (newItems.isNotEmpty()) {
            onNewItemsExposed(newItems)
        }
        // The list is replaced, not merged, so an item that scrolls away and comes back is
        // reported as new again.
        lastExposedItems = currentlyVisibleItems
    }
}
