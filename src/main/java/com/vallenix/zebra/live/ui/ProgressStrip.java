/*
 * Seek bar built from three stacked bar views and a draggable play-point image. playPosition is
 * the point's left margin in pixels along a track that runs from 0 to the strip width minus the
 * point's width. Percent and time setters map into that range, and drags map back out as
 * fractions. A drag begins only when a touch lands on the point: onInterceptTouchEvent claims
 * those touches, and onTouchEvent moves the point and the played bar and reports to
 * IReplayCallback. Registered marks are told the played position each time it changes.
 */
package com.vallenix.zebra.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vallenix.zebra.live.base.R;
import com.vallenix.zebra.live.common.util.UiUtils;
import com.vallenix.zebra.live.module.mark.IMark;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.ArrayUtils;

/**
 * 播放器的进度条
 */
public class ProgressStrip extends RelativeLayout implements IMark.IMarkOwner {
    // 背景
    public View background;

    // 未播放
    public View toPlay;

    // 播放过了
    public View played;

    // 当前的位置
    public int playPosition;

    /**
     * Strip width in pixels, set in onSizeChanged; it is 0 until the first size change, so
     * positions computed before that collapse to 0 or below.
     */
    public int screenWidth;

    public ImageView playPoint;

    /**
     * Height of the background, toPlay and played bars.
     */
    private int stripeHeight = DimenUtils.dpToPx(3f);
    // 进度条偏移量
    public int gap = 5;

    // 事件x轴坐标
    public float startX = 0;
    public float startY = 0;

    /**
     * X of the previous drag event; onDrag receives the step since this value, while the position
     * itself uses the total drag from startX.
     */
    public float lastX = 0;
    // 进度条中点的父布局margin
    public int startLeftMargin = 0;
    // 是否移动
    public boolean isMove = false;

    /**
     * Marks are kept in insertion order; addMark does not check for duplicates.
     */
    private List<IMark> markList = new ArrayList<>();
    public IReplayCallback replayCallback;

    public ProgressStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProgressStrip(Context context) {
        super(context);
        init(context);
    }

    public ProgressStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    public int getWholeMargin() {
        // Half the point's width, which stays 0 until the point has been laid out.
        return playPoint.getWidth() / 2;
    }

    public void init(Context context) {
        background = new View(context);
        final LayoutParams bgParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, stripeHeight);
        bgParams.addRule(CENTER_VERTICAL);
        background.setBackground(getResources().getDrawable(R.drawable.conanlive_progress_strip_background_bg));
        background.setLayoutParams(bgParams);

        toPlay = new View(context);
        final LayoutParams toPlayParams = new LayoutParams(
                playPosition + gap, stripeHeight);
        toPlayParams.addRule(CENTER_VERTICAL);
        toPlay.setBackground(getResources().getDrawable(R.drawable.conanlive_progress_strip_toplay_bg));
        toPlay.setLayoutParams(toPlayParams);

        played = new View(context);
        final LayoutParams playedParams = new LayoutParams(
                playPosition + gap, stripeHeight);
        playedParams.addRule(CENTER_VERTICAL);
        played.setBackground(getResources().getDrawable(R.drawable.conanlive_progress_strip_played_bg));
        played.setLayoutParams(playedParams);

        addView(background);
        addView(toPlay);
        addView(played);

        playPoint = new ImageView(context);
        final LayoutParams playPointParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        playPointParams.addRule(CENTER_VERTICAL);
        playPoint.setLayoutParams(playPointParams);
        playPoint.setScaleType(ImageView.ScaleType.MATRIX);
        // getPointImage is called during construction, so a subclass override runs before the
        // subclass's own fields are initialised.
        playPoint.setImageResource(getPointImage());
        playPoint.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // After the point's first layout, the bars are inset by half its width so they
                // begin and end under the point's centre; for a 40 px point, each side gets 20 px.
                final int wholeMargin = getWholeMargin();

                bgParams.leftMargin = wholeMargin;
                bgParams.rightMargin = wholeMargin;

                playedParams.leftMargin = wholeMargin;

                toPlayParams.leftMargin = wholeMargin;

                // The listener removes itself, so the insets are applied only once and do not
                // follow later changes in the point's width.
                playPoint.removeOnLayoutChangeListener(this);
            }
        });
        super.addView(playPoint);
    }


    public void setReplayCallback(IReplayCallback replayCallback) {
        this.replayCallback = replayCallback;
    }

    private boolean markInBound(int x, int y) {
        for (IMark mark : markList) {
            if (mark.viewInBound(x, y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Hit-testing uses the strip's vertical middle instead of the touch y, so a tap
                // anywhere above or below the point still counts.
                final int y = getHeight() / 2;
                final int x = (int) event.getX();
                if (UiUtils.viewInBound(playPoint, x, y)) {
                    // Claiming the touch here sends the down and the following drag to this view's
                    // onTouchEvent.
                    return true;
                } else if (markInBound(x, y)) {
                    // Touches on a mark are left to the children, so the mark views can handle
                    // them.
                    return false;
                }
                return super.onInterceptTouchEvent(event);
            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) playPoint.getLayoutParams();
        // Largest left margin the point can have: the track length. For a 600 px strip and a 40 px
        // point, that is 560.
        final int maxLeftMargin = screenWidth - getWholeMargin() * 2;
        // This is the margin before this event is handled, so during a drag it holds the position
        // from the previous move.
        int currentLeftMargin = layoutParams.leftMargin;


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                lastX = startX;
                isMove = false;
                startLeftMargin = layoutParams.leftMargin;
                break;
            case MotionEvent.ACTION_MOVE:

                float currentX = event.getX();
                int deltaX = (int) (currentX - startX);
                final int changed = (int) (currentX - lastX);

                // A drag starts only once the finger has moved more than 6 px from the down point;
                // after that it stays a drag until the next down.
                isMove = isMove || Math.abs(deltaX) > 6.0F;
                if (isMove) {
                    lastX = event.getX();
                    // 计算每次移动的范围
                    int leftMargin = startLeftMargin + deltaX;
                    if (leftMargin > maxLeftMargin) {
                        leftMargin = maxLeftMargin;
                    } else if (leftMargin < 0) {
                        leftMargin = 0;
                    }
                    // 更新整体的位置
                    layoutParams.setMargins(leftMargin, 0, 0, 0);
                    playPoint.setLayoutParams(layoutParams);
                    final LayoutParams playedParams = (LayoutParams) played.getLayoutParams();
                    playedParams.width = leftMargin + gap;
                    playedParams.leftMargin = getWholeMargin();
                    played.requestLayout();
                    if(replayCallback != null){
                        replayCallback.onDrag(1f * leftMargin / maxLeftMargin, 1f * changed / maxLeftMargin);
                    }
                    // Marks receive the margin from before this move, not the newly clamped one.
                    updateMarks(currentLeftMargin, true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isMove) {
                    // The release position is clamped the same way as during moves and is applied
                    // to the point's layout.
                    int up2LeftMargin = (int) (event.getX() - startX) + startLeftMargin;
                    if (up2LeftMargin > maxLeftMargin) {
                        up2LeftMargin = maxLeftMargin;
                    } else if (up2LeftMargin < 0) {
                        up2LeftMargin = 0;
                    }
                    layoutParams.setMargins(up2LeftMargin, 0, 0, 0);
                    playPoint.setLayoutParams(layoutParams);

                    //更新播放的时间
                    playPosition = currentLeftMargin;
                    seeking();
                }
                break;
        }
        // Every event is consumed, including those that were not drags.
        return true;
    }

    public void seeking() {
        updatePosition(true);
        if (replayCallback != null) {
            replayCallback.onSeek(getSeekPercent());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        screenWidth = w;
        if (oldw != 0) {
            // Keeps the same fraction across resizes: 100 px in a 500 px strip becomes 200 px at
            // 1000 px.
            playPosition = (int) (playPosition * 1.f / oldw * w);
        }
        // Posting defers the layout update until after the current layout pass, when the new width
        // is in effect.
        post(new Runnable() {
            @Override
            public void run() {
                updatePosition(false);
            }
        });
    }

    /**
     * 根据总时间设置当前的播放位置
     */
    public void setTime(long millie, long total) {
        // The division is float: a total of 0 gives infinity, which is clamped to 1, or NaN when
        // millie is also 0, which slips past the clamps and casts to position 0.
        updatePercent(1f * millie / total);
    }

    public void updatePercent(float percent) {
        playPosition = getPosition(percent);
        updatePosition(false);
    }

    public int getPosition(float percent) {
        if (percent < 0) {
            percent = 0;
        }
        if (percent > 1) {
            percent = 1;
        }
        // Worked example: for a 560 px track, 0.5 gives 280. Out-of-range percents are clamped
        // first, so -0.2 gives 0 and 1.3 gives 560.
        return (int) (percent * (screenWidth - getWholeMargin() * 2));
    }

    public float getSeekPercent() {
        // Inverse of getPosition: 280 px on a 560 px track returns 0.5.
        return 1.f * playPosition / (screenWidth - getWholeMargin() * 2);
    }

    public void updatePosition(boolean isLowLevel) {
        final LayoutParams playedParams = (LayoutParams) played.getLayoutParams();
        // The played bar is gap pixels wider than the position, so a small sliver shows even at 0.
        playedParams.width = playPosition + gap;
        playedParams.leftMargin = getWholeMargin();
        played.requestLayout();
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) playPoint.getLayoutParams();
        // Only the point's margin field is changed here; the played bar gets the explicit layout
        // request.
        layoutParams.setMargins(playPosition, 0, 0, 0);
        updateMarks(playPosition, isLowLevel);
    }

    public void updateMarks(final int position, boolean isLowLevel) {
        // No marks means nothing to update.
        if (ArrayUtils.isCollectionEmpty(markList)) {
            return;
        }
        for (IMark mark : markList) {
            mark.updatePlayedPosition(position, isLowLevel);
        }
    }

    @Override
    public void addMark(final IMark mark) {
        if (mark == null) {
            return;
        }
        markList.add(mark);
        mark.setOwner(this);
        mark.invalidate();
        // Moves the point to the top of the child order, so it draws above views added after it.
        playPoint.bringToFront();
    }

    @Override
    public void removeMark(IMark mark) {
        markList.remove(mark);
    }

    public int getPointImage() {
        return R.drawable.conanlive_icon_play_point;
    }
}
