/*
 * Declares, as an ARouter IProvider, the services the web-app layer offers. These are factories
 * for helper and view objects, getters for shared pieces such as storage, caches and the file
 * interceptor, and a few boolean policy flags. WebAppServiceDefaults lets Java callers reach
 * createWebAppStack with a default container.
 */
package com.zebra.service.webapp;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.IdRes;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.vallenix.android.zebraenglish.webapp.IWebAppManager;
import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseWebAppFragmentAbility;
import unnamed.KeyFlagCheck;
import unnamed.WebViewBridge;
import unnamed.MathResourceCacheStorage;
import unnamed.WebAppFileResolver;
import unnamed.WebAppDependencies;
import unnamed.StringPairCallback;
import unnamed.ParentLockInterceptor;
import unnamed.WebAppStackAbility;
import unnamed.CapsuleToyServiceProvider;
import unnamed.WebViewWrapper;
import unnamed.LifecycleInitializer;
import unnamed.WebPageView;
import unnamed.X5SwitchHolder;

public interface WebAppService extends IProvider {

    @NotNull
    KeyFlagCheck createWebAppActivityAbility();

    @NotNull
    WebAppStackAbility createWebAppStackAbility();

    /**
     * Paired with removeJavascriptInterfaceSupplier; a supplier added here stays registered until
     * that method is called with it.
     */
    void addJavascriptInterfaceSupplier(@NotNull WebViewBridge supplier);

    void removeJavascriptInterfaceSupplier(@NotNull WebViewBridge supplier);

    @NotNull
    LifecycleInitializer getZebraX5Sdk();

    @NotNull
    ParentLockInterceptor createWebAppPageRouterAbility();

    @NotNull
    WebAppDependencies createWebAppFragmentAbility();

    @NotNull
    CapsuleToyServiceProvider createCapsuleMallWebAppViewModelAbility();

    @NotNull
    BaseWebAppFragmentAbility createBaseWebAppFragmentAbility();

    /**
     * The three float margins and isBlock choose which kind of view is built; the implementation
     * holds the ranges that pick each kind.
     */
    @NotNull
    WebPageView createBaseWebAppView(@NotNull LayoutInflater inflater, float farLeft, float farRight, float middleLeft, boolean isBlock);

    @NotNull
    WebViewWrapper createWebViewProxy(@NotNull Context context, boolean isUseX5);

    @NotNull
    MathResourceCacheStorage getH5WebAppCacheStorage();

    @NotNull
    X5SwitchHolder getX5WebViewSwitchConfigHelper();

    boolean getAllowWebappShare();

    @NotNull
    StringPairCallback getWebAppLocalStorage();

    @NotNull
    WebAppFileResolver getWebAppFileInterceptor();

    boolean getDisableInterceptLoadResource();

    /**
     * 获取ZebraEnglish-IWebAppManager对象
     *
     * @return IWebAppManager接口
     */
    @NotNull
    IWebAppManager getWebAppManager();

    /**
     * 获取WebAppStack的默认工厂
     */
    @NotNull
    com.vallenix.android.zebraenglish.webapp.WebAppManager2.WebAppFragmentFactory getWebAppStackFactory();

    /**
     * 创建一个新的WebAppStack
     *
     * @param activity  appStack实例所在的Activity
     * @param container fragment所附着的容器Id
     * @return 新的WebAppStack
     */
    @NotNull
    com.vallenix.android.zebraenglish.webapp.WebAppManager2 createWebAppStack(@NotNull YtkActivity activity, @IdRes int container);

    /**
     * Gives Java callers the Kotlin default-argument form of createWebAppStack, where a mask marks
     * the arguments to replace.
     */
    final class WebAppServiceDefaults {
        // 支持在java代码中调用具有默认参数值的函数
        public static com.vallenix.android.zebraenglish.webapp.WebAppManager2 createWebAppStack2(WebAppService webAppService, YtkActivity activity, int container, int mask, Object unused) {
            // Bit 2 stands for container: mask 2 turns any passed id into -1, while mask 0 keeps
            // it. The last argument is ignored.
            if ((mask & 2) != 0) container = -1;
            return webAppService.createWebAppStack(activity, container);
        }
    }
}
