/*
 * Watches which GridView cells are really on screen and reports the adapter positions that have
 * newly appeared. Each call to checkExposureIfIdle cancels any pending check and schedules a new
 * one 500 ms later, so a burst of calls yields one check. The check scans the attached children,
 * keeps those that are visible and overlap the display, and reports only positions absent from the
 * previous result. It then stores the current positions for the next comparison.
 */
package com.zebra.pedia.home.hd.view.helper

import android.graphics.Rect
import android.view.View
import android.widget.GridView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GridViewExposureHelper(
    private val gridView: GridView,
    private val onExposureChanged: (List<Int>) -> Unit
) {
    /**
     * Looked up once at construction; if no owner is found then, it stays null and
     * checkExposureIfIdle launches nothing.
     */
    private val lifecycleOwner: LifecycleOwner? = gridView.findViewTreeLifecycleOwner()
    /**
     * Replaced wholesale on each check, so a position that scrolls away and back is reported
     * again.
     */
    internal var exposedPositions: List<Int> = emptyList()
    private var exposureJob: Job? = null

    fun checkExposureIfIdle() {
        // Cancelling first means only the last call of a burst survives its 500 ms delay.
        exposureJob?.cancel()
        exposureJob = lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
            delay(500)

            // 获取当前可见位置
            val currentPositions: List<Int> = (0 until gridView.childCount).mapNotNull { position ->
                val isVisible = gridView.getChildAt(position).let { child ->
                    if (child.visibility != View.VISIBLE) return@let false

                    try {
                        val localRect = Rect()
                        // Returns false when the child is fully clipped; localRect then holds
                        // nothing usable.
                        val globalVisibleLocal = child.getGlobalVisibleRect(localRect)

                        val displayMetrics = child.resources.displayMetrics
                        val screenWidth = displayMetrics.widthPixels
                        val screenHeight = displayMetrics.heightPixels

                        val screenRect = Rect(0, 0, screenWidth, screenHeight)
                        // The rect is in screen coordinates, so it is compared against the display
                        // bounds.
                        globalVisibleLocal && Rect.intersects(localRect, screenRect)
                    } catch (e: Exception) {
                        false
                    }
                }

                // Child indexes count from the first visible item: firstVisiblePosition 12 and
                // child 3 give position 15.
                if (isVisible) gridView.firstVisiblePosition + position else null
            }

            // 计算新增的可见位置
            val newPositions = currentPositions.filter { it !in exposedPositions }

            if (newPositions.isNotEmpty()) {
                onExposureChanged.invoke(newPositions)
            }

            exposedPositions = currentPositions
        }
    }
}
