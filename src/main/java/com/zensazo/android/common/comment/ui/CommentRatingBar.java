/*
 * Row of five rating icons that shows a score from 0 to 5 in quarter steps. setRating rebuilds the
 * row: whole points become full icons, the fractional part picks one partial icon, and empty icons
 * fill the rest. Each icon is resolved for the current theme.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zensazo.android.common.layout.YtkLinearLayout;
import com.zensazo.android.common.theme.ThemeMode;
import com.zensazo.android.common.theme.ThemePlugin;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.DrawableIds6;

public class CommentRatingBar extends YtkLinearLayout {

    public CommentRatingBar(Context context) {
        super(context);
    }

    public CommentRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Fill level of a single icon, in quarter steps.
     */
    public enum RATE_LEVEL {
        RATE_LEVEL_0,
        RATE_LEVEL_25,
        RATE_LEVEL_50,
        RATE_LEVEL_75,
        RATE_LEVEL_100
    }

    public List<ImageView> rateViews = new ArrayList<ImageView>();
    public double rating;

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Maps a fill level to its icon drawable and returns the drawable resource id resolved for the
     * current theme; setRating passes the result to setImageResource.
     */
    public int getRateIconColor(RATE_LEVEL rate) {
        int ytkcomment_icon_rating_bar = DrawableIds6.ytkcomment_icon_rating_bar_0;
        if (rate == RATE_LEVEL.RATE_LEVEL_0) {
            ytkcomment_icon_rating_bar = DrawableIds6.ytkcomment_icon_rating_bar_0;
        } else if (rate == RATE_LEVEL.RATE_LEVEL_25) {
            ytkcomment_icon_rating_bar = DrawableIds6.ytkcomment_icon_rating_bar_25;
        } else if (rate == RATE_LEVEL.RATE_LEVEL_50) {
            ytkcomment_icon_rating_bar = DrawableIds6.ytkcomment_icon_rating_bar_50;
        } else if (rate == RATE_LEVEL.RATE_LEVEL_75) {
            ytkcomment_icon_rating_bar = DrawableIds6.ytkcomment_icon_rating_bar_75;
        } else if (rate == RATE_LEVEL.RATE_LEVEL_100) {
            ytkcomment_icon_rating_bar = DrawableIds6.ytkcomment_icon_rating_bar_100;
        }
        return ThemeMode.getThemeDrawableId(getContext(), ThemePlugin.getInstance().currentTheme, ytkcomment_icon_rating_bar);
    }

    /**
     * Values outside 0–5 are ignored and the current row stays. The score is scaled to hundredths
     * and truncated: 3.6 gives 360, so 3 full icons, and the remainder 60 picks the 50 icon, with
     * one empty icon completing five. A whole score has no partial icon, so level100 is lowered by
     * one to keep the count at five: 5.0 gives five full icons and 0 gives five empty ones.
     */
    public void setRating(double rating) {
        if (rating > 5) {
            return;
        }
        if (rating < 0) {
            return;
        }
        this.removeAllViews();
        rateViews.clear();
        this.rating = rating;

        LinkedList<Integer> rateColors = new LinkedList<Integer>();
        int RatingI = (int) (rating * 100);
        int level100 = RatingI / 100;
        for (int i = 0; i < level100; i++) {
            rateColors.add(getRateIconColor(RATE_LEVEL.RATE_LEVEL_100));
        }

        if (RatingI % 100 != 0) {
            int restCount = RatingI % 100;
            if (restCount < 25) {
                rateColors.add(getRateIconColor(RATE_LEVEL.RATE_LEVEL_0));
            } else if (25 <= restCount && restCount < 50) {
                rateColors.add(getRateIconColor(RATE_LEVEL.RATE_LEVEL_25));
            } else if (50 <= restCount && restCount < 75) {
                rateColors.add(getRateIconColor(RATE_LEVEL.RATE_LEVEL_50));
            } else {
                rateColors.add(getRateIconColor(RATE_LEVEL.RATE_LEVEL_75));
            }
        } else {
            level100--;
        }
        for (int c = 0 + level100 + 1; c < 5; c++) {
            rateColors.add(getRateIconColor(RATE_LEVEL.RATE_LEVEL_0));
        }
        // All icons share one params object with zero width and weight 1, so they split the row's
        // width equally, with 1 px side margins.
        LinearLayout.LayoutParams votePicLP = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        votePicLP.setMargins(1, 0, 1, 0);
        for (Integer colorId : rateColors) {
            ImageView iv = new ImageView(getContext());
            iv.setImageResource(colorId);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setLayoutParams(votePicLP);
            this.addView(iv);
            rateViews.add(iv);
        }
    }


}
