/*
 * RecyclerView that filters touch input by an allowed swipe direction before its normal scrolling
 * sees it. Both onInterceptTouchEvent and onTouchEvent ask checkSwipeDirection first. With all,
 * every event passes; with none, every event is blocked. With left or right, the down X is
 * recorded and horizontal moves of one sign are blocked, and an optional listener is told once a
 * move exceeds the paging touch slop. downX is the only per-gesture state kept between calls.
 */
package com.vallenix.android.zebraenglish.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomRecyclerView extends RecyclerView {

    /**
     * Starts as none in every constructor, so a new instance neither intercepts nor handles
     * touches until setAllowedSwipeDirection is called.
     */
    @Nullable
    public SwipeDirection allowedSwipeDirection;

    /**
     * Origin for move deltas; it is only updated on ACTION_DOWN while the mode is left or right.
     */
    public float downX;

    @Nullable
    public OnSwipeDisallowedListener swipeDisallowedListener;

    public CustomRecyclerView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.allowedSwipeDirection = SwipeDirection.none;
    }

    public CustomRecyclerView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        this.allowedSwipeDirection = SwipeDirection.none;
    }

    public CustomRecyclerView(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        this.allowedSwipeDirection = SwipeDirection.none;
    }

    @Nullable
    public final SwipeDirection getAllowedSwipeDirection() {
        return this.allowedSwipeDirection;
    }

    public final void setAllowedSwipeDirection(@NotNull SwipeDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.allowedSwipeDirection = direction;
    }

    /**
     * Returns whether the event may go on to RecyclerView's own handling.
     */
    public final boolean checkSwipeDirection(MotionEvent event) {
        SwipeDirection swipeDirection = this.allowedSwipeDirection;
        if (swipeDirection == SwipeDirection.all) {
            return true;
        }
        if (swipeDirection == SwipeDirection.none) {
            return false;
        }
        // The down X is recorded as the reference for later move events.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.downX = event.getX();
            return true;
        }
        // Other actions, such as up, fall through and pass.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Worked case: mode right, down at x=100, move to x=140 with a slop of 24 gives
            // xDiff=40. The event is blocked and, since 40 > 24, the listener receives left. A
            // move to x=80 gives xDiff=-20, which matches neither branch, so it passes.
            try {
                float xDiff = event.getX() - this.downX;
                int touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
                if (xDiff > 0.0f && this.allowedSwipeDirection == SwipeDirection.right) {
                    if (xDiff > touchSlop) {
                        // This fires on every qualifying move event, not once per gesture.
                        OnSwipeDisallowedListener onSwipeDisallowedListener = this.swipeDisallowedListener;
                        if (onSwipeDisallowedListener != null) {
                            onSwipeDisallowedListener.onSwipeDisallowed(SwipeDirection.left);
                        }
                    }
                    return false;
                }
                if (xDiff < 0.0f && this.allowedSwipeDirection == SwipeDirection.left) {
                    if (-xDiff > touchSlop) {
                        OnSwipeDisallowedListener onSwipeDisallowedListener2 = this.swipeDisallowedListener;
                        if (onSwipeDisallowedListener2 != null) {
                            onSwipeDisallowedListener2.onSwipeDisallowed(SwipeDirection.right);
                        }
                    }
                    return false;
                }
            } catch (Exception e) {
                // A failure while measuring is printed, and the event then passes through the
                // final return true.
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The && short-circuits, so a blocked event never reaches super and interception returns
        // false, leaving the event to child views.
        return checkSwipeDirection(event) && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (checkSwipeDirection(event)) {
            // Any Throwable from RecyclerView's own handling is swallowed and reported as not
            // consumed.
            try {
                return super.onTouchEvent(event);
            } catch (Throwable th) {
                return false;
            }
        }
        return false;
    }

    public final void setOnSwipeDisallowedListener(@NotNull OnSwipeDisallowedListener onSwipeDisallowedListener) {
        Intrinsics.checkNotNullParameter(onSwipeDisallowedListener, "onSwipeDisallowedListener");
        this.swipeDisallowedListener = onSwipeDisallowedListener;
    }

    public enum SwipeDirection {
        all,
        left,
        right,
        none;

    }

    public interface OnSwipeDisallowedListener {
        void onSwipeDisallowed(@NotNull SwipeDirection swipeDirection);
    }
}
