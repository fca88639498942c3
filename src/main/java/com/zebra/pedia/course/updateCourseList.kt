/*
 * Rebuilds the rows from a pack detail value and submits them to the adapter's differ. At most one
 * reminder row is placed at the top. When the animator was detached, the submit callback scrolls
 * back to the top and restores the saved animator in a posted task. Every submit then resets
 * exposure tracking.
 */
package com.zebra.pedia.course

import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.network.storage.NetworkStore
import com.zebra.pedia.course.data.FloatType
import com.zebra.pedia.course.data.CoursePackDetailVo
import java.util.concurrent.TimeUnit

/**
 * 更新 RecyclerView 列表数据。
 *
 * 构建带 VIP 提醒卡片的 row 列表（renewal card / float alert / course cards / recommend），
 * 顶部新增提醒卡片时暂时关闭条目动画，提交后再恢复。
 */
private fun CoursePackDetailListActivity.updateCourseList(vo: CoursePackDetailVo?) {
    val currentList = courseAdapter.differ.currentList
    val oldTopItem = currentList.firstOrNull()

    val uiStrategyResp = viewModel.coursePackDetail.value
    val hasEatenFloatReminder = uiStrategyResp?.recommendEncyclopedia?.floatType ==
            FloatType.VIP_ALERT_FLOAT.type

    // VIP 悬浮提醒剩余天数
    val userInfo = viewModel.vipDisplayInfo()
    // Formal VIP (level 2) uses the subscription-inclusive expiry, then falls back to the plain
    // expiry. Trial VIP (level 1) uses the trial expiry, and any other user gets 0.
    val vipExpireTimestamp = when {
        userInfo == null -> 0L
        userInfo.vipLevel == 2 && userInfo.hasFormalIdentity ->
            userInfo.expireTimeIncludeSubscription ?: userInfo.expireTime ?: 0L
        userInfo.vipLevel == 1 && userInfo.hasTrialIdentity ->
            userInfo.trialExpireTime ?: 0L
        else -> 0L
    }
    // A past or zero expiry gives a negative difference, which is clamped to 0. toDays truncates,
    // so 36 hours left yields 1 day.
    val remainingDays = TimeUnit.MILLISECONDS.toDays(
        vipExpireTimestamp - NetworkStore.getInstance().getServerTime()
    ).coerceAtLeast(0L)
    val userIsTrial = viewModel.vipDisplayInfo()?.let {
        it.vipLevel == 1 && it.hasTrialIdentity
    } ?: false

    // A null vo submits an empty list and clears the adapter.
    val items: List<CourseListRow> = if (vo == null) emptyList() else buildList {
        vo.vipRenewalCard?.let { add(CourseListRow.VipRenewalCardRow(it)) }
            ?: run {
                if (hasEatenFloatReminder) {
                    add(CourseListRow.VipReminderRow(days = remainingDays, isTrial = userIsTrial))
                }
            }
        vo.courseCards?.forEach { add(CourseListRow.CourseCardRow(it)) }
        vo.recommendVO?.let { add(CourseListRow.RecommendRow(it)) }
    }

    // 顶部新增提醒卡片且原顶部为课程卡片时，暂时关闭条目动画
    val shouldUseLiveUpdate = (items.firstOrNull() is CourseListRow.VipRenewalCardRow ||
            items.firstOrNull() is CourseListRow.VipReminderRow) &&
            oldTopItem is CourseListRow.CourseCardRow
    val originalItemAnimator = binding.recyclerView.itemAnimator
    if (shouldUseLiveUpdate) {
        // Save animator and detach so submitList doesn't animate
        if (originalItemAnimator != null) {
            // The animator is kept in the activity-level field so the posted restore can reattach
            // it. If the view had no animator, the field keeps whatever it held before.
            itemAnimator = originalItemAnimator
        }
        binding.recyclerView.itemAnimator = null
    }
    courseAdapter.differ.submitList(items) {
        if (shouldUseLiveUpdate) {
            // When the first visible position is 0 or 1, scroll to the top
            val manager = binding.recyclerView.layoutManager as? LinearLayoutManager
            val visibleTop = manager?.findFirstVisibleItemPosition() ?: -1
            if (visibleTop == 0 || visibleTop == 1) {
                binding.recyclerView.scrollToPosition(0)
            }
            // Restore animator in a posted task so later refreshes animate
            binding.recyclerView.post {
                // The restore is skipped if another animator was set in the meantime.
                if (binding.recyclerView.itemAnimator == null) {
                    binding.recyclerView.itemAnimator = itemAnimator
                }
            }
        }
        // Exposure tracking is cleared after every submission, with or without the animator swap,
        // before onListSubmitted runs.
        exposureHelper.value.exposedItems = emptyList()
        exposureHelper.value.onListSubmitted()
    }
}
