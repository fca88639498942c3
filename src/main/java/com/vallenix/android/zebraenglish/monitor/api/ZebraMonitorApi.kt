/*
 * Exposes monitoring services through one object, which forwards IMonitorService and
 * IPageLoadMonitorService calls to implementations that are looked up once, when the object is
 * initialized. Its helpers build audio and video monitors through audioMonitorFactory and
 * videoMonitorFactory. The video overloads fill each omitted argument with -1, an empty page name,
 * false or null.
 */
package com.vallenix.android.zebraenglish.monitor.api

import android.content.Context
import com.vallenix.android.zebraenglish.monitor.api.pageload.IPageLoadMonitorService
import com.vallenix.android.zebraenglish.zebramonitorapi.video.VideoMonitor
import unnamed.AudioMonitor
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper

/**
 * Each delegate comes from RouterUtils unless that returns null, in which case ServiceLoaderHelper
 * loads it; both lookups run only on the object's first access.
 */
object ZebraMonitorApi: IMonitorService by (RouterUtils.getService(IMonitorService::class.java) ?: ServiceLoaderHelper.load(
    IMonitorService::class.java
)),
    IPageLoadMonitorService by (RouterUtils.getService(IPageLoadMonitorService::class.java) ?: ServiceLoaderHelper.load(IPageLoadMonitorService::class.java)){
    fun createAudioMonitor(
        retryCount: Int = -1,
        param: Int = -1,
        pageName: String = "",
        playChannel: Int = -1,
        needCacheClient: Boolean = false
    ): AudioMonitor? {
        return audioMonitorFactory.create(retryCount, param, pageName, playChannel)
    }

    /**
     * This is the full form; each shorter overload below makes the same factory call, with
     * defaults in place of the missing trailing arguments.
     */
    fun createVideoMonitor(
        retryCount: Int,
        param: Int,
        pageName: String,
        userCaseCode: Int,
        needCacheClientFromBuilder: Boolean,
        forFetchClientSig: (() -> List<Pair<String, String>>?)?
    ): VideoMonitor?{
        return videoMonitorFactory.create(retryCount, param, pageName, userCaseCode, needCacheClientFromBuilder, forFetchClientSig)
    }

    fun createVideoMonitor(): VideoMonitor?{
        return videoMonitorFactory.create(-1,-1,"",-1,false, null)
    }

    fun createVideoMonitor(
        retryCount: Int
    ): VideoMonitor?{
        return videoMonitorFactory.create(retryCount,-1,"",-1,false, null)
    }

    fun createVideoMonitor(
        retryCount: Int,
        param: Int,
    ): VideoMonitor?{
        return videoMonitorFactory.create(retryCount, param,"", -1, false, null)
    }

    fun createVideoMonitor(
        retryCount: Int,
        param: Int,
        pageName: String
    ): VideoMonitor?{
        return videoMonitorFactory.create(retryCount,param,pageName, -1, false, null)
    }

    fun createVideoMonitor(
        retryCount: Int,
        param: Int,
        pageName: String,
        userCaseCode: Int
    ): VideoMonitor?{
        return videoMonitorFactory.create(retryCount,param,pageName,userCaseCode, false, null)
    }

    fun createVideoMonitor(
        retryCount: Int,
        param: Int,
        pageName: String,
        userCaseCode: Int,
        needCacheClientFromBuilder: Boolean
    ): VideoMonitor?{
        return videoMonitorFactory.create(retryCount,param,pageName,userCaseCode, needCacheClientFromBuilder, null)
    }

    /**
     * The empty body means that calling init on this object does nothing and never reaches the
     * delegated implementation.
     */
    override fun init(context: Context?) {}

}
