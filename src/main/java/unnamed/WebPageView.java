/*
 * Contract for the view side of a web page screen. A presenter is attached through setPresenter,
 * two hooks mark view and activity creation, and getters expose the title bar, status bar holder,
 * WebView, loading and failure views and several containers. Getters marked Nullable may return
 * null and need checks by callers, while the others are declared non-null.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.navibar.IBackAndTwoButtonBar;
import com.vallenix.android.zebraenglish.web.data.Position;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.ui.PediaHuaWeiBackView;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebPageView {
    void setPresenter(@NotNull PageEventListener pageEventListener);

    void onViewCreated();

    void onActivityCreated();

    @NotNull
    View getStatusBarHolder();

    @NotNull
    IBackAndTwoButtonBar getTitleBar();

    void resetTitleBar();

    @NotNull
    TextView getCoinTv();

    @NotNull
    LoadingView2 getLoadingView();

    @NotNull
    FailedView getFailedView();

    @NotNull
    WebView getWebView();

    @Nullable
    PediaHuaWeiBackView getHuaWeiBackView();

    @NotNull
    FrameLayout getCustomViewContainer();

    @Nullable
    FrameLayout getProjectionContainer();

    @NotNull
    ViewGroup getWebContainerRootView();

    @Nullable
    View getFullScreenContainer();

    void enableHDFeature(@Nullable String message);

    void showAddZebraCoinAnimation(@NotNull YtkActivity ytkActivity, @NotNull Position position, int coinCount, @NotNull Function0<Unit> callback);

    void setTranslucentBlockBackgroundColor(@Nullable String color);

    /**
     * Failure view that is set up with a retry Runnable, then shown or hidden, with the back
     * button switched separately through isShowBackButton.
     */
    public static interface FailedView {
        void initFailedView(@NotNull Runnable retryAction);

        void isShowBackButton(boolean show);

        void hide();

        void show();
    }

    /**
     * Loading indicator that has only show and hide.
     */
    public static interface LoadingView2 {
        void show();

        void hide();
    }
}
