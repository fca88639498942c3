/*
 * Handles a successful template refresh on the view model. If a push banner was already requested
 * and templates are cached, it republishes the cache and stops. Otherwise it caches the new list,
 * syncs live-notice subscriptions, reports unsupported templates and updates recommendation report
 * state. It then publishes the list, may open the learning guide when a MineLessonTemplate newly
 * appears, and stores the AI entrance. The old templates value is read before the new list is
 * published so the two can be compared.
 */
package com.vallenix.android.encyclopedia.newhome.viewmodel

import com.vallenix.android.encyclopedia.newhome.data.SaleV2Vo
import com.vallenix.android.network.data.Result
import com.vallenix.android.zebraenglish.errorreport.ErrorLevel
import com.vallenix.android.zebraenglish.errorreport.ErrorType
import com.vallenix.android.zebraenglish.errorreport.Scene
import com.vallenix.android.zebraenglish.sale.data.LiveNoticeTemplate
import com.vallenix.android.zebraenglish.sale.data.MineLessonTemplate
import com.vallenix.android.zebraenglish.sale.data.NewHomeCardTemplate
import com.vallenix.android.zebraenglish.sale.data.UnSupportedTemplate
import com.zebra.biz.live.commerce.CommerceServiceApi
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.error.report.ErrorReportServiceApi
import unnamed.Analytics
import unnamed.DeviceUtils
import unnamed.KvStorage
import unnamed.Success
import unnamed.TemplateStore

internal suspend fun SalePagerViewModelV2.onRefreshTemplatesSuccess(result: Result<SaleV2Vo>) {
    // 已有缓存的 templates 时直接用缓存重新设置 liveData
    if (pushBannerRequested) {
        // The early return skips everything below, including subscription sync, reporting and the
        // AI entrance update.
        val templates = cachedTemplates
        if (templates != null) {
            templatesRequest.setLiveData(Success(templates))
            return
        }
    }

    logTag.info("refreshTemplates success")
    // A missing data object or list is stored as an empty list rather than null.
    cachedTemplates = result.data?.data.orEmpty()
    val oldList = templates.value.orEmpty()
    cachedTemplates?.map { item -> item.body }?.forEach {
        when (it) {
            is LiveNoticeTemplate -> {
                // Subscriptions are only synced for a logged-in user: subscribe true adds and
                // false deletes, keyed by user id and template id.
                if (AccountServiceApi.userLogic.isLogin) {
                    val userId = AccountServiceApi.userLogic.userId
                    if (it.subscribe) {
                        CommerceServiceApi.subscribeHelper.addSubscribe(userId, it.id)
                    } else {
                        CommerceServiceApi.subscribeHelper.deleteSubscribe(userId, it.id)
                    }
                }
            }
            is UnSupportedTemplate -> {
                ErrorReportServiceApi.errorReporter.report(
                    Scene.SaleUiTemplate,
                    ErrorType.InvalidServerData,
                    ErrorLevel.LEVEL_2,
                    "template_id" to it.templateId,
                )
            }
        }
    }

    // Only the first recommend_tpl card template, and within it the first card with a non-empty
    // recommendId, is considered.
    cachedTemplates?.firstOrNull { it.body is NewHomeCardTemplate && it.templateId == "recommend_tpl" }?.apply {
        (body as NewHomeCardTemplate).cards?.firstOrNull { !it.recommendId.isNullOrEmpty() }?.apply {
            if (recommendId != RecommendReportData.getRecommendId()) {
                // The previous batch's stats are sent only when an earlier id was stored; each
                // list joins one field per item with underscores, so items with packIds A and B
                // give packid_list "A_B".
                if (RecommendReportData.getRecommendId().isNotEmpty()) {
                    Analytics.logEvent(
                        "/event/LessonList/beforerecommend",
                        "recommendid" to RecommendReportData.getRecommendId(),
                        "if_video" to RecommendReportData.loadRecommendList().map { recommand -> recommand.isVideo }.joinToString(separator = "_"),
                        "packid_list" to RecommendReportData.loadRecommendList().map { recommend -> recommend.packId }.joinToString(separator = "_"),
                        "click_list" to RecommendReportData.loadRecommendList().map { recommand -> recommand.isClick }.joinToString(separator = "_"),
                        "expose_list" to RecommendReportData.loadRecommendList().map { recommand -> recommand.isExpose }.joinToString(separator = "_")
                    )
                }
                RecommendReportData.saveRecommendId(recommendId ?: "")
                // Each card becomes an item at position index+1, so the first card is 1, with the
                // last two fields set to 0; a mediaContent type of 1 gives 0, and any other type
                // or null gives 1.
                RecommendReportData.saveRecommendList((body as NewHomeCardTemplate).cards?.mapIndexed { index, teacherCardVo ->
                    RecommendItem(
                        teacherCardVo.packId,
                        if (teacherCardVo.mediaContent?.type == 1) 0 else 1,
                        index + 1,
                        0,
                        0
                    )
                } ?: listOf())
            }
        }
    }
    templates.setLiveData(cachedTemplates)
    cachedTemplates?.let {
        templatesRequest.setLiveData(Success(it))
        DeviceUtils.getVersionName()
        val userId = AccountServiceApi.userLogic.userId
        val mmkv =
            KvStorage.instance.store(tag = null, subTag = userId)
        // Once this flag is set for the user, the new-course check below is skipped.
        if (mmkv.getBoolean("ALREADY_SHOWN_LEARN_ENTER_GUIDE", false)) {
            return@let
        }

        //判断本次是否新出现课程学习
        val oldTemplates = oldList.mapNotNull { wrapper -> wrapper.body?.javaClass }.toSet()
        val newTemplates = it.mapNotNull { wrapper -> wrapper.body?.javaClass }.toSet()
        // Compares template classes, not instances: old {A} and new {A, MineLessonTemplate} leave
        // {MineLessonTemplate}, so the guide opens only when that class was absent before.
        val difference = newTemplates - oldTemplates
        if (difference.contains<Class<*>>(MineLessonTemplate::class.java)) {
            pushGuideOpen.setLiveData(true)
        }
    }

    val aiEntrance = result.data?.aiEntrance
    TemplateStore.aiEntranceLiveData.value = aiEntrance
    // A null aiEntrance sets the LiveData to null and writes orEmpty() of the missing JSON to the
    // store.
    KvStorage.defaultStore.putString("SaleStoreNewV2.ai.entrance", aiEntrance?.writeJson().orEmpty())
}
