package com.zebra.biz.capsule

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.vallenix.android.zebraenglish.capsule.ICapsuleApiCaller
import com.vallenix.android.zebraenglish.capsule.ICapsuleDataBase
import com.vallenix.android.zebraenglish.capsule.gashpon.CapsuleToyDrawResultVo
import com.vallenix.android.zebramath.episode.viewmodel.MathCourseArgs
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity

import org.json.JSONObject

import unnamed.BooleanCallback
import unnamed.BroadcastDialogController
import unnamed.CapsuleCarpHelper
import unnamed.CapsulePreloadManager
import unnamed.CapsuleToy3DViewModel
import unnamed.CapsuleToyHatManager
import unnamed.CapsuleToyResRepo
import unnamed.IBackPressed
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import kotlin.coroutines.Continuation

/**
 * Single entry point that forwards every call to one implementation chosen at class load time.
 */
object CapsuleServiceApi : CapsuleService {
    /**
     * Set once in the constructor; nothing here checks it for null, so if both lookups fail every
     * forwarded call throws.
     */
    private val delegate: CapsuleService

    init {
        // The router is asked first; ServiceLoaderHelper is only consulted when the router has no
        // provider registered.
        var capsuleService: CapsuleService? = (RouterUtils.getService(CapsuleService::class.java) as CapsuleService?)
        capsuleService = if (capsuleService != null) capsuleService else (ServiceLoaderHelper.loadService(CapsuleService::class.java) as CapsuleService?)
        delegate = capsuleService as CapsuleService
    }

    override fun createCapsuleToyMallShowFragment(params: JSONObject): BaseFragment {
        // Non-null arguments are checked here so a null fails at this boundary, named by
        // parameter, before reaching the delegate.
        return delegate.createCapsuleToyMallShowFragment(params)
    }

    override fun createCapsuleToyMallShowPreloadFragment(): BaseFragment {
        return delegate.createCapsuleToyMallShowPreloadFragment()
    }

    override fun getCapsuleApiCaller(): ICapsuleApiCaller {
        return delegate.getCapsuleApiCaller()
    }

    override fun getCapsuleCarpHelper(): CapsuleCarpHelper {
        return delegate.getCapsuleCarpHelper()
    }

    override fun getCapsuleDataBase(): ICapsuleDataBase? {
        // Passes a possible null straight through without substituting a default.
        return delegate.getCapsuleDataBase()
    }

    override fun getCapsulePreloadManager(): CapsulePreloadManager {
        return delegate.getCapsulePreloadManager()
    }

    override fun getCapsuleToy3DViewModel(activity: FragmentActivity): CapsuleToy3DViewModel {
        return delegate.getCapsuleToy3DViewModel(activity)
    }

    override fun getCapsuleToyHatManager(): CapsuleToyHatManager {
        return delegate.getCapsuleToyHatManager()
    }

    override fun getCapsuleToyResRepo(): CapsuleToyResRepo {
        return delegate.getCapsuleToyResRepo()
    }

    override fun getCapsuleToyShelfActivityName(): String {
        return delegate.getCapsuleToyShelfActivityName()
    }

    override fun getCapsuleWebFragment(): BaseFragment? {
        return delegate.getCapsuleWebFragment()
    }

    override fun getToyGuideStorage(): BooleanCallback {
        return delegate.getToyGuideStorage()
    }

    override fun init(context: Context?) {
        // init comes from IProvider; the context is forwarded as is, with no null check.
        delegate.init(context)
    }

    override fun interceptOnBackPressed(iBackPressed: IBackPressed) {
        delegate.interceptOnBackPressed(iBackPressed)
    }

    override suspend fun mathToEpisodeNewReport(context: Context, args: MathCourseArgs, inTime: String?) {
        // Suspending arguments are forwarded without the null checks other methods apply, so the
        // delegate sees them exactly as given.
        delegate.mathToEpisodeNewReport(context, args, inTime)
    }

    override fun showCapsule2DDialog(contextDelegate: BroadcastDialogController, capsuleInfo: CapsuleToyDrawResultVo) {
        delegate.showCapsule2DDialog(contextDelegate, capsuleInfo)
    }

    override suspend fun toEpisodeNewReportWithCapsule(activity: YtkActivity, episodeId: String?, lessonId: Int, num: Int, source: Int, flag: Boolean) {
        // No argument checks here; episodeId is nullable and the ints are forwarded without range
        // checks.
        delegate.toEpisodeNewReportWithCapsule(activity, episodeId, lessonId, num, source, flag)
    }

    override fun updateCarpHelperTagInCocosContainer(carpTag: String) {
        delegate.updateCarpHelperTagInCocosContainer(carpTag)
    }
}
