/*
 * A ListView that, while fast scroll is on, owns one LevelIndexScroller and forwards drawing, size
 * changes and touches to it. The scroller's params come from the current ThemePlugin theme and
 * indexLevel at the moment fast scroll is switched on, so setIndexLevel must come first to take
 * effect. setIndexer and the delegate setter are dropped while no scroller exists. A fling
 * re-shows a hidden index or restarts a fading one.
 */
package com.zensazo.android.common.indexable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

import com.zensazo.android.common.theme.ThemePlugin;

public class LevelIndexableListView extends ListView {

    public boolean fastScroll = false;
    public LevelIndexScroller indexScroller = null;

    public GestureDetector gestureDetector = null;
    /**
     * 2 builds a top bar plus a sub-bar; 1 builds a single bar; other values give no params.
     */
    public int indexLevel = 2;

    public LevelIndexableListView(Context context) {
        super(context);
    }

    public LevelIndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelIndexableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFastScrollEnabled() {
        return fastScroll;
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        fastScroll = enabled;
        if (enabled) {
            // An existing scroller is reused, so a theme or level change does not apply until fast
            // scroll is turned off and on again.
            if (indexScroller == null) {
                indexScroller = new LevelIndexScroller(getContext(), this, getIndexParam());
            }
            indexScroller.fastScroll = enabled;
            // The top bar's sections start at list position 0.
            indexScroller.positionOffset = 0;
            indexScroller.setScrollState(LevelIndexScroller.STATE_SHOWING);
        } else {
            if (indexScroller != null) {
                if (indexScroller.state == LevelIndexScroller.STATE_VISIBLE) {
                    indexScroller.setScrollState(LevelIndexScroller.STATE_EXITING);
                    if (indexScroller.subScroller != null) {
                        indexScroller.subScroller.setScrollState(LevelIndexScroller.STATE_EXITING);
                    }
                }
                // Dropping the scroller stops all forwarding of draw, size and touch calls.
                indexScroller = null;
            }
        }
    }

    public void setIndexer(LevelSectionIndexer indexer) {
        if (indexScroller != null) {
            indexScroller.setIndexer(indexer);
        }
    }

    public void setLevelIndexScrollerDelegate(LevelIndexScroller.LevelIndexScrollerDelegate de) {
        if (indexScroller != null) {
            // A null delegate is ignored, so an existing one cannot be cleared through this
            // method.
            if (de != null) {
                indexScroller.delegate = de;
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawn after the list so the bar sits on top of the rows.
        if (indexScroller != null) {
            indexScroller.drawIndex(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indexScroller != null) {
            // The scroller needs this call before it has any bounds to draw in or test touches
            // against.
            indexScroller.updateBounds(w, h, oldw, oldh);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent me) {
        if (indexScroller != null) {
            // A touch the index consumes never reaches the list's own scrolling.
            if (indexScroller.handleTouch(me)) {
                return true;
            }
        }

        if (gestureDetector == null) {
            gestureDetector = new GestureDetector(getContext(),
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                float velocityY) {
                            if (indexScroller != null) {
                                if (indexScroller.state == LevelIndexScroller.STATE_HIDDEN) {
                                    indexScroller.setScrollState(LevelIndexScroller.STATE_SHOWING);
                                    if (indexScroller.subScroller != null) {
                                        indexScroller.subScroller
                                                .setScrollState(LevelIndexScroller.STATE_SHOWING);
                                    }
                                } else if (indexScroller.state == LevelIndexScroller.STATE_EXITING) {
                                    // Re-entering the exit state resets progress to 1 and restarts
                                    // the three-second timeout, keeping the index visible while
                                    // the list is flung.
                                    indexScroller.setScrollState(LevelIndexScroller.STATE_EXITING);
                                    if (indexScroller.subScroller != null) {
                                        indexScroller.subScroller
                                                .setScrollState(LevelIndexScroller.STATE_EXITING);
                                    }
                                }
                            }
                            return super.onFling(e1, e2, velocityX, velocityY);
                        }
                    });
        }
        gestureDetector.onTouchEvent(me);

        return super.onTouchEvent(me);
    }

    public LevelIndexParam getIndexParam() {
        if (ThemePlugin.getInstance().currentTheme == ThemePlugin.THEME.DAY) {
            return LevelIndexParam.dayParam(indexLevel);
        } else {
            return LevelIndexParam.nightParam(indexLevel);
        }
    }
    public void setIndexLevel(int indexLevel) {
        this.indexLevel = indexLevel;
    }
}
