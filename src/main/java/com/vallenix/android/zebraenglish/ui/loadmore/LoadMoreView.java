/*
 * A footer row that switches between a loading state, with a progress bar and loading text, and a
 * failed state, with a retry icon and failed text. Instances are built by createView, which
 * inflates the footer layout and wires up the three child views. The progress bar's visibility is
 * the only record of which state is shown, and texts given to setText appear on the next
 * setLoading call.
 */
package com.vallenix.android.zebraenglish.ui.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.vallenix.android.zebraenglish.ui.layout.YtkLinearLayout;
import com.zebra.curry.resources.LangUtils;

import unnamed.IdResources2;
import unnamed.LayoutResIds6;
import unnamed.StringResources3;

public class LoadMoreView extends YtkLinearLayout {


    public ImageView retryIcon;
    public ProgressBar progressBar;
    public TextView textView;
    public String loadingText;
    public String failedText;

    public LoadMoreView(Context context) {
        super(context);
        // Default texts come from string resources through LangUtils; setText can replace them.
        loadingText = LangUtils.formatString(StringResources3.zebra_common_dot_loading);
        failedText = LangUtils.formatString(StringResources3.zebra_common_load_failed_click_retry);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingText = LangUtils.formatString(StringResources3.zebra_common_dot_loading);
        failedText = LangUtils.formatString(StringResources3.zebra_common_load_failed_click_retry);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadingText = LangUtils.formatString(StringResources3.zebra_common_dot_loading);
        failedText = LangUtils.formatString(StringResources3.zebra_common_load_failed_click_retry);
    }

    public boolean isLoadingVisible() {
        // Precondition: the view came from createView, since the constructors leave the child
        // fields null.
        return progressBar.getVisibility() == View.VISIBLE;
    }

    public void setLoading(boolean isLoading) {
        if (isLoading) {
            retryIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            textView.setText(loadingText);
        } else {
            retryIcon.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            textView.setText(failedText);
        }
    }

    /**
     * Only stores the texts; the label changes on the next setLoading call. The loading text is
     * the first argument.
     */
    public void setText(String loadingText, String failedText) {
        this.failedText = failedText;
        this.loadingText = loadingText;
    }

    public static LoadMoreView createView(LayoutInflater inflater) {
        // Inflating with a null root returns the layout's root view, which the cast requires to be
        // a LoadMoreView.
        LoadMoreView v = (LoadMoreView) inflater.inflate(LayoutResIds6.view_loadmore_footer, null);
        v.retryIcon = (ImageView) v.findViewById(IdResources2.footer_retry);
        v.progressBar = (ProgressBar) v.findViewById(IdResources2.footer_progress);
        v.textView = (TextView) v.findViewById(IdResources2.footer_text);
        return v;
    }
}
