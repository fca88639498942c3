package com.zebra.biz.picbook

import android.content.Context

import com.vallenix.android.zebraenglish.picbook.data.Picbook
import com.vallenix.android.zebraenglish.picbook.data.PicbookReport
import com.tencent.mmkv.MMKV


import unnamed.PicbookManager
import unnamed.PicbookUtils
import unnamed.NewPicbookApi
import unnamed.PicbookHelper
import unnamed.ReadReportType
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.TagStore

/**
 * Singleton facade that forwards to the PicBookService implementation, resolved once in the static
 * initializer.
 */
object PicBookServiceApi : PicBookService {
    private val delegate: PicBookService

    /**
     * Asks the router first. ServiceLoaderHelper is tried only when the router returns null.
     */
    init {
        // 优先从路由获取服务实现，取不到时回退加载
        var service: Any? = RouterUtils.getService(PicBookService::class.java)
        if (service == null) {
            val serviceLoaderHelper = ServiceLoaderHelper.INSTANCE
            service = ServiceLoaderHelper.load(PicBookService::class.java)
        }

        // The result is cast without a null check. If the fallback also finds nothing, every call
        // on this facade fails with a NullPointerException.
        delegate = service as PicBookService
    }

    override fun createPicbookReadReportHelper(picbook: Picbook, report: PicbookReport): ReadReportType<PicbookReport> {
        // Rejects null arguments up front, before the call reaches the delegate.
        return delegate.createPicbookReadReportHelper(picbook, report)
    }

    override fun getBookCoverPageName(): String {
        return delegate.getBookCoverPageName()
    }

    override fun getNewPicbookApi(): NewPicbookApi {
        return delegate.getNewPicbookApi()
    }

    override fun getPicbookHelper(): PicbookHelper {
        return delegate.getPicbookHelper()
    }

    override fun getPicbookManager(): PicbookManager {
        return delegate.getPicbookManager()
    }

    override fun getPicbookShelfKV(): MMKV {
        // Returns the delegate's shelf MMKV instance.
        return delegate.getPicbookShelfKV()
    }

    override fun getPicbookStore(): TagStore {
        return delegate.getPicbookStore()
    }

    override fun getPicbookUtils(): PicbookUtils {
        return delegate.getPicbookUtils()
    }

    override fun getPlayPageCls(): Class<*> {
        return delegate.getPlayPageCls()
    }

    override fun getPlayPageName(): String {
        return delegate.getPlayPageName()
    }

    /**
     * Initialization is handed straight to the delegate.
     */
    override fun init(context: Context?) {
        delegate.init(context)
    }
}
