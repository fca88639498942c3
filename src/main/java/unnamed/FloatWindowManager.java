/*
 * Keeps a process-wide registry of float windows keyed by tag and closes them on request. A null
 * tag is looked up under the key "default". Dismissing either hides a window at once or builds an
 * exit animator from the window's config. When an animator is built, the window is marked as
 * animating, a listener is attached and the animator is started. When the config yields no
 * animator, the window is hidden without animation.
 */
package unnamed;

import kotlin.Unit;
import android.animation.Animator;
import android.view.WindowManager;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.widget.ParentFrameLayout;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 浮窗管理类
 *
 */
public final class FloatWindowManager {

    @NotNull
    public static final FloatWindowManager INSTANCE = new FloatWindowManager();

    /**
     * 浮窗对象集合
     */
    @NotNull
    public static final ConcurrentHashMap<String, FloatWindow> floatWindows = new ConcurrentHashMap<>();

    /**
     * 寻找浮窗控制类
     *
     * @param tag 浮窗标识
     */
    @Nullable
    public final FloatWindow findWindow(@Nullable String tag) {
        return floatWindows.get(tag == null ? "default" : tag);
    }

    /**
     * Returns Unit whenever a window is registered for the tag, even if nothing was done, and null
     * when none is registered.
     */
    @Nullable
    public final Unit dismiss(@Nullable String tag, boolean immediately) {
        FloatWindow window = findWindow(tag);
        if (window != null) {
            if (immediately) {
                window.hide(immediately);
            } else {
                // Skips the exit path when the window has no layout, or when the config reports an
                // animation but no animator is stored.
                if (window.frameLayout != null && (!window.config.isAnim() || window.animator != null)) {
                    Animator oldAnim = window.animator;
                    // Any animator already held by the window is cancelled before the exit
                    // animator is built.
                    if (oldAnim != null) {
                        oldAnim.cancel();
                    }
                    ParentFrameLayout frameLayout = window.frameLayout;
                    Intrinsics.checkNotNull(frameLayout);
                    WindowManager.LayoutParams layoutParams = window.getLayoutParams();
                    WindowManager windowManager = window.getWindowManager();
                    FloatConfig config = window.config;
                    Intrinsics.checkNotNullParameter(config, "config");
                    AnimatorFactory floatAnimator = config.getFloatAnimator();
                    Animator newAnim = floatAnimator != null ? floatAnimator.createAnimator(frameLayout, layoutParams, windowManager, config.getSidePattern()) : null;
                    if (newAnim != null) {
                        // When the config already reports an animation, the newly built animator
                        // is neither started nor followed by a hide.
                        if (!window.config.isAnim()) {
                            window.config.setAnim(true);
                            // not focusable, not touch-modal, no layout limits
                            window.getLayoutParams().flags = 552;
                            newAnim.addListener(new FloatAnimatorListener(window));
                            newAnim.start();
                        }
                    } else {
                        window.hide(false);
                    }

                }
            }
            return Unit.INSTANCE;
        }
        return null;
    }
}
