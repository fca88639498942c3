/*
 * A CustomViewPager that can pass a horizontal drag to an inner horizontally scrolling view,
 * supplied through a NestingTouchInterceptor. On ACTION_DOWN, onInterceptTouchEvent resets the
 * per-gesture flags, keeps a copy of the down event, and claims the gesture when hitTest says so.
 * In onTouchEvent, a move in a direction the inner view can scroll sets innerConsumeEvent. From
 * then on each event is rescaled to the inner view's size and dispatched to it. First the pager
 * gets a cancel if it had started dragging, and the stored down event is replayed once. Otherwise
 * the event goes through isSwipeAllowed and ViewPager's own handling.
 */
package com.vallenix.android.zebraenglish.ui.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringBuilderFactory;

public final class NestingCustomViewPager extends CustomViewPager {

    public interface NestingTouchInterceptor {

        /**
         * When the allowed direction is none, a true result here makes the pager refuse the swipe.
         */
        boolean isInnerScrolling();

        //横向滑动的视图
        @Nullable
        View getInnerView();

        /**
         * Compared against getSwipeDirection's result, where left means the finger moved left from
         * downX.
         */
        boolean canSwipeLeft();

        boolean canSwipeRight();

        //横向滑动的视图 此区域是否处理请求 且不将事件传递给父视图
        boolean hitTest(int x, int y);
    }

    /**
     * A copy obtained on each ACTION_DOWN. It is recycled and cleared once replayed to the inner
     * view; otherwise the next down replaces it.
     */
    @Nullable
    public MotionEvent downEvent;
    /**
     * Set on ACTION_DOWN. getSwipeDirection measures every move from this point rather than from
     * the extremes used by the parent.
     */
    public float downX;

    //分发时 内部事件拦截标志
    public boolean innerConsumeEvent;

    //标记移动事件 外部拖动事件触发
    public boolean dragDetected;

    /**
     * Reset to true on each down and cleared after the first hand-off to the inner view, so the
     * down is replayed at most once per gesture.
     */
    public boolean needSendDownEvent = true;

    @Nullable
    public NestingTouchInterceptor nestingTouchInterceptor;

    public NestingCustomViewPager(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean isSwipeAllowed(@NotNull MotionEvent event) {
        logDebug("direction is " + getAllowedSwipeDirection());
        if (getAllowedSwipeDirection() == SwipeDirection.all) {
            return true;
        }

        // With direction none and an inner view that is not scrolling, a swipe passes when the
        // finger moved in a direction the inner view can scroll. Any other case falls through to
        // the checks below.
        if (getAllowedSwipeDirection() == SwipeDirection.none) {
            View innerView = nestingTouchInterceptor != null ? nestingTouchInterceptor.getInnerView() : null;
            if (innerView == null) {
                return false; //disable any swipe
            }

            NestingTouchInterceptor interceptor = nestingTouchInterceptor;
            if (nestingTouchInterceptor.isInnerScrolling()) {
                return false; //disable any swipe
            }

            // Type 2 replaces the given slop of 0 with the system touch slop. On ACTION_DOWN this
            // call also records downX.
            SwipeDirection direction = getSwipeDirection(this, event, 0, 2);
            if (direction == SwipeDirection.left && interceptor.canSwipeLeft()) {
                return true;
            }

            if (direction == SwipeDirection.right && interceptor.canSwipeRight()) {
                return true;
            }
        }

        // same checks as the parent, except that a "none" direction is not rejected here
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            minTouchX = maxTouchX = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float eventX = event.getX();
            minTouchX = Math.min(minTouchX, eventX);
            maxTouchX = Math.max(maxTouchX, eventX);

            try {
                int scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
                if (getAllowedSwipeDirection() == SwipeDirection.right) {
                    float dx = eventX - minTouchX;

                    if (dx > 0) {
                        if (dx > scaledTouchSlop) {
                            if (onSwipeDisallowedListener != null) {
                                onSwipeDisallowedListener.onSwipeDisallowed(SwipeDirection.left);
                            }
                        }
                        return false;
                    }
                } else if (getAllowedSwipeDirection() == SwipeDirection.left) {
                    float dx = eventX - maxTouchX;

                    if (dx < 0) {
                        if (-dx > scaledTouchSlop) {
                            if (onSwipeDisallowedListener != null) {
                                onSwipeDisallowedListener.onSwipeDisallowed(SwipeDirection.right);
                            }
                        }
                        return false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    // bit 2 of type set: use the system touch slop instead of the given one
    public static SwipeDirection getSwipeDirection(NestingCustomViewPager nestingCustomViewPager, MotionEvent event, int slop, int type) {
        if ((type & 2) != 0) {
            slop = ViewConfiguration.get(nestingCustomViewPager.getContext()).getScaledTouchSlop();
        }
        SwipeDirection direction = SwipeDirection.none;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            nestingCustomViewPager.downX = event.getX();
            return direction;
        } else {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                float eventX = event.getX();
                try {
                    float dx = eventX - nestingCustomViewPager.downX;
                    // A distance exactly equal to the slop already counts as a direction.
                    if ((float)slop > Math.abs(dx)) {
                        direction = SwipeDirection.none;
                    } else {
                        direction = dx > 0.0F ? SwipeDirection.right : SwipeDirection.left;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            return direction;
        }
    }

    public final void logDebug(@NotNull String msg) {
        Log.d("nesting_vp", msg);
    }

    @Nullable
    public final NestingTouchInterceptor getNestingTouchInterceptor() {
        return this.nestingTouchInterceptor;
    }

    public final void setNestingTouchInterceptor(@Nullable NestingTouchInterceptor interceptor) {
        this.nestingTouchInterceptor = interceptor;
    }

    @Nullable
    public final MotionEvent getDownEvent() {
        return this.downEvent;
    }

    public final void setDownEvent(@Nullable MotionEvent event) {
        this.downEvent = event;
    }

    public final boolean getDragDetected() {
        return this.dragDetected;
    }

    public final void setDragDetected(boolean dragDetected) {
        this.dragDetected = dragDetected;
    }

    public final boolean getInnerConsumeEvent() {
        return this.innerConsumeEvent;
    }

    public final void setInnerConsumeEvent(boolean innerConsumeEvent) {
        this.innerConsumeEvent = innerConsumeEvent;
    }

    public final boolean getNeedSendDownEvent() {
        return this.needSendDownEvent;
    }

    public final void setNeedSendDownEvent(boolean needSendDownEvent) {
        this.needSendDownEvent = needSendDownEvent;
    }

    /**
     * Maps the event into the inner view's size by the ratio of measured sizes. For example, with
     * a pager 1000 wide, an inner view 500 wide and x 400, the copy gets x 200. It returns a newly
     * obtained copy that the caller must recycle. Both callers pass a non-null view.
     */
    @Nullable
    public final MotionEvent scaleEventToView(@NotNull MotionEvent event, @Nullable View view) {
        float scaledWidth = view.getMeasuredWidth() / (float)getMeasuredWidth();
        float scaledHeight = view.getMeasuredHeight() / (float)getMeasuredHeight();
        MotionEvent copy = MotionEvent.obtain(event);
        copy.offsetLocation(event.getX() * scaledWidth - event.getX(), event.getY() * scaledHeight - event.getY());
        return copy;
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        MotionEvent nullableEvent;
        // Touches during a page change set in code are dropped, as in the parent. Unlike the
        // parent, neither override here checks canScroll.
        if (this.itemChanging) {
            return false;
        } else if (event == null) {
            return false;
        } else {
            NestingTouchInterceptor nestingTouchInterceptor = this.nestingTouchInterceptor;
            View view = nestingTouchInterceptor != null ? nestingTouchInterceptor.getInnerView() : null;
            logDebug(StringsKt.trimIndent(StringBuilderFactory.create("\n            onTouchEvent: ")
                    .append(StringBuilderFactory.create("type : ").append(event.getAction()).append(" x : ")
                            .append(event.getX()).append(" y : ").append(event.getY()).toString())
                    .append("\n            nestingTouchInterceptor null ").append(nestingTouchInterceptor == null)
                    .append("\n            innerView null ").append(view == null).toString()));
            boolean result;
            // Only a move can switch the gesture to the inner view. Once set, innerConsumeEvent
            // stays true until the next ACTION_DOWN in onInterceptTouchEvent resets it.
            if (event.getAction() == MotionEvent.ACTION_MOVE && nestingTouchInterceptor != null && view != null) {
                SwipeDirection swipeDirection = NestingCustomViewPager.getSwipeDirection(this, event, 0, 2);
                logDebug(" onTouchEvent: swipeDirection is " + swipeDirection + " innerCanSwipeLeft " + nestingTouchInterceptor.canSwipeLeft() + " innerCanSwipeRight " + nestingTouchInterceptor.canSwipeRight());
                if (swipeDirection == SwipeDirection.left && nestingTouchInterceptor.canSwipeLeft()) {
                    logDebug(" onTouchEvent: inner can left ");
                    this.innerConsumeEvent = true;
                } else if (swipeDirection == SwipeDirection.right && nestingTouchInterceptor.canSwipeRight()) {
                    logDebug(" onTouchEvent: inner can right ");
                    this.innerConsumeEvent = true;
                }
            }

            logDebug(" onTouchEvent: innerConsumeEvent " + this.innerConsumeEvent);
            if (view != null && this.innerConsumeEvent) {
                StringBuilder builder = StringBuilderFactory.create(" onTouchEvent: dragDetected ").append(this.dragDetected).append(" downEvent ");
                MotionEvent storedDownEvent = this.downEvent;
                StringBuilder detailBuilder = builder.append(storedDownEvent != null ? storedDownEvent.getAction() : null).append(' ');
                storedDownEvent = this.downEvent;
                detailBuilder = detailBuilder.append(storedDownEvent != null ? storedDownEvent.getX() : null).append(' ');
                storedDownEvent = this.downEvent;
                this.logDebug(detailBuilder.append(storedDownEvent != null ? storedDownEvent.getY() : null).toString());
                // If ViewPager had claimed the drag, it gets a copy with action 3 (ACTION_CANCEL)
                // so it ends its own drag. dragDetected is not cleared here, so each later event
                // in the gesture sends the cancel again.
                if (this.dragDetected) {
                    nullableEvent = MotionEvent.obtain(event);
                    nullableEvent.setAction(3);
                    this.superOnTouchEvent(nullableEvent);
                    nullableEvent.recycle();
                }

                // The stored down is replayed before the first forwarded move so the inner view
                // sees a complete gesture. Both the scaled copy and the stored copy are recycled.
                // needSendDownEvent is cleared even when no down was stored.
                if (this.needSendDownEvent) {
                    nullableEvent = this.downEvent;
                    if (nullableEvent != null) {
                        nullableEvent = this.scaleEventToView(nullableEvent, view);
                        if (nullableEvent != null) {
                            view.dispatchTouchEvent(nullableEvent);
                            nullableEvent.recycle();
                        }

                        nullableEvent = this.downEvent;
                        if (nullableEvent != null) {
                            nullableEvent.recycle();
                        }

                        this.downEvent = null;
                    }

                    this.needSendDownEvent = false;
                }

                // Each event is forwarded as a scaled copy, and the inner view's result is
                // returned as this view's result.
                nullableEvent = this.scaleEventToView(event, view);
                if (nullableEvent != null) {
                    result = view.dispatchTouchEvent(nullableEvent);
                    nullableEvent.recycle();
                } else {
                    result = false;
                }

                return result;
            } else {
                // Without an inner view, or before the inner view takes over, the event follows
                // the swipe rules and ViewPager's handling.
                result = this.isSwipeAllowed(event);
                this.logDebug("onTouchEvent: isSwipeAllowed " + result);
                if (result) {
                    try {
                        // Calls ViewPager directly, so CustomViewPager.onTouchEvent's checks are
                        // not repeated.
                        boolean handled = superOnTouchEvent(event);
                        logDebug(" onTouchEvent: superOnTouchEvent " + handled);
                        return handled;
                    } catch (Throwable e) {
                        logDebug(StringBuilderFactory.create(" onTouchEvent: Throwable ").append(e.getMessage()).toString());
                    }
                }

                return false;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent event) {
        StringBuilder builder = StringBuilderFactory.create(" onInterceptTouchEvent: ");
        this.logDebug(builder.append(event != null ? event.getAction() : null).append(' ')
                .append(event != null ? event.getX() : null).append(' ')
                .append(event != null ? event.getY() : null).toString());
        // During a page change every event is claimed, before the null check.
        if (this.itemChanging) {
            return true;
        } else if (event == null) {
            return false;
        } else {
            NestingTouchInterceptor interceptor;
            Boolean hitResult;
            // A new gesture resets all per-gesture state and stores a fresh copy of the down event
            // for a possible replay.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.downX = event.getX();
                this.innerConsumeEvent = false;
                this.dragDetected = false;
                this.downEvent = MotionEvent.obtain(event);
                this.needSendDownEvent = true;
                interceptor = this.nestingTouchInterceptor;
                if (interceptor != null) {
                    hitResult = interceptor.hitTest((int)event.getX(), (int)event.getY());
                } else {
                    hitResult = null;
                }

                StringBuilder hitBuilder = StringBuilderFactory.create("hitTest : ").append(hitResult).append(' ');
                StringBuilder eventBuilder = StringBuilderFactory.create("type : ");
                int action = event.getAction();
                eventBuilder = eventBuilder.append(action).append(" x : ");
                float coordinate = event.getX();
                hitBuilder = hitBuilder.append(eventBuilder.append(coordinate).append(" y : ").toString());
                coordinate = event.getY();
                this.logDebug(hitBuilder.append(coordinate).toString());
                // Only an explicit true claims the gesture at ACTION_DOWN, so later events go to
                // onTouchEvent. Without an interceptor the result is null and the checks below
                // run.
                if (Boolean.TRUE.equals(hitResult)) {
                    return true;
                }
            }

            try {
                if (this.isSwipeAllowed(event)) {
                    // Records whether ViewPager claimed the drag; onTouchEvent reads it to decide
                    // whether to send ViewPager a cancel.
                    boolean detected = this.superInterceptTouchEvent(event);
                    this.dragDetected = detected;
                    this.logDebug("set dragDetected to " + this.dragDetected);
                    return this.dragDetected;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            return false;
        }
    }
}
