/*
 * Turns newly exposed list positions into analytics reports. Each position is looked up in the
 * adapter's current list; course card rows and recommend rows are kept, while other rows and
 * out-of-range positions are dropped. A course card sends a card exposure event and, when its
 * download state for this pack is Done, a downloaded-badge event. A recommend item sends a server
 * report through FrogPositionExposed on an IO coroutine, plus an analytics event. Pack id, trial
 * flag and entrance id all come from the activity's view model.
 */
package com.zebra.pedia.course

import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseDownloadState
import com.vallenix.android.encyclopedia.offlinedownload.data.CourseKey
import com.zebra.pedia.course.data.CourseCard
import com.zebra.pedia.course.data.RecommendVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics

// 当课程或推荐组件曝光时自动触发
class ExposureHelperListener(private val activity:CoursePackDetailListActivity) : (List<Int>) -> Unit{
    override fun invoke(newlyExposedPositions: List<Int>) {
        val viewModel = activity.viewModel
        // If the adapter is not a CourseAdapter, this is null, every position maps to null and
        // nothing is reported.
        val adapter = activity.binding.recyclerView.adapter as? CoursePackDetailListActivity.CourseAdapter

        // 1. 转换曝光位置为数据对象列表
        val exposedItems = newlyExposedPositions.mapNotNull { pos ->
            when (val item = adapter?.listDiffer?.currentList?.getOrNull(pos)) {
                is CourseListRow.CourseCardRow -> item.card
                is CourseListRow.RecommendRow -> item.vo
                else -> null
            }
        }

        // 2. 遍历处理不同类型数据
        exposedItems.forEach { item ->
            when (item) {
                is CourseCard -> {  // 课程卡片曝光埋点
                    Analytics.reportWithEventId("/expose/PedialistPage/pediaCard",
                        17404 ,
                        "packageid" to viewModel.packId,
                        "courseid" to item.courseId,
                        "isfinished" to if (item.finished) 1 else 0,  // 0: 未完成, 1: 完成
                        "istrial" to if (viewModel.isTrial) 2 else 1,   // 1 是正式用户, 2 是试听用户
                        "trialfrom" to viewModel.entranceId  // 试听入口
                    )

                    // 下载角标曝光
                    val downloadState = viewModel.downloadStates.value[CourseKey(viewModel.packId,item.courseId)]
                    // A course with no entry in downloadStates gives null, which is not Done, so
                    // no badge event is sent.
                    if (downloadState is CourseDownloadState.Done){
                        Analytics.report("/expose/PedialistPage/downloadedbadge",
                            "packageid" to viewModel.packId,
                            "lessonid" to item.courseId
                        )
                    }
                }

                is RecommendVO -> {  // 推荐组件埋点
                    // Runs off the main thread in the view model's scope rather than the
                    // activity's, so the report is not tied to the activity lifecycle.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {   // 接口上报
                        FrogPositionExposed(item).invoke()
                    }

                    // 埋点上报
                    Analytics.report("/expose/PedialistPage/recommendpack",
                        "packageid" to viewModel.packId,
                        "istrial" to 1,
                        "keyfrom" to item.keyfrom,  // 透传埋点
                        "recpackageid" to item.packId,  // 被推荐套餐ID
                        "isrectrial" to if (item.trial) 2 else 1,
                        "hitdefault" to if (item.hitdefault)1 else 0
                    )
                }

            }
        }
    }
}
