/*
 * Vertical section view that shows recommended comments with a title, a container for comment
 * views and an all-comments link. setupLayout inflates the layout and injects the annotated views
 * before wiring the link, so those fields are only usable afterwards. The link reports clicks to
 * the delegate, and a voice helper with an empty view map is created for voice items. applyTheme
 * sets the colours of the section, title, divider children and link.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;
import com.zensazo.android.common.layout.YtkLinearLayout;
import com.zensazo.android.common.media.ui.VoiceRecordItemView;
import com.zensazo.android.common.media.util.VoiceHelper;

import java.util.HashMap;

import unnamed.ColorIds;
import unnamed.LayoutResourceIds;
import unnamed.ResourceIds5;

public class RecommendCommentSection extends YtkLinearLayout {

    /**
     * Fields marked with ViewId are filled by Injector.inject from the given resource names, and
     * stay null until setupLayout runs.
     */
    @ViewId(resName = "ytkcomment_title")
    private TextView title;

    @ViewId(resName = "ytkcomment_comment_container")
    private LinearLayout commentContainer;

    @ViewId(resName = "ytkcomment_all_comment")
    private TextView allComment;

    /**
     * Replaced on each setupLayout call by a new helper that has an empty view map.
     */
    public VoiceHelper voiceHelper;

    /**
     * May be null; clicks on the all-comments link are dropped until a delegate is set.
     */
    public RecommendCommentSectionDelegate delegate;


    public RecommendCommentSection(Context context) {
        super(context);
    }

    public RecommendCommentSection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendCommentSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater layoutInflater, AttributeSet attributeSet) {
        layoutInflater.inflate(LayoutResourceIds.ytkcomment_view_recommend_comment_section, this);
        // Injection must follow inflation, because the ids it looks up live in the layout just
        // added to this view.
        Injector.inject(this, this);
        setOrientation(LinearLayout.VERTICAL);

        allComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onAllCommentClick();
                }
            }
        });
        VoiceHelper.DownloadCallback callback = new VoiceHelper.DownloadCallback() {
            @Override
            public void onDownloadFinished(VoiceRecordItemView view, boolean success) {
            }
        };
        VoiceHelper helper = new VoiceHelper();
        helper.callback = callback;
        helper.viewMap = new HashMap<>();
        voiceHelper = helper;
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyBackgroundColor(this, ColorIds.ytkcomment_bg_111);
        getThemePlugin().applyTextColor(title, ColorIds.ytkcomment_text_104);
        getThemePlugin().applyChildBackgroundColor(this, ResourceIds5.ytkcomment_divider, ColorIds.ytkcomment_div_103);
        getThemePlugin().applyTextColor(allComment, ColorIds.ytkcomment_text_101);
    }

    public void setDelegate(RecommendCommentSectionDelegate delegate) {
        this.delegate = delegate;
    }

    public interface RecommendCommentSectionDelegate {
        void onAllCommentClick();
    }
}
