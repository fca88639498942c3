/*
 * Footer row with a retry icon, a progress bar and a text label, switched between loading and idle
 * states by setLoading. ListViewWithLoadMore fills the three view fields after inflation and
 * treats the progress bar's visibility as its loading flag.
 */
package com.zensazo.android.common.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zensazo.android.common.layout.YtkLinearLayout;

import unnamed.StringIds2;
import unnamed.ColorRes4;

public class LoadMoreView extends YtkLinearLayout {

    public static final int DEFAULT_TYPE = 0;
    // views
    public ImageView retryIcon;
    public ProgressBar progressBar;
    public TextView footerText;

    public LoadMoreView(Context context) {
        super(context);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The base constructor calls this before the fields are filled, so nothing is themed then. The
     * color is applied only when applyTheme is called again later.
     */
    @Override
    public void applyTheme() {
        if (footerText != null) {
            getThemePlugin().applyTextColor(footerText, ColorRes4.ytkloadmore_text_footer);
        }
    }

    /**
     * All three view fields must be set first, or this throws NullPointerException. Loading hides
     * the retry icon and shows the spinner; idle shows the icon and hides the spinner, with the
     * text to match.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            retryIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            footerText.setText(StringIds2.ytkloadmore_footer_loading);
        } else {
            retryIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            footerText.setText(StringIds2.ytkloadmore_footer_loadmore);
        }
    }
}
