/*
 * Draws and drives a vertical index bar over a ListView, optionally with a second bar to its left
 * that lists the sub-sections of the section chosen in the first. A Handler animates a four-state
 * show/hide cycle and invalidates the list on each frame; drawIndex reads animationProgress from
 * it. Touches on the bar map a y coordinate to a section, scroll the list there and, at level 2,
 * fill the sub-scroller with that section's sub-indexer, label, position offsets and a showing
 * state. The host view must call updateBounds on size change, setIndexer to supply labels, and
 * forward draw and touch calls.
 */
package com.zensazo.android.common.indexable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringUtils;
import unnamed.TextMathUtils;
import unnamed.ValueHolder5;

public class LevelIndexScroller {

    public static interface LevelIndexScrollerDelegate {
        public void onIndexStateChanged(int state);
    }

    /** 不可见 */
    static final int STATE_HIDDEN = 0;
    /** 正在可见化 */
    static final int STATE_SHOWING = 1;
    /** 完全可见 */
    static final int STATE_VISIBLE = 2;
    /** 正在隐藏化 */
    static final int STATE_EXITING = 3;

    // The duration of the timeout before the fade out animation begins.
    private static final int TIMEOUT_DURATION = 3000;

    public float density;
    public float scaledDensity;

    /**
     * One of the STATE_ constants; setScrollState is the only writer that also starts or stops the
     * animation.
     */
    public int state = STATE_HIDDEN;
    // Initialized to an invalid position
    public int selectedIndex = -1;
    /**
     * In pixels; updateLayout only ever raises it to fit the widest label.
     */
    public float indexWidth; // width of index bar
    public float verticalPadding; // top or bottom padding.
    // If |dragging| is true, the user is in the process of dragging.
    // If false, the user either hasn't interacted with the
    // fastscrollbar, or is dragging but has left the expended touch
    // area.
    public boolean dragging = false;

    public ListView listView = null;
    public LevelIndexScrollerDelegate delegate;

    public LevelSectionIndexer indexer = null;
    public List<String> sectionLabels = null;
    public RectF bounds = new RectF();
    /**
     * Steps of the handler run every 10 ms. Showing moves 20% of the remaining gap each frame (0,
     * 0.2, 0.36, 0.488…), passing 0.9 on the eleventh frame, when it snaps to 1. Exiting keeps 70%
     * each frame (1, 0.7, 0.49…), falling under 0.1 on the seventh frame, when it snaps to 0.
     * After the switch to VISIBLE or HIDDEN one more frame is still queued, but that state has no
     * case here, so nothing is rescheduled.
     */
    public float animationProgress; // Progress in animation, from 0 to 1, used for
                                // state transitions

    public Handler animationHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The visible and hidden states have no case, so any queued frame arriving in them
            // ends the loop.
            switch (state) {
            case STATE_SHOWING:
                animationProgress += (1 - animationProgress) * 0.2;
                if (animationProgress > 0.9) {
                    animationProgress = 1;
                    setScrollState(STATE_VISIBLE);
                }
                listView.invalidate();
                scheduleNextFrame(10);
                break;
            case STATE_EXITING:
                animationProgress -= animationProgress * 0.3;
                if (animationProgress < 0.1) {
                    animationProgress = 0;
                    setScrollState(STATE_HIDDEN);
                }
                listView.invalidate();
                scheduleNextFrame(10);
                break;
            }
        };
    };

    /**
     * Shown in this bar's bubble; the parent scroller sets it to the label chosen in the parent
     * bar.
     */
    public String currentLabel;
    public boolean fastScroll;

    /**
     * List position where this bar's sections begin; 0 for the top bar and set by the parent for
     * the sub-bar.
     */
    public int positionOffset;
    /**
     * Added to the section start passed to setSelection; it stays 0 for the top bar, which never
     * gets it assigned.
     */
    public int selectionOffset;

    /**
     * Parent bar's bounds, shared by reference from updateBounds, so this bar follows in-place
     * changes to them.
     */
    public RectF anchorBounds;

    public LevelIndexScroller subScroller;
    public LevelIndexParam indexParam;
    /**
     * Index last used to fill the sub-scroller, so dragging within one item does not rebuild it.
     */
    public int lastIndex = -1;

    public LevelIndexScroller(Context context, ListView lv, LevelIndexParam param) {
        // Get density/scaledDensity
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;

        listView = lv;
        indexParam = param;
        // param must be non-null here, since its style is read before the null check below.
        indexWidth = indexParam.indexStyle.indexWidth * density;
        verticalPadding = indexParam.indexStyle.verticalPadding * density;
        sectionLabels = new ArrayList<String>();

        if (indexParam != null) {
            // Only a level above 1 builds a sub-scroller, from param.parent, which shares the same
            // list.
            if (indexParam.level - 1 > 0) {
                subScroller = new LevelIndexScroller(context, lv, param.parent);
            }
        }
    }

    /**
     * Checks only the left edge and the vertical span, so any x to the right of bounds.left counts
     * as inside.
     */
    public final boolean isTouchInside(float x, float y) {
        return (x >= bounds.left)
                && (y >= bounds.top && y <= bounds.top + bounds.height());
    }

    public void drawIndex(Canvas canvas) {
        if (state == STATE_HIDDEN) {
            return;
        }

        Paint paint = new Paint();
        paint.setAlpha((int) (96 * animationProgress));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(0);
        paint.setColor(indexParam.indexStyle.backgroundColor);
        // square corners
        canvas.drawRoundRect(bounds, 0, 0, paint);

        // Draw indexes
        if (sectionLabels != null && sectionLabels.size() > 0) {
            int strokeWidth = indexParam.indexStyle.strokeWidth;
            // Draw stroke
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(indexParam.indexStyle.strokeColor);
            canvas.drawRect(bounds.left + strokeWidth,
                    bounds.top + strokeWidth, bounds.right - strokeWidth, bounds.bottom
                            - strokeWidth, paint);

            // 字色
            Paint textPaint = new Paint();
            textPaint.setAlpha((int) (255 * animationProgress));
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(13 * scaledDensity);
            // 背景色
            Paint bgPaint = new Paint();
            bgPaint.setColor(Color.TRANSPARENT);
            bgPaint.setAntiAlias(true);

            // Equal share of the inner height per label: 520 px tall with 10 px padding and 5
            // labels gives 100 px each.
            float itemHeightDp = 1.0f * (bounds.height() - verticalPadding * 2)
                    / sectionLabels.size();
            // Half the leftover space after the text height, which centres the text in its slot.
            float itemPadding = (itemHeightDp - (textPaint.descent() - textPaint.ascent())) / 2;
            for (int i = 0; i < sectionLabels.size(); i++) {

                // The highlighted item follows the list's first visible row, not the touched item.
                if (fastScroll
                        && indexer.getCurrentSection(listView.getFirstVisiblePosition(),
                                indexParam.level) == i) {
                    // 字色
                    textPaint.setColor(indexParam.indexStyle.selectedTextColor);
                    // 背景
                    canvas.drawRect(bounds.left, bounds.top + verticalPadding + i
                            * itemHeightDp + itemPadding * 2 / 3, bounds.right,
                            bounds.top + verticalPadding + (i + 1) * itemHeightDp
                                    - itemPadding * 2 / 3, bgPaint);
                } else {
                    textPaint.setColor(indexParam.indexStyle.textColor);
                }

                // Centres the label within indexWidth, measured from bounds.left.
                float cx = (indexWidth - textPaint.measureText(sectionLabels.get(i))) / 2;
                canvas.drawText(
                        sectionLabels.get(i),
                        bounds.left + cx,
                        TextMathUtils.scaleAndOffset(i, itemHeightDp, bounds.top + verticalPadding, itemPadding)
                                - textPaint.ascent(), textPaint);
            }

            // Draw current section
            // 气泡提示
            if (indexParam.bubbleStyle != null) {
                if (StringUtils.isNotEmpty(currentLabel)) {
                    Paint bubblePaint = new Paint();
                    bubblePaint.setColor(indexParam.bubbleStyle.backgroundColor);
                    bubblePaint.setAlpha(255);
                    bubblePaint.setAntiAlias(true);
                    paint = new Paint();
                    paint.setColor(indexParam.bubbleStyle.textColor);
                    paint.setTextSize(13 * scaledDensity);
                    paint.setAntiAlias(true);
                    float paddingDp = density * 7;
                    float width = paint.measureText(currentLabel);
                    float height = textPaint.descent() - textPaint.ascent() + 2 * paddingDp;
                    // Spans the bar's width and sits directly above it, overlapping by
                    // strokeWidth; its height is the text height plus 7 dp of padding above and
                    // below.
                    RectF currentSectionBubbleBounds = new RectF(bounds.left, bounds.top
                            - height + indexParam.indexStyle.strokeWidth, bounds.right,
                            bounds.top + indexParam.indexStyle.strokeWidth);
                    canvas.drawRoundRect(currentSectionBubbleBounds, 0, 0, bubblePaint);
                    canvas.drawText(
                            currentLabel,
                            currentSectionBubbleBounds.left + (currentSectionBubbleBounds.width() - width) / 2,
                            currentSectionBubbleBounds.top
                                    + paddingDp
                                    - paint.ascent(), paint);
                }
            }

            // The sub-bar is drawn only while this bar has labels to show.
            if (subScroller != null) {
                subScroller.drawIndex(canvas);
            }
        }
    }

    /**
     * Drops any pending frame first, so only one animation message is queued at a time.
     */
    public final void scheduleNextFrame(long delay) {
        animationHandler.removeMessages(0);
        animationHandler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delay);
    }

    /**
     * With 5 labels, a top of 0, a height of 520 and 10 px padding, y = 255 gives (255 - 10) / 100
     * = 2; y above the padding clamps to 0 and y in the bottom padding clamps to 4.
     */
    public final int getSectionIndexAt(float y) {
        if (sectionLabels == null || sectionLabels.size() == 0) {
            return 0;
        }

        if (y < bounds.top + verticalPadding) {
            return 0;
        }
        if (y >= bounds.top + bounds.height() - verticalPadding) {
            return sectionLabels.size() - 1;
        }

        return (int) ((y - bounds.top - verticalPadding)
                / ((bounds.height() - verticalPadding * 2) / sectionLabels.size()));
    }

    // 组件大小变化
    public void updateBounds(int width, int height, int oldw, int oldh) {
        // Pads the bar by verticalPadding on the right, top and bottom, from the list's right
        // edge.
        bounds = new RectF(width - verticalPadding - indexWidth, verticalPadding, width
                - verticalPadding, height - verticalPadding);

        if (subScroller != null) {
            // Gives the sub-bar a width reduced by this bar's width, then makes this bar its
            // anchor, so updateLayout places it left of this bar.
            subScroller.updateBounds((int) (width - indexWidth), height, oldw, oldh);
            subScroller.anchorBounds = bounds;
        }

        if (fastScroll) {
            if (listView != null && bounds != null) {
                updateLayout();

                // Right padding keeps list rows from running under the bar.
                listView.setPadding(0, 0, (int) (indexWidth + 1 * verticalPadding), 0);
            }
        }
    }

    public boolean handleTouch(MotionEvent me) {
        int action = me.getAction();
        switch (action) {

        case MotionEvent.ACTION_DOWN:
            // Touches go to this bar only while it is shown; otherwise the sub-bar gets a chance
            // at them.
            if (state != STATE_HIDDEN && isTouchInside(me.getX(), me.getY())) {
                setScrollState(STATE_VISIBLE);
                dragging = true;
                if (isTouchInside(me.getX(), me.getY()))
                    scrollToSection(getSectionIndexAt(me.getY()));
                // scrollToSection already set lastIndex when it refilled the sub-bar; this also
                // covers the case where it did not.
                lastIndex = selectedIndex;
                return true;
            } else {
                if (subScroller != null) {
                    return subScroller.handleTouch(me);
                }
            }
            break;

        case MotionEvent.ACTION_MOVE:
            if (dragging) {
                if (isTouchInside(me.getX(), me.getY())) {
                    scrollToSection(getSectionIndexAt(me.getY()));
                    return true;
                } else {
                    // Leaving the bar ends the drag for good in this gesture; later moves go to
                    // the sub-bar.
                    dragging = false;
                }

            } else if (subScroller != null) {
                subScroller.handleTouch(me);
            }
            break;

        case MotionEvent.ACTION_UP:
            if (subScroller != null) {
                // Releasing outside this bar tells the delegate the index is still showing, starts
                // the sub-bar's exit timeout and lets the sub-bar finish its own drag.
                if (!isTouchInside(me.getX(), me.getY())) {
                    if (delegate != null) {
                        delegate.onIndexStateChanged(STATE_SHOWING);
                    }
                    // 缩小子索引
                    if (subScroller != null) {
                        if (subScroller.state == STATE_VISIBLE || subScroller.state == STATE_SHOWING) {
                            subScroller.setScrollState(STATE_EXITING);
                        }
                    }
                    return subScroller.handleTouch(me);
                }
            }

            // Releasing on this bar, or with no sub-bar, tells the delegate the index is hidden.
            if (delegate != null) {
                delegate.onIndexStateChanged(STATE_HIDDEN);
            }
            // 缩小子索引
            if (subScroller != null) {
                if (subScroller.state == STATE_VISIBLE || subScroller.state == STATE_SHOWING) {
                    // The exit state waits TIMEOUT_DURATION before fading, so the sub-bar stays
                    // readable for three seconds.
                    subScroller.setScrollState(STATE_EXITING);
                }
            }
            if (dragging) {
                dragging = false;
                // Clears the selection so the next drag compares against no previous index.
                selectedIndex = -1;
                return true;
            }
            break;
        }

        return false;
    }

    public void scrollToSection(int index) {
        // Out-of-range indexes are ignored, including any index when there are no labels.
        if (index >= 0 && index < sectionLabels.size()) {
            selectedIndex = index;

            // Handle the positionOffset
            final int position = indexer.getPositionForIndex(index, positionOffset,
                    indexParam.level);

            // 子索引
            if (subScroller != null) {
                // The sub-bar is refilled only when the chosen index changes or the sub-bar is
                // hidden, so repeated moves within one item keep its state.
                if (selectedIndex != lastIndex || subScroller.state == STATE_HIDDEN) {
                    lastIndex = selectedIndex;
                    subScroller.currentLabel = sectionLabels.get(lastIndex);
                    subScroller.positionOffset = position;
                    // Start of the section holding this position relative to this bar's offset; it
                    // becomes the base the sub-bar adds when it jumps.
                    subScroller.selectionOffset = indexer.getPositionForSection(indexer
                            .getSectionForPosition(position - positionOffset));
                    subScroller.setIndexer(indexer.getSubIndexer(selectedIndex, positionOffset,
                            indexParam.level));
                    subScroller.updateLayout();

                    subScroller.setScrollState(STATE_SHOWING);
                }
            }

            // A zero-distance smooth scroll halts any scroll still running so it does not override
            // the jump below.
            listView.smoothScrollBy(0, 0);
            // For the top bar, positionOffset and selectionOffset are 0, so this jumps to the
            // start of the section containing the mapped position.
            listView.setSelection(selectionOffset
                    + indexer.getPositionForSection(indexer.getSectionForPosition(position
                            - positionOffset)));
        }
    }

    public final void setScrollState(int newState) {
        // Values outside 0–3 are ignored and leave the state unchanged.
        if (newState >= STATE_HIDDEN && newState <= STATE_EXITING) {
            state = newState;

            switch (state) {
            case STATE_HIDDEN:
                animationProgress = 0;
                animationHandler.removeMessages(0);
                break;
            case STATE_SHOWING:
                animationProgress = 0;
                // Starts from fully transparent and runs the first frame right away.
                scheduleNextFrame(0);
                break;
            case STATE_VISIBLE:
                animationHandler.removeMessages(0);
                break;
            case STATE_EXITING:
                animationProgress = 1;
                // Starts fully opaque and waits three seconds before the first fade frame.
                scheduleNextFrame(TIMEOUT_DURATION);
                break;
            }
        }
    }

    public void setIndexer(LevelSectionIndexer theIndexer) {
        // A null indexer is ignored and keeps the current labels.
        if (theIndexer != null) {
            indexer = theIndexer;
            sectionLabels.clear();
            int firstSection = 0;
            Object[] sections = indexer.getSections(indexParam.level);
            for (int i = firstSection; i < sections.length; i++) {
                // Only ValueHolder5 entries become labels; other section objects are skipped.
                if (sections[i] instanceof ValueHolder5) {
                    sectionLabels.add(((ValueHolder5) sections[i]).label);
                }
            }
            updateLayout();
        }
    }

    public final void updateLayout() {
        // 设置字号，测量指示条尺寸
        Paint paint = new Paint();
        paint.setTextSize(13 * scaledDensity);

        float yDec = paint.descent() - paint.ascent();
        // Per-item height is the text height plus itemPadding dp on both sides.
        float itemHeight = yDec
                + 2*indexParam.indexStyle.itemPadding * density;
        float newIndexWidth = 0;
        float textWidth = 0;
        String labelItem = "";
        if (sectionLabels.size() > 0) {
            labelItem = sectionLabels.get(0);
        }
        newIndexWidth = paint.measureText(labelItem);
        for (int i = 1; i < sectionLabels.size(); i++) {
            labelItem = sectionLabels.get(i);
            textWidth = paint.measureText(labelItem);
            if (textWidth > newIndexWidth) {
                newIndexWidth = textWidth;
            }
        }

        // Total height of all items, without the vertical padding added below.
        float indexHeight = itemHeight * sectionLabels.size();
        indexWidth = newIndexWidth > this.indexWidth ? newIndexWidth : this.indexWidth;
        if (bounds != null) {
            if (anchorBounds != null) {
                // 有参照物
                bounds.set(
                        anchorBounds.left - indexWidth,
                        anchorBounds.top + anchorBounds.height() / 2 - indexHeight / 2
                                - verticalPadding,
                        anchorBounds.left,
                        anchorBounds.top + anchorBounds.height() / 2 - indexHeight / 2
                                + indexHeight + verticalPadding);
            } else {
                // 没有参照物
                if (fastScroll && bounds != null) {
                    // Without an anchor, the right edge stays fixed and the bar widens to the
                    // left.
                    bounds.left = bounds.right - indexWidth;
                    listView.setPadding(0, 0, (int) (indexWidth + 1 * verticalPadding), 0);
                }
            }
        }
    }
}
