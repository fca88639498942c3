/*
 * Tracks which list positions count as exposed in a LinearLayoutManager-backed RecyclerView and
 * reports newly exposed ones and scroll direction through two callbacks. A scroll listener checks
 * exposure and direction whenever scrolling becomes idle, and invokeExposureCheckIfIdleState runs
 * the same check on demand. exposedPositions holds the previous result, so each check reports only
 * positions absent from the last one.
 */
package com.vallenix.android.encyclopedia.member

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MemberRecyclerViewExposureHelper(
    val recyclerView: RecyclerView,
    val onExposureChanged: (visibleIndices: List<Int>, changedIndices: List<Int>) -> Unit,
    val onScrollDirectionChanged: (direction: Int) -> Unit,
) {

    /**
     * Holds the dy of the latest onScrolled call, read when scrolling turns idle.
     */
    private var lastScrollDy = 0
    var exposedPositions: List<Int> = emptyList()
    private var idleCheckJob: Job? = null

    companion object {
        private fun notifyVisibleExposure(helper: MemberRecyclerViewExposureHelper) {
            val layoutManager = helper.recyclerView.layoutManager as? LinearLayoutManager
                ?: return

            //只统计顶部在列表内、且距列表底部超过150px的item
            var visibleIndices = (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()).toList()
                .filter {
                    // For a list 1000 px high, a view counts only if its top is from 0 up to 849.
                    val view = layoutManager.findViewByPosition(it)
                    view != null
                            && view.isShown
                            && view.height > 0
                            && view.top >= 0
                            && view.top < helper.recyclerView.height - 150
                }

            val changedPositions = visibleIndices.filterNot {
                helper.exposedPositions.contains(it)
            }

            // An empty result skips the callback but still clears exposedPositions, so every
            // position seen next is reported as new.
            if (visibleIndices.isNotEmpty()) {
                helper.onExposureChanged(visibleIndices, changedPositions)
            }
            helper.exposedPositions = visibleIndices
        }
    }


    private val lifecycleOwner = recyclerView.findViewTreeLifecycleOwner()

    init {

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Positive dy reports 1, negative reports 2, and zero reports nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyVisibleExposure(this@MemberRecyclerViewExposureHelper)
                    if (lastScrollDy > 0) {
                        onScrollDirectionChanged(1)
                    } else if (lastScrollDy < 0) {
                        onScrollDirectionChanged(2)
                    }

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastScrollDy = dy
            }
        })
    }

    fun invokeExposureCheckIfIdleState() {
        // Cancelling keeps only the latest request; with no lifecycle owner found at construction,
        // nothing runs.
        idleCheckJob?.cancel()
        idleCheckJob = lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                notifyVisibleExposure(this@MemberRecyclerViewExposureHelper)
            }
        }
    }
}
