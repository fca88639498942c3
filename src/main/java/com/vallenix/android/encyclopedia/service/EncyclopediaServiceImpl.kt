/*
 * Exposes the encyclopedia module to other modules through the EncyclopediaService interface,
 * registered as an ARouter service under a fixed path. Most methods hand back module singletons or
 * build new instances, such as fragments, dialogs, views and decorations, behind interface or Any
 * types. That way callers need no direct dependency on the concrete classes. A few methods do work
 * of their own: marking a per-user guide as shown, dispatching WeChat card clicks, and refreshing
 * file timestamps when a cached resource is fetched.
 */
package com.vallenix.android.encyclopedia.service

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.encyclopedia.resourceCacheStorage
import com.vallenix.android.encyclopedia.ai.activity.PediaAiWebAppActivity
import com.vallenix.android.encyclopedia.api.EncyclopediaService
import com.vallenix.android.encyclopedia.dialog.IPreOrderNoticeDialog
import com.vallenix.android.encyclopedia.dialog.PreOrderNoticeDialog
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseCoverActivity
import com.vallenix.android.encyclopedia.episode.activity.PediaCourseVideoActivity
import com.vallenix.android.encyclopedia.member.HomeMemberFragment
import com.vallenix.android.encyclopedia.member.HomeMemberHDFragment
import com.vallenix.android.encyclopedia.newhome.adapter.buildItemNewV2
import com.vallenix.android.encyclopedia.newhome.fragment.SalePagerFragmentNewV2
import com.vallenix.android.encyclopedia.newhome.hd.fragment.SalePagerHDFragment
import com.vallenix.android.encyclopedia.newhome.view.AiEntranceView
import com.vallenix.android.encyclopedia.offlinedownload.badge.OfflineDownloadBadgeRepo
import com.vallenix.android.encyclopedia.pack.sale.activity.HDSaleCoursePackDetailActivity
import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailActivity
import com.vallenix.android.encyclopedia.zvideopredownload.PediaYLVideoPredownloader
import com.vallenix.android.zebraenglish.sale.data.TemplateWrapper
import com.vallenix.android.zebraenglish.sale.data.WechatTemplate
import com.zebra.android.common.base.BaseMvrxFragment
import com.zebra.pedia.addicted.AddictedControlRepo
import com.zebra.pedia.course.CoursePackDetailListActivity
import com.zebra.pedia.course.CourseUnityStore
import com.zebra.pedia.course.repo.OfflineVideoStore
import com.zebra.service.account.AccountServiceApi
import java.io.File
import unnamed.TemplateStore
import unnamed.VideoCoverControl
import unnamed.CacheClearable
import unnamed.ControlCallback
import unnamed.EncyclopediaCache
import unnamed.AddictedControlRepository
import unnamed.KvStorage
import unnamed.LabelProvider
import unnamed.MathResourceCacheStorage
import unnamed.ModelGroupItemDecoration
import unnamed.PlaybackView
import unnamed.PracticeQuestionConfigProvider
import unnamed.StatusProvider
import unnamed.VideoPredownloader
import unnamed.ViewInitializer
import unnamed.WechatQrDialogKt

/**
 * Callers get this instance by the path given here, not by naming the class.
 */
@Route(path = "/bizEncyclopedia/encyclopediaService")
class EncyclopediaServiceImpl : EncyclopediaService {
    /**
     * A new list is built on each call, so callers may change it without affecting later results.
     */
    override fun getCannotDownActivityClassNameList(): ArrayList<String> {
        return arrayListOf<String>(
            CoursePackDetailListActivity::class.java.name,
            PediaCourseVideoActivity::class.java.name,
            PediaCourseCoverActivity::class.java.name,
            SaleCoursePackDetailActivity::class.java.name,
            HDSaleCoursePackDetailActivity::class.java.name
        )
    }

    override fun putLearnStoreStatus() {
        // Storage is scoped to the current user's id, so the flag is set only for the logged-in
        // account; nothing here clears it.
        KvStorage.getStorage(null, AccountServiceApi.getUserLogic().getUserId())
            .putBoolean("ALREADY_SHOWN_LEARN_ENTER_GUIDE", true)
    }

    override fun init(context: Context?) {
    }

    /**
     * Each call returns a new fragment; callers own its lifecycle.
     */
    override fun getMemberFragment(): BaseMvrxFragment {
        return HomeMemberFragment()
    }

    override fun getMemberHDFragment(): BaseMvrxFragment {
        return HomeMemberHDFragment()
    }

    override fun getNewSaleFragment(): PlaybackView {
        return SalePagerFragmentNewV2()
    }

    override fun getSaleHdFragment(): PlaybackView {
        return SalePagerHDFragment()
    }

    /**
     * Templates that are not WechatTemplate are ignored without any error.
     */
    override fun onWechatCardClick(context: Context, template: Any) {
        if (template !is WechatTemplate) {
            return
        }
        WechatQrDialogKt.onWechatClick(context, template)
    }


    /**
     * This is the same shared storage that getResourceFile reads from.
     */
    override fun getEncyclopediaCacheStorage(): MathResourceCacheStorage {
        return resourceCacheStorage
    }

    override fun getPediaAiWebActivityName(): String {
        return PediaAiWebAppActivity::class.java.name
    }

    /**
     * The CourseUnityStore object itself is returned, not a copy.
     */
    override fun getCourseUnityStore(): CourseUnityStore {
        return CourseUnityStore
    }


    /**
     * The cast is unchecked because generics are erased, so a wrong value type only fails where an
     * observer uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHomepageAiEntranceLiveData(): LiveData<Any?> {
        return TemplateStore.aiEntranceLiveData as LiveData<Any?>
    }

    override fun getOfflineDownloadBadgeRepo(): StatusProvider {
        return OfflineDownloadBadgeRepo
    }

    override fun getEncyclopediaCourseQuestionRepo(): LabelProvider {
        // The shared INSTANCE is returned, so every caller sees the same provider.
        return PracticeQuestionConfigProvider.INSTANCE
    }

    override fun getAddictedControlRepo(): AddictedControlRepository {
        return AddictedControlRepo
    }

    override fun buildItemNew(controller: EpoxyController, templateWrapper: Any, hasSeller: Boolean) {
        // Any templateWrapper that is not a TemplateWrapper throws ClassCastException here.
        buildItemNewV2(controller, templateWrapper as TemplateWrapper, hasSeller)
    }

    override fun getYlVideoPredownloader(): VideoPredownloader {
        return PediaYLVideoPredownloader
    }

    override fun getResourceFile(url: String?): File? {
        // A missing file returns null and touches nothing on disk.
        return resourceCacheStorage.getFile(url)?.apply {
            setLastModified(System.currentTimeMillis())
            // The sibling keeps the full path plus ".pre", e.g. "/cache/a.mp4" gives
            // "/cache/a.mp4.pre", and its timestamp is set only if it exists.
            val predownloadFile = File("$absolutePath.pre")
            if (predownloadFile.exists()) {
                // The two timestamps come from separate clock reads, so they may differ by a few
                // milliseconds.
                predownloadFile.setLastModified(System.currentTimeMillis())
            }
        }
    }

    override fun getEncyclopediaStorageUtils(): CacheClearable {
        return EncyclopediaCache.INSTANCE
    }


    override fun getPreOrderNoticeDialog(): IPreOrderNoticeDialog {
        // A new dialog is built on every call.
        return PreOrderNoticeDialog()
    }

    override fun getDecoration(): RecyclerView.ItemDecoration {
        return ModelGroupItemDecoration()
    }

    override fun initUploadOfflinePendingRecord() {
        // This only delegates to OfflineVideoStore.init, and the effect of repeat calls depends on
        // that store.
        OfflineVideoStore.init()
    }

    override fun createAiEntranceView(context: Context): ViewInitializer {
        return AiEntranceView(context)
    }

    override fun getBannerVideoControlFeature(videoUrl: String?, pedia: ControlCallback?, onCoverShowHideCallback: Function1<Boolean, Unit>, onVideoPlayerStartCallback: Function0<Unit>, enable: Boolean): Any {
        // Every argument is passed unchanged to a new VideoCoverControl, and the result is typed
        // as Any, so callers must cast it.
        return VideoCoverControl(videoUrl, pedia, onCoverShowHideCallback, onVideoPlayerStartCallback, enable)
    }
}
