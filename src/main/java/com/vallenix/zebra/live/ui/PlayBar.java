/*
 * Shows and hides a set of attached items together, and auto-hides them after a delay. Attachments
 * may be Views, which fade in or out with an alpha animation, IPlayBarAttachment objects, whose
 * visibility is set directly, or dialogs, which are dismissed when the bar hides. visible()
 * schedules this Runnable on a Handler, and run() calls gone(), which cancels any pending hide.
 * Registered listeners hear about every show, hide and toggle. Subclasses report the current state
 * through isCurrentVisible and can override the delay and the animation duration.
 */
package com.vallenix.zebra.live.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.vallenix.zebra.live.base.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextProvider;

/**
 * 播放器的控制条。
 */
public abstract class PlayBar implements Runnable {

    public interface IPlayBarAttachment {
        void setVisibility(int visibility);
    }

    public interface PlayBarStatusListener {

        /**
         * 操作栏展现状态改变的事件
         *
         * @param visible 切换前是否可见。
         */
        void onToggle(boolean visible);

        void onVisible();

        void onGone();
    }

    /**
     * Identity tokens stored as a view's tag, so playAnimation can tell whether that view is
     * mid-fade and in which direction.
     */
    private static final Object STATUS_NOT_IN_ANIMATION = new Object();
    private static final Object STATUS_IN_SHOW_ANIMATION = new Object();
    private static final Object STATUS_IN_HIDE_ANIMATION = new Object();

    private Handler handler;
    private List<Object> attachments = new ArrayList<>();
    private List<PlayBarStatusListener> toggleListeners = new ArrayList<>();

    public PlayBar() {
        // new Handler() binds to the looper of the constructing thread, so the bar must be built
        // on a thread that has a Looper, normally the main thread.
        handler = new Handler();
    }

    /**
     * 判断当前是否是显示的
     *
     * @return true是显示状态
     */
    public abstract boolean isCurrentVisible();

    public void autoHide() {
        if (handler == null) {
            return;
        }
        // Removing any pending run first means repeated calls restart the countdown instead of
        // stacking several hides.
        handler.removeCallbacks(this);
        handler.postDelayed(this, getDelayedTime());
    }

    public void cancelAutoHide() {
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }

    public void toggle() {
        boolean isCurrentVisible = isCurrentVisible();
        if (isCurrentVisible) {
            gone();
        } else {
            visible();
        }
        // Listeners get the visibility from before the switch: true means the bar was shown and is
        // now hiding.
        for (PlayBarStatusListener listener : toggleListeners) {
            if (listener != null) {
                listener.onToggle(isCurrentVisible);
            }
        }
    }

    public void visible() {
        // Iterates over an array copy, so an attachment added or removed during the loop does not
        // break the iteration.
        for (Object obj : attachments.toArray()) {
            if (obj instanceof View) {
                playAnimation((View) obj, true);
            } else if (obj instanceof IPlayBarAttachment) {
                ((IPlayBarAttachment) obj).setVisibility(View.VISIBLE);
            }
        }
        // Each show restarts the auto-hide countdown, 3000 ms by default.
        autoHide();
        for (PlayBarStatusListener listener : toggleListeners) {
            if (listener != null) {
                listener.onVisible();
            }
        }
    }

    public void gone() {
        // Unlike visible(), hiding also dismisses DialogInterface attachments; there is no
        // matching branch that shows them again.
        for (Object obj : attachments.toArray()) {
            if (obj instanceof View) {
                playAnimation((View) obj, false);
            } else if (obj instanceof IPlayBarAttachment) {
                ((IPlayBarAttachment) obj).setVisibility(View.GONE);
            } else if (obj instanceof DialogInterface) {
                ((Dialog) obj).dismiss();
            }
        }
        cancelAutoHide();
        for (PlayBarStatusListener listener : toggleListeners) {
            if (listener != null) {
                listener.onGone();
            }
        }
    }

    /**
     * Restores the bar after a screen capture; visible() already schedules the auto-hide.
     */
    public void afterCaptureScreen() {
        visible();
        autoHide();
    }

    public void beforeCaptureScreen() {
        cancelAutoHide();
        gone();
    }


    public void addPlayBarStatusListener(PlayBarStatusListener statusListener) {
        // Null and duplicate listeners are ignored, so each listener is called at most once per
        // event.
        if (statusListener != null && !toggleListeners.contains(statusListener)) {
            toggleListeners.add(statusListener);
        }
    }

    public void removePlayBarStatusListener(PlayBarStatusListener statusListener) {
        toggleListeners.remove(statusListener);
    }

    public void addAttachment(Object attachment) {
        if (attachment != null && !attachments.contains(attachment)) {
            attachments.add(attachment);
        }
    }

    public void removeAttachment(Object attachment) {
        attachments.remove(attachment);
    }

    @Override
    public void run() {
        gone();
    }

    public long getDelayedTime() {
        return 3000L;
    }

    private void playAnimation(final View view, final boolean show) {
        // Skips a redundant call: a show on a view that is visible and not fading out, or a hide
        // on a view that is not visible and not fading in. A view caught mid-fade gets a fresh
        // animation in the new direction.
        if (show && view.getVisibility() == View.VISIBLE && !STATUS_IN_HIDE_ANIMATION.equals(view.getTag())
                || !show && view.getVisibility() != View.VISIBLE && !STATUS_IN_SHOW_ANIMATION.equals(view.getTag())) {
            return;
        }
        if (show) {
            // A view must be VISIBLE before its fade-in can be seen, so it is switched on before
            // the animation starts.
            view.setVisibility(View.VISIBLE);
        }
        AlphaAnimation animation = new AlphaAnimation(show ? 0 : 1, show ? 1 : 0);
        animation.setDuration(getAnimDuration());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setTag(STATUS_NOT_IN_ANIMATION);
                // The final visibility is set only when the fade ends, so a hiding view stays
                // VISIBLE, with its alpha falling, until then.
                view.setVisibility(show ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Any running fade is stopped before the tag is changed and the new one is started.
        view.clearAnimation();
        view.setTag(show ? STATUS_IN_SHOW_ANIMATION : STATUS_IN_HIDE_ANIMATION);
        view.startAnimation(animation);
    }

    public int getAnimDuration() {
        int resId = R.integer.conanlive_common_animation_duration;
        // The duration comes from an integer resource read through the global application context,
        // not the view's own context.
        return AppContextProvider.context.getResources().getInteger(resId);
    }
}
