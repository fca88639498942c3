/*
 * A touch overlay that turns touches into horizontal drag, single-click and double-click callbacks
 * on an IGestureListener, and can show a panel with two formatted times. onTouchEvent records the
 * down point and time, decides during moves whether the gesture is a horizontal drag, reports drag
 * offsets as fractions of the root view width, and on release either reports the drop or waits
 * DOUBLE_CLICK_GAP to tell one tap from two. The click times are shared between onTouchEvent and
 * the delayed runnable. While setEnable(false) is in force, touches go to FrameLayout.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.util.TimeUtils;

import unnamed.DimenUtils;

public class GestureMaskView extends FrameLayout {
    private FastWardViewHolder wardViewHolder;

    /**
     * Ten minutes in ms: for long videos a drag across the full width maps to this span.
     */
    private static final long DRAG_RANGE = 1000L * 60 * 10;
    /**
     * Thirty minutes in ms: below this total length convertGestureToProgress uses the fixed
     * SMALL_SCALL_PROP scale instead.
     */
    private static final long SCALE_POINT = 1000L * 60 * 30;
    private static final float SMALL_SCALL_PROP = 1.0f / 4;
    private static final long DOUBLE_CLICK_GAP = 350;
    /**
     * Pixels a drag must travel against its direction before that direction flips.
     */
    private static final float TURN_ROUND = 8f;
    private boolean enable = true;

    public GestureMaskView(Context context) {
        super(context);
        init();
    }

    public GestureMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public GestureMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private final void init() {
        inflate(getContext(), R.layout.conanlive_view_replay_ward, this);
        wardViewHolder = new FastWardViewHolder(findViewById(R.id.live_ward_wrapper));
    }

    public static final class FastWardViewHolder {
        public final View view;
        public final TextView totalTime;
        public final TextView targetTime;
        public final View wardType;

        public FastWardViewHolder(View v) {
            view = v;
            totalTime = (TextView) v.findViewById(R.id.live_start_time);
            targetTime = (TextView) v.findViewById(R.id.live_target_time);
            wardType = v.findViewById(R.id.live_ward_type);
        }
    }

    public static class Point {
        public float x;
        public float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public void update(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    private Point start = new Point(0, 0);
    private Point end = new Point(0, 0);
    private long startTime = 0;
    private boolean isDraging = false;
    private IGestureListener gestureListener;
    private long mFirstTouchEventTime = 0;
    private long mLastTouchEventTime = 0;

    /**
     * Current drag direction; null until the first nonzero horizontal step after a down.
     */
    private Boolean isForward = null;
    /**
     * X where a step against isForward began; null while no reversal is pending.
     */
    private Float startForward = null;

    /**
     * Clamped to [-1, 1]: e.g. 600px on a 400px-wide root gives 1.5, reported as 1.
     */
    private float calcPercentInRootWidth(float dis) {
        float result = dis / getRootView().getWidth();
        if (result > 1) {
            result = 1;
        } else if (result < -1) {
            result = -1;
        }
        return result;
    }

    /**
     * 转换屏幕上的手势移动像素为视频的比例
     *
     * @param screenDistance 屏幕上的像素
     * @param totalTime      视频总时长
     * @return 比例
     */
    public static float convertGestureToProgress(float screenDistance, long totalTime) {
        if (totalTime <= 0) {
            return 0;
        }
        // Example: 0.5 on a 20-minute video gives 0.5 × 1/4 = 0.125; on a 60-minute video 0.5 ×
        // 600000 / 3600000 ≈ 0.083. A length of zero or less gives 0.
        if (totalTime < SCALE_POINT) {
            return screenDistance * SMALL_SCALL_PROP;
        }
        return screenDistance * DRAG_RANGE / totalTime;
    }

    /**
     * Horizontal only when x moved more than y, and either x moved over 10dp or more than a second
     * passed since the down.
     */
    private static boolean isDragingX(Point s, Point e, long startTime, long endTime) {
        return (Math.abs(s.x - e.x) > DimenUtils.dpToPx(10) || (endTime - startTime) > 1000) &&
                Math.abs(e.y - s.y) < Math.abs(e.x - s.x);
    }

    /**
     * Passes the total offset from the down point and the latest step, both as root-width
     * fractions.
     */
    private void onDraging(float changed) {
        if (gestureListener != null) {
            gestureListener.onDrag(calcPercentInRootWidth(end.x - start.x), calcPercentInRootWidth(changed));
        }
    }

    /**
     * Passes the final offset from the down point as a root-width fraction.
     */
    private void onDrag() {
        if (gestureListener != null) {
            gestureListener.onDrop(calcPercentInRootWidth(end.x - start.x));
        }
    }

    public void setWardView(View v) {
        wardViewHolder = new FastWardViewHolder(v);
    }

    public void dismissDragView() {
        wardViewHolder.view.setVisibility(GONE);
    }

    /**
     * totalTime shows totalDuration and targetTime shows totalTime; the selected state marks the
     * direction.
     */
    public void showDragView(boolean isForward, long totalTime, long totalDuration) {
        if (wardViewHolder == null) {
            return;
        }
        wardViewHolder.view.setVisibility(VISIBLE);
        wardViewHolder.totalTime.setText(TimeUtils.formatDurationInMsToMinute(totalDuration));
        wardViewHolder.targetTime.setText(TimeUtils.formatDurationInMsToMinute(totalTime));
        wardViewHolder.wardType.setSelected(isForward);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new touch starts with no direction and no pending reversal.
                isForward = null;
                startForward = null;
                start.update(event.getX(), event.getY());
                startTime = event.getDownTime();
                end.update(event.getX(), event.getY());
                // The first down of a tap sequence goes to mFirstTouchEventTime; a later down
                // before the delayed check fills mLastTouchEventTime.
                if (mFirstTouchEventTime == 0) {
                    mFirstTouchEventTime = event.getDownTime();
                } else {
                    mLastTouchEventTime = event.getDownTime();
                }
                if (gestureListener != null) {
                    gestureListener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag ends with onDrop and clears the click times so its down is not counted as
                // a tap.
                if (isDraging) {
                    onDrag();
                    isDraging = false;
                    mFirstTouchEventTime = 0;
                    mLastTouchEventTime = 0;
                } else if (gestureListener != null) {
                    // After DOUBLE_CLICK_GAP the runnable checks for a second down: downs at 1000
                    // and 1200 ms differ by 200, under 350, so onDoubleClick; with no second down,
                    // onSingleClick. The first runnable to run resets both times, so the second
                    // tap's runnable finds zero and does nothing.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mLastTouchEventTime != 0
                                && mLastTouchEventTime - mFirstTouchEventTime < DOUBLE_CLICK_GAP) {
                                gestureListener.onDoubleClick();
                            } else if(mFirstTouchEventTime != 0){
                                gestureListener.onSingleClick();
                            }
                            mFirstTouchEventTime = 0;
                            mLastTouchEventTime = 0;
                        }
                    }, DOUBLE_CLICK_GAP);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Step from the previous event's x; end follows every event, while start stays at
                // the down point.
                float changed = event.getX() - end.x;
                end.update(event.getX(), event.getY());
                if (changed != 0.0f) {
                    // The first nonzero step fixes the direction.
                    isForward = isForward != null ? isForward : changed > 0;
                    // Once recognized, a drag stays a drag until the up.
                    isDraging = isDraging || isDragingX(start, end, startTime, event.getEventTime());
                    if (isDraging) {
                        // A step against the direction starts a pending reversal. Example: moving
                        // forward, then back at x 200: steps are swallowed until x goes below 192,
                        // then the direction becomes backward and reporting resumes.
                        if (isForward != changed > 0) {
                            startForward = startForward != null ? startForward : end.x;
                            // 仅移动8个像素以上允许继续移动
                            if (Math.abs(end.x - startForward) > TURN_ROUND) {
                                isForward = changed > 0;
                                startForward = null;
                            } else {
                                break;
                            }
                        }
                        onDraging(changed);
                    }
                }
                break;
        }
        // Returning true whenever enabled keeps the rest of each gesture coming to this view.
        return true;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setGestureListener(IGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * onDrag gets the total offset and the latest step, and onDrop the final offset, all as
     * root-width fractions in [-1, 1].
     */
    public interface IGestureListener {
        void onDrag(float total, float target);

        void onDrop(float percent);

        void onDoubleClick();

        void onSingleClick();

        void onTouchDown();
    }
}
