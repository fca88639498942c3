package com.zebra.service.eye.protect;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeDetectListener;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectSettingsPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityHandle;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.ViewHandle;

/**
 * EyeProtectService API - 单例封装类
 * 提供对 EyeProtectService 的统一访问接口，支持路由和ServiceLoader两种加载方式
 */
public final class EyeProtectServiceApi implements EyeProtectService {
    /**
     * Created eagerly, so the service is resolved once and reused; a failed lookup is not retried
     * later.
     */
    @NotNull
    public static final EyeProtectServiceApi INSTANCE = new EyeProtectServiceApi();
    
    private final EyeProtectService delegate;

    private EyeProtectServiceApi() {
        // 尝试从路由获取服务
        EyeProtectService service = RouterUtils.getService(EyeProtectService.class);
        // 如果路由获取不到，尝试从ServiceLoader获取
        if (service == null) {
            // Fallback when the router has no provider; a null result here leaves delegate null
            // and every method below throws.
            service = (EyeProtectService) ServiceLoaderHelper.INSTANCE.loadService(EyeProtectService.class);
        }
        delegate = service;
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    @NotNull
    @Override
    public IEyeProtectPresenter createEyeProtectPresenter(
            boolean hasCamera,
            @Nullable ViewGroup container,
            @NotNull LifecycleOwner lifecycleOwner,
            @Nullable EyeDetectListener listener
    ) {
        // Checked before forwarding so a null owner fails here with the parameter name rather than
        // inside the presenter.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        // Container and listener may be null and are passed through unchanged for the
        // implementation to handle.
        return delegate.createEyeProtectPresenter(
                hasCamera,
                container,
                lifecycleOwner,
                listener
        );
    }

    @NotNull
    @Override
    public IEyeProtectSettingsPresenter createEyeProtectSettingsPresenter(
            @NotNull ActivityHandle activity,
            @Nullable ViewHandle button
    ) {
        // Activity must be non-null; button may be null and is forwarded as is.
        Intrinsics.checkNotNullParameter(activity, "activity");
        return delegate.createEyeProtectSettingsPresenter(activity, button);
    }

    @Override
    public boolean isEyeProtectEnabled() {
        // Forwarded on every call and not cached, so a changed setting shows at once.
        return delegate.isEyeProtectEnabled();
    }

    @Override
    public boolean isEyeStatusOpen() {
        // Not cached; the implementation may query a content provider and check permissions each
        // call.
        return delegate.isEyeStatusOpen();
    }
}
