/*
 * Android view side of the web app module: it lazily builds a browser view inside a container,
 * loads URLs into it, sends events to the page and switches between the browser and the keynote
 * view when moving to front or background. The presenter supplies the browser callback and the
 * native-webview choice, and it holds the loading flag that showLoading and dismissLoading keep in
 * sync. Most methods go through getBrowser, so calling them also creates and attaches the browser;
 * only browserCreated and destroyBrowser read the field without creating it.
 */
package com.vallenix.zebra.live.module.large.mvp;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.module.webapp.WebAppBrowserManager;
import com.vallenix.zebra.live.module.webapp.WebAppBrowserView;
import com.vallenix.zebra.live.module.webapp.jsinterface.bean.EventBean;

import unnamed.AppContextProvider;
import unnamed.ToastThrottler;

public class WebAppModuleView implements WebAppContract.IView {
    private WebAppContract.IPresenter presenter;
    private WebAppBrowserView browserView;

    private FrameLayout browserContainer;
    private View strokeView;
    private View keynoteView;

    /**
     * Passed to each browser at creation; setOwnerRoom only stores it, so it must be set before
     * the browser is first built to take effect.
     */
    private int ownerRoom = 0;
    public WebAppModuleView(@NonNull View view, @NonNull WebAppContract.IPresenter presenter) {
        browserContainer = view.findViewById(R.id.live_webapp_container);
        strokeView = view.findViewById(R.id.live_stroke_view);

        this.presenter = presenter;

        keynoteView = view.findViewById(R.id.live_pdf_view);
    }

    /**
     * Creates the browser on first use with the presenter's callback and the owner room, and adds
     * it to fill the container; later calls return the same view until destroyBrowser clears it.
     */
    private WebAppBrowserView getBrowser() {
        if (browserView == null) {
            browserView = WebAppBrowserManager.getInstance().createBrowserView(getContext(), presenter.useNativeWebview());
            browserView.setCallback(presenter.getWebAppCallback());
            browserView.setOwnerRoom(ownerRoom);
            browserContainer.addView(browserView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        return browserView;
    }

    private Context getContext() {
        return browserContainer.getContext();
    }

    @Override
    public boolean browserCreated() {
        return browserView != null;
    }

    @Override
    public void browserLoadUrl(String url) {
        LiveAndroid.getSupports().syncCookie(getContext(), null);
        getBrowser().loadUrl(url);
    }

    @Override
    public void destroyBrowser() {
        if (browserCreated()) {
            // The current view is captured in a local so the task removes and closes that exact
            // instance, even though the field is cleared right after.
            final WebAppBrowserView tempView = browserView;
            Runnable destroyUITask = new Runnable() {
                @Override
                public void run() {
                    // The view is taken out of the container before it is closed.
                    browserContainer.removeView(tempView);
                    tempView.close();
                }
            };
            destroyUITask.run();
            // Clearing the field makes browserCreated return false and lets the next getBrowser
            // build a fresh browser.
            browserView = null;
        }
    }

    /**
     * 关闭loading
     * */
    @Override
    public void dismissLoading() {
        // The flag is cleared only if it is set, then the progress indicator is hidden; this also
        // builds the browser if none exists.
        if(presenter.isLoading()) {
            presenter.setLoading(false);
        }
        getBrowser().dismissProgress();
    }

    /**
     * 发送消息给web
     */
    @Override
    public void emitBiz(EventBean eventBean) {
        getBrowser().emitJs(eventBean);
    }

    @Override
    public void renderDownloadFailure() {
        dismissLoading();
    }

    /**
     * 禁用或恢复WebApp的TouchEvent
     */
    @Override
    public void setDisableTouch(boolean disabled) {
        // Calling getBrowser here also creates and attaches the browser if it is not built yet.
        if (getBrowser() != null) {
            browserView.setDisableTouch(disabled);
        }
    }

    public WebAppModuleView setOwnerRoom(int ownerRoom) {
        this.ownerRoom = ownerRoom;
        return this;
    }

    @Override
    public void setStrokePadVisibility(int visibility) {
        // Null when the layout has no stroke view, in which case the call does nothing.
        if (strokeView != null) {
            strokeView.setVisibility(visibility);
        }
    }

    /**
     * 主场切换到后台(不可见)
     */
    @Override
    public void setToBackground() {
        // The container and the keynote view are toggled in opposite directions, so only one of
        // them is shown.
        browserContainer.setVisibility(View.GONE);
        keynoteView.setVisibility(View.VISIBLE);

        if (getBrowser() != null) {
            browserView.setIsFront(false);
        }
    }

    /**
     * 主场切换到前台(显示)
     */
    @Override
    public void setToFront() {
        browserContainer.setVisibility(View.VISIBLE);
        keynoteView.setVisibility(View.GONE);

        if (getBrowser() != null) {
            browserView.setIsFront(true);
        }
    }

    /**
     * 显示loading
     * */
    @Override
    public void showLoading() {
        if (!presenter.isLoading()) {
            presenter.setLoading(true);
        }
        getBrowser().showProgress();
    }

    @Override
    public void toast(String error) {
        getContext();
        ToastThrottler.showToastOnce(AppContextProvider.context, error);
    }

}
