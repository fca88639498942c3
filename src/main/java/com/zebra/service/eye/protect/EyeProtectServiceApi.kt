package com.zebra.service.eye.protect

import android.content.Context
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeDetectListener
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectSettingsPresenter


import unnamed.ActivityHandle
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import android.view.View

/**
 * EyeProtectService API - 单例封装类
 * 提供对 EyeProtectService 的统一访问接口，支持路由和ServiceLoader两种加载方式
 */
object EyeProtectServiceApi : EyeProtectService {
    /**
     * Created eagerly, so the service is resolved once and reused; a failed lookup is not retried
     * later.
     */
    private val delegate: EyeProtectService

    init {
        // 尝试从路由获取服务
        var service: EyeProtectService? = RouterUtils.getService(EyeProtectService::class.java)
        // 如果路由获取不到，尝试从ServiceLoader获取
        if (service == null) {
            // Fallback when the router has no provider; a null result here leaves delegate null
            // and every method below throws.
            service = (ServiceLoaderHelper.loadService(EyeProtectService::class.java) as EyeProtectService?)
        }
        delegate = service as EyeProtectService
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    override fun createEyeProtectPresenter(hasCamera: Boolean, container: ViewGroup?, lifecycleOwner: LifecycleOwner, listener: EyeDetectListener?): IEyeProtectPresenter {
        // Checked before forwarding so a null owner fails here with the parameter name rather than
        // inside the presenter.
        // Container and listener may be null and are passed through unchanged for the
        // implementation to handle.
        return delegate.createEyeProtectPresenter(hasCamera, container, lifecycleOwner, listener)
    }

    override fun createEyeProtectSettingsPresenter(activity: ActivityHandle, button: View?): IEyeProtectSettingsPresenter {
        // Activity must be non-null; button may be null and is forwarded as is.
        return delegate.createEyeProtectSettingsPresenter(activity, button)
    }

    override fun isEyeProtectEnabled(): Boolean {
        // Forwarded on every call and not cached, so a changed setting shows at once.
        return delegate.isEyeProtectEnabled()
    }

    override fun isEyeStatusOpen(): Boolean {
        // Not cached; the implementation may query a content provider and check permissions each
        // call.
        return delegate.isEyeStatusOpen()
    }
}
