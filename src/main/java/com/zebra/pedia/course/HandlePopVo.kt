/*
 * Routes a pop descriptor to its display by checking popType against EncyclopediaPopType values in
 * order, then falling back to a common pop. Medal and common pops run in launchWhenResumed blocks,
 * so they wait until the activity is resumed. The function returns once those blocks are launched.
 */
package com.zebra.pedia.course

import androidx.lifecycle.lifecycleScope
import com.zebra.android.praiseguide.PraiseGuideStrategy
import com.zebra.pedia.course.data.EncyclopediaPopType
import com.zebra.pedia.course.data.EncyclopediaPopVo
import com.zebra.pedia.course.data.PackDetailComeFrom
import unnamed.BizTagProvider

suspend fun CoursePackDetailListActivity.handlePopVo(vo: EncyclopediaPopVo) {
    when {
        vo.popType == EncyclopediaPopType.EVALUATE.type -> {
            // The safe calls skip the guide silently when no service or praiseGuide is available.
            PraiseGuideStrategy.service?.praiseGuide?.onActivityReady(this)
        }

        vo.popType == EncyclopediaPopType.THEME_MEDAL_COMPLETE.type -> {
            // 徽章弹窗
            lifecycleScope.launchWhenResumed {
                // Each medal branch reports the pop before showing it.
                viewModel.reportPopEnter(vo)
                // Only the completion pop expands the app bar with animation first and gets
                // anchor, done and close callbacks built by the activity's helpers.
                binding.appBarLayout?.setExpanded(true, true)
                binding.themeMedalView.showPop(
                    this@handlePopVo,
                    packId = viewModel.packId,
                    popVo = vo,
                    anchorViewCallback = createPopAnchorCallback(this@handlePopVo),
                    doneCallback = createPopDoneCallback(this@handlePopVo),
                    toRefresh = createPopCloseCallback(this@handlePopVo),
                )
            }
        }

        vo.popType == EncyclopediaPopType.THEME_MEDAL_PROGRESS.type -> {
            // 徽章进度
            lifecycleScope.launchWhenResumed {
                viewModel.reportPopEnter(vo)
                // Points the next step at the medal hall view and refreshes with PEDIA_OTHER; the
                // consecutive-unlock branch below passes the same arguments.
                binding.themeMedalView.showPop(
                    this@handlePopVo,
                    packId = viewModel.packId,
                    popVo = vo,
                    nextAnchorViewCallback = {
                        binding.courseToolsView.medalHallView
                    },
                    toRefresh = {
                        doRefresh(PackDetailComeFrom.PEDIA_OTHER)
                    },
                )
            }
        }

        vo.popType == EncyclopediaPopType.CONSECUTIVE_MEDAL_UNLOCK.type -> {
            lifecycleScope.launchWhenResumed {
                viewModel.reportPopEnter(vo)
                binding.themeMedalView.showPop(
                    this@handlePopVo,
                    packId = viewModel.packId,
                    popVo = vo,
                    nextAnchorViewCallback = {
                        binding.courseToolsView.medalHallView
                    },
                    toRefresh = {
                        doRefresh(PackDetailComeFrom.PEDIA_OTHER)
                    },
                )
            }
        }

        // These two types stop here, so they never reach showCommonPop even when both URLs are
        // set.
        vo.popType == EncyclopediaPopType.FIRST_COURSE_FINISH_QUOTE.type ||
                vo.popType == EncyclopediaPopType.FIRST_COURSE_FINISH_MIND_MAP.type -> {
            // 首次学习完本节课，此处不处理
        }

        // Only types matched by no branch above reach this check, so medal pops still show with
        // empty URLs; an unlisted type with a null popImageUrl shows nothing.
        vo.popImageUrl.isNullOrEmpty() || vo.promotionUrl.isNullOrEmpty() -> {
            // 图片或跳转链接为空时不展示
        }

        else -> {
            BizTagProvider.tag(this).info("showCommonPop, " + "popType:${vo.popType}")
            lifecycleScope.launchWhenResumed {
                showCommonPop(vo)
            }
        }
    }
}
