/*
 * Defines the contract between the web app view, which owns the embedded browser, loading
 * indicator and stroke pad, and its presenter. The presenter also serves as the unzip task's
 * callback, and it supplies the browser callback, the native-webview choice and the loading flag
 * that the view reads.
 */
package com.vallenix.zebra.live.module.large.mvp;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.module.webapp.BaseWebAppBrowserView;
import com.vallenix.zebra.live.module.webapp.UnZipWebAppTask;
import com.vallenix.zebra.live.module.webapp.WebAppInfo;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.EventBean;
import com.vallenix.zebra.live.ui.TipRetryView;

import java.util.List;

public interface WebAppContract {
    interface IView extends IBaseV {
        /**
         * True once the browser view has been built and not yet destroyed.
         */
        boolean browserCreated();

        void browserLoadUrl(String url);

        void destroyBrowser();

        void dismissLoading();

        void emitBiz(EventBean eventBean);

        void renderDownloadFailure();

        /**
         * 禁用或恢复WebApp的TouchEvent
         */
        void setDisableTouch(boolean disabled);

        void setStrokePadVisibility(int visibility);

        void setToBackground();

        void setToFront();

        void showLoading();

        void toast(String error);
    }

    interface IPresenter extends IBaseP<IView>, UnZipWebAppTask.UnZipWebAppTaskCallback {
        void add2PendingTaskList(Runnable runnable);

        void downloadWebApps(List<WebAppInfo> webAppInfos);

        TipRetryView.TipRetryBundle getDownloadTipRetryBundle();

        BaseWebAppBrowserView.WebAppCallback getWebAppCallback();

        boolean isCurrentWebAppPage();

        boolean isDestroying();

        boolean isLoading();

        boolean isOffline();

        boolean pendingTasksFlushed();

        /**
         * The view sets this flag when it shows or dismisses loading, keeping it in step with the
         * progress UI.
         */
        void setLoading(boolean loading);

        boolean useNativeWebview();
    }
}
