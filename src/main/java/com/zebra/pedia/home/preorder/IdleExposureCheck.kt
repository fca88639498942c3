/*
 * Runs the tracker's visible-items exposure check only while its RecyclerView is idle, skipping it
 * during dragging or settling.
 */
package com.zebra.pedia.home.preorder

import androidx.recyclerview.widget.RecyclerView
import unnamed.VisibleItemsTracker

/**
 * 一个 [VisibleItemsTracker] 的扩展函数。
 *
 * 仅当 `RecyclerView` 处于空闲（未滚动）状态时，才执行曝光检查。
 */
fun VisibleItemsTracker.invokeExposureCheckIfIdleState() {
    if (this.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
        VisibleItemsTracker.checkVisibleItems(this)
    }
}
