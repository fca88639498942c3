package com.zebra.biz.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.CharacterStyle

import com.vallenix.android.pedia.WelcomeStore
import com.zebra.android.common.model.VersionInfo


import retrofit2.Call

import unnamed.AppLifecycleListener
import unnamed.GrowthEntryManager
import unnamed.MissionManagerCallback
import unnamed.MissionUtils
import unnamed.ParentLiveTimeHelper
import unnamed.ParentsClassRoomUtil
import unnamed.PlaygroundInfoViewTag
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.TickListener
import unnamed.VoiceCommentMonitor

/**
 * Facade over a HomeService found under a device-specific router path rather than by interface
 * type.
 */
object HomeAutoServiceApi : HomeService {
    private val delegate: HomeService
    override fun getInvitationCodeDialogClass(): Class<*> {
        return delegate.getInvitationCodeDialogClass()
    }

    override fun getVersionInfo(): Call<VersionInfo> {
        return delegate.getVersionInfo()
    }

    /**
     * fromSource and sourceId may be null and are passed through; only context is checked.
     */
    override fun createParentLiveTimeHelper(fromSource: Int?, sourceId: Long?, context: Context): ParentLiveTimeHelper {
        return delegate.createParentLiveTimeHelper(fromSource, sourceId, context)
    }

    override fun getParentsClassRoomUtil(): ParentsClassRoomUtil {
        return delegate.getParentsClassRoomUtil()
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun getHomeActivityName(): String {
        return delegate.getHomeActivityName()
    }

    override fun getHomeActivityClass(): Class<*> {
        return delegate.getHomeActivityClass()
    }

    override fun getHomeActivitySimpleName(): String {
        return delegate.getHomeActivitySimpleName()
    }

    override fun isGuideLogin(): Boolean {
        return delegate.isGuideLogin()
    }

    override fun setGuideLogin(guideLogin: Boolean) {
        delegate.setGuideLogin(guideLogin)
    }

    override fun getGrowthEntryManager(): GrowthEntryManager {
        return delegate.getGrowthEntryManager()
    }

    override fun getWelcomeStore(): WelcomeStore {
        return delegate.getWelcomeStore()
    }

    override fun getPlaygroundInfoViewNewTag(): PlaygroundInfoViewTag {
        return delegate.getPlaygroundInfoViewNewTag()
    }

    override fun doColdBootJobs() {
        delegate.doColdBootJobs()
    }

    override fun getRemarkAddPointHelperExt(): TickListener {
        return delegate.getRemarkAddPointHelperExt()
    }

    override fun getMissionUtils(): MissionUtils {
        return delegate.getMissionUtils()
    }

    override fun getVoiceCommentMonitor(): VoiceCommentMonitor {
        return delegate.getVoiceCommentMonitor()
    }

    override fun createHomeMissionLifecycleCallbacks(): AppLifecycleListener {
        return delegate.createHomeMissionLifecycleCallbacks()
    }

    override fun createMissionManagerCallback(): MissionManagerCallback {
        return delegate.createMissionManagerCallback()
    }

    override fun createVerticalImageSpan(drawable: Drawable): CharacterStyle {
        return delegate.createVerticalImageSpan(drawable)
    }

    /**
     * Looks up by a fixed path string, so renaming the registered path breaks this lookup silently
     * and the ServiceLoader fallback is used instead.
     */
    init {
        var service: Any? = RouterUtils.getServiceByPath("/homeService___device_auto/HomeService")
        if (service == null) {
            service = ServiceLoaderHelper.loadService(HomeService::class.java)
        }

        // A null result from both lookups leaves delegate null, and calls then throw
        // NullPointerException.
        delegate = service as HomeService
    }

    /**
     * INSTANCE is declared after the constructor body but is still initialised when the class
     * loads; delegate is final and set only here.
     */
    /**
     * Resolved once; later registration of the service is not picked up.
     */
}
