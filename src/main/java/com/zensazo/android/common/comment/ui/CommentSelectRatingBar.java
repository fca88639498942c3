/*
 * Five-star bar whose stars the user sets by touching or dragging, built on the rateViews and
 * rating fields of CommentRatingBar. getRateIconColor maps a fill level to the large star drawable
 * for the current theme. The touch listener turns an x position into a star index and hands it to
 * updateRating, which clamps it, redraws, and notifies the delegate only when the rating changes.
 * Touch selection is active once setDisableTouch(false) installs the listener.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;

import unnamed.DrawableIds6;

public class CommentSelectRatingBar extends CommentRatingBar {

    public interface CommentSelectRatingBarDelegate {
        void onRatingChanged(int rating);
    }

    public CommentSelectRatingBarDelegate delegate;

    public CommentSelectRatingBar(Context context) {
        super(context);
    }

    public CommentSelectRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentSelectRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public int getRateIconColor(final RATE_LEVEL level) {
        // Starts at the empty drawable so a level not listed below still gets an icon.
        int res = DrawableIds6.ytkcomment_icon_rating_bar_0_big;
        if (level == RATE_LEVEL.RATE_LEVEL_0) {
            res = DrawableIds6.ytkcomment_icon_rating_bar_0_big;
        } else if (level == RATE_LEVEL.RATE_LEVEL_25) {
            res = DrawableIds6.ytkcomment_icon_rating_bar_25_big;
        } else if (level == RATE_LEVEL.RATE_LEVEL_50) {
            res = DrawableIds6.ytkcomment_icon_rating_bar_50_big;
        } else if (level == RATE_LEVEL.RATE_LEVEL_75) {
            res = DrawableIds6.ytkcomment_icon_rating_bar_75_big;
        } else if (level == RATE_LEVEL.RATE_LEVEL_100) {
            res = DrawableIds6.ytkcomment_icon_rating_bar_100_big;
        }

        // The raw id is resolved against the current theme, so the returned value is the themed
        // drawable id.
        return ThemeMode.getThemeDrawableId(getContext(), ThemePlugin.getInstance().currentTheme, res);
    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Each of the five stars takes an equal share of the bar's width
            float starWidth = CommentSelectRatingBar.this.getMeasuredWidth() * 1.0f / 5;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A width of 500 gives stars 100 wide; a touch at x=230 gives index 2, which
                    // updateRating turns into a rating of 3.
                    int value1 = (int) (event.getX() / starWidth);
                    updateRating(CommentSelectRatingBar.this, value1);
                    break;
                case MotionEvent.ACTION_MOVE:
                    int value2 = (int) (event.getX() / starWidth);
                    updateRating(CommentSelectRatingBar.this, value2);
                    break;
            }

            // Returning true consumes the gesture, so MOVE events keep arriving after DOWN.
            return true;
        }
    };

    public void setDelegate(CommentSelectRatingBarDelegate delegate) {
        this.delegate = delegate;
    }

    // Clamps the touched star index to 0..4 and redraws the stars when the rating changes
    public static void updateRating(CommentSelectRatingBar bar, int value) {
        // Touches left of the bar or past its end fall outside 0..4: x=-150 gives -1 and x=600
        // gives 6, which are clamped to ratings 1 and 5.
        if (value < 0) {
            value = 0;
        } else if (value > 4) {
            value = 4;
        }

        // Stars up to and including the index are full and the rest are empty; the check makes a
        // drag within one star redraw and notify once, not on every MOVE.
        if (bar.rating != value + 1) {
            int i;
            for (i = 0; i < 5; i++) {
                if (i <= value) {
                    bar.rateViews.get(i).setImageResource(bar.getRateIconColor(RATE_LEVEL.RATE_LEVEL_100));
                } else {
                    bar.rateViews.get(i).setImageResource(bar.getRateIconColor(RATE_LEVEL.RATE_LEVEL_0));
                }
            }
            bar.rating = value + 1;

            if (bar.delegate != null) {
                bar.delegate.onRatingChanged((int) bar.rating);
            }
        }
    }

    public void setDisableTouch(boolean disable) {
        if (disable) {
            // Stops touch changes, and the stars keep their current rating.
            this.setOnTouchListener(null);
        } else {
            this.setOnTouchListener(touchListener);
        }
    }
}
