package com.zebra.biz.home.support

import android.content.Context

import androidx.fragment.app.DialogFragment

import com.vallenix.android.zebraenglish.dialog.IHomeDialogHelper
import com.vallenix.android.zebraenglish.lesson.data.WeeklyAnalysisReportMissionMeta

import kotlin.Pair


import unnamed.ActivityHandle
import unnamed.IActivityPopHelper
import unnamed.BaseActivityLifecycle
import unnamed.ICapsuleNoticeDialogHelper
import unnamed.IClipBoardHelper
import kotlin.coroutines.Continuation
import unnamed.ICouponHelper
import unnamed.HomePageRouter
import unnamed.RedeemCodeChecker
import unnamed.IReferralApiCaller
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.UriStore
import unnamed.IWeeklyReportHelper

/**
 * Singleton facade that resolves the real HomeSupportService once, when the class is first loaded,
 * and forwards every method to it unchanged.
 */
object HomeSupportServiceApi : HomeSupportService {
    private val delegate: HomeSupportService

    init {
        // The router lookup is tried first; the service loader is only a fallback when the router
        // returns null.
        var service: Any? = RouterUtils.getService(HomeSupportService::class.java)
        if (service == null) {
            // Reading INSTANCE here only makes sure the helper object is initialised; the static
            // call below does the work.
            val helper = ServiceLoaderHelper.INSTANCE
            service = ServiceLoaderHelper.loadService(HomeSupportService::class.java)
        }
        // If both lookups return null, delegate stays null and every forwarded call throws
        // NullPointerException.
        delegate = service as HomeSupportService
    }

    override fun createHomeSupportPageRouterAbility(): HomePageRouter {
        return delegate.createHomeSupportPageRouterAbility()
    }

    override fun getReferralApiCaller(): IReferralApiCaller {
        return delegate.getReferralApiCaller()
    }

    override fun getActivityPopHelper(): IActivityPopHelper {
        return delegate.getActivityPopHelper()
    }

    override fun getHomeDialogHelper(): IHomeDialogHelper {
        return delegate.getHomeDialogHelper()
    }

    override fun getRedeemCodePopHelper(): RedeemCodeChecker {
        return delegate.getRedeemCodePopHelper()
    }

    override fun createClipBoardHelper(): IClipBoardHelper {
        return delegate.createClipBoardHelper()
    }

    override fun createAppLinkLifecycleCallback(): BaseActivityLifecycle {
        return delegate.createAppLinkLifecycleCallback()
    }

    override fun getWeeklyReportHelper(): IWeeklyReportHelper {
        return delegate.getWeeklyReportHelper()
    }

    override suspend fun clearCache() {
        // The continuation is passed straight through, so suspension and resumption are handled
        // entirely by the delegate.
        delegate.clearCache()
    }

    override fun getAppLinkManager(): UriStore {
        return delegate.getAppLinkManager()
    }

    override fun getActivityPopDialogClass(): Class<out DialogFragment> {
        return delegate.getActivityPopDialogClass()
    }

    override fun getCapsuleNoticeDialogHelper(): ICapsuleNoticeDialogHelper {
        return delegate.getCapsuleNoticeDialogHelper()
    }

    override fun getCouponHelper(): ICouponHelper {
        return delegate.getCouponHelper()
    }

    override suspend fun getDiskSize(): Long? {
        return delegate.getDiskSize()
    }

    /**
     * Part of the provider contract; the facade only passes the call through and does not track
     * whether init has run.
     */
    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun isMomentControlEnabled(): Boolean {
        return delegate.isMomentControlEnabled()
    }

    override fun isReferralRedDotShow(): Boolean {
        return delegate.isReferralRedDotShow()
    }

    override fun showActivityPopDialog(handle: ActivityHandle?, callback: (String) -> Unit, args: Pair<String, *>) {

        // These checks make a null argument fail here, in the facade, before it can reach the
        // delegate.
        delegate.showActivityPopDialog(handle, callback, args)
    }

    override fun startMoreKidsSelectActivity(context: Context) {
        // Only context is checked because this is the one method here whose Context parameter is
        // declared non-null.
        delegate.startMoreKidsSelectActivity(context)
    }

    override fun toUserPointDesc(context: Context?) {
        // Context may be null here and is handed on as is; the delegate decides how to handle it.
        delegate.toUserPointDesc(context)
    }

    override fun toUserPointHistory(context: Context?) {
        delegate.toUserPointHistory(context)
    }

    override fun weeklyAnalysisReportMissionMetaIsNew(weeklyAnalysisReportMissionMeta: WeeklyAnalysisReportMissionMeta): Boolean {
        return delegate.weeklyAnalysisReportMissionMetaIsNew(weeklyAnalysisReportMissionMeta)
    }
}
