/*
 * Lets callers reach the real container View behind a bridge host, toggle its visibility and
 * switch its debug mode.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface BridgeViewHost {

    /**
     * 获取真实容器的View
     */
    @NotNull
    View getRealView();

    /**
     * 页面可见
     */
    void setVisible(boolean visible);

    /**
     * debug模式
     */
    void setYTKJsBridgeDebugMode(boolean debug);
}
