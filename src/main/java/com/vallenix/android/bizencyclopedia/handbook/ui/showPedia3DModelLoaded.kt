/*
 * Switches the detail view to the loaded 3D model. It marks the view model as 3D, fades
 * cocosContainer in over one second in front of other views, hides loading and shows sharing. It
 * then measures the time since webFragment.modelLoadedTime and reports it twice, as a Frog
 * cardLoading time event and as a clog entry, before calling reportCardLoad(false).
 */
package com.vallenix.android.bizencyclopedia.handbook.ui

import android.animation.ObjectAnimator
import com.vallenix.android.bizencyclopedia.catalog.api.utils.PediaCardClogHelper
import com.vallenix.android.bizencyclopedia.handbook.vm.PediaDetailViewModel
import com.vallenix.android.zebraenglish.util.ui.visible
import com.bramenia.android.frog.model.FrogData
import unnamed.FrogEventUtil
import unnamed.PediaCardsetTracker
import unnamed.TagFormatter
import java.util.LinkedHashMap

/**
 * 显示 3D 模型
 */
fun PediaHandbookDetailFragment.showPedia3DModelLoaded() {

    // 记录当前显示的模型类型
    viewModel.modelType = PediaDetailViewModel.ModelType.THREE_DIMENSION

    viewModel.checkDownloadIntroductionAudio()

    // 显示 model
    cocosContainer?.visible()
    // bringToFront undoes the moveToBack done by sendPedia3DToBack.
    cocosContainer?.bringToFront()

    // 渐变动画显示 model
    ObjectAnimator.ofFloat(cocosContainer, "alpha", 0.0f, 1.0f).setDuration(1000).start()

    // 隐藏 Loading
    hideLoading()

    showShareEntry()

    // 日志上报模型渲染加载结束
    val cardId = card?.id
    val cardSetId = card?.cardSetId
    // Elapsed milliseconds since the model load began; for example, modelLoadedTime 1000 and now
    // 3500 give loadingtime "2500".
    val modelLoadedDuration =
        System.currentTimeMillis() - webFragment.modelLoadedTime
    val properties = LinkedHashMap<String, String>()
    // Ids go through TagFormatter.putValue only when non-null, so absent ids are left out of the
    // event.
    if (cardId != null) {
        TagFormatter.putValue(cardId, properties, "cardid")
    }
    if (cardSetId != null) {
        TagFormatter.putValue(cardSetId, properties, "cardsetid")
    }
    properties["loadingtime"] = modelLoadedDuration.toString()
    val data = FrogData(
        PediaCardsetTracker.frogHeader,
        PediaCardsetTracker.frogContext,
        "/time/PediaCardsetDetail/cardLoading",
        17419L,
        properties
    )
    FrogEventUtil.reportPageEvent(data, "PediaCardsetDetail", "time", "cardLoading", data)

    // 百科卡片渲染耗时日志上报
    PediaCardClogHelper.buildProperties(
        Pair(
            "duration",
            System.currentTimeMillis() - webFragment.modelLoadedTime
        )
    ).i("Catalog/CardDetail/LoadModel")

    reportCardLoad(false)
}
