/*
 * Full comment row with avatar, name, score stars, message, a time and school line, and nested
 * replies. It builds on the base binding: bindUser adds the avatar, click routing and info text
 * after the base name and badge, and bindMessage adds the rating and rebuilds the reply list after
 * the base message. Each reply is a CommentAdapterReplyItem bound through the same bindComment
 * path with the same baseUrl and level map. A row can be bound again, so each bind resets the
 * views and listeners that an earlier comment set.
 */
package com.zensazo.android.common.comment.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.zensazo.android.common.ape.api.ApeGalleryApi;
import com.zensazo.android.common.asyncimage.AsyncRoundImageView;
import com.zensazo.android.common.comment.data.Comment;
import com.zensazo.android.common.comment.data.UserLevel;
import com.zensazo.android.common.injector.Injector;
import com.zensazo.android.common.injector.ViewId;

import java.util.List;
import java.util.Map;

import unnamed.ArrayUtils;
import unnamed.ColorIds;
import unnamed.CommentFrogLogger;
import unnamed.CommentInfoHelper;
import unnamed.DimenIds;
import unnamed.DrawableIds6;
import unnamed.LayoutResourceIds;
import unnamed.StringUtils;
import unnamed.OpenFromParams;
import unnamed.ViewUtils2;

public class CommentScoreAdapterItem extends CommentScoreAdapterBaseItem {
    /**
     * Avatar request size, computed once when the class loads: 30 dp converted to pixels, and also
     * the size passed to getPublicImageUrl.
     */
    public static final int avatarSize = ViewUtils2.dpToPx(30.0f);
    @ViewId(resName = "ytkcomment_avatar")
    private AsyncRoundImageView avatarView;
    @ViewId(resName = "ytkcomment_rating_bar")
    private CommentRatingBar ratingBar;
    @ViewId(resName = "ytkcomment_reply_container")
    private LinearLayout replyContainer;


    public CommentScoreAdapterItem(Context context) {
        super(context);
    }

    public CommentScoreAdapterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentScoreAdapterItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupLayout(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Same steps as the base setupLayout, plus equal padding on all four sides.
        inflater.inflate(getLayoutId(), this);
        Injector.inject(this, this);
        setOrientation(VERTICAL);
        setPadding(DimenIds.padding, DimenIds.padding, DimenIds.padding, DimenIds.padding);
    }

    @Override
    public void applyTheme() {
        getThemePlugin().applyImageTheme(avatarView);
        getThemePlugin().applyTextColor(nameView, ColorIds.ytkcomment_text_005);
        getThemePlugin().applyTextColor(messageView, ColorIds.ytkcomment_text_004);
        getThemePlugin().applyTextColor(infoView, ColorIds.ytkcomment_text_006);
        getThemePlugin().applyBackgroundDrawable(replyContainer, DrawableIds6.ytkcomment_reply_background);
    }

    @Override
    public int getLayoutId() {
        return LayoutResourceIds.ytkcomment_adapter_score_item;
    }

    @Override
    public void bindMessage(String baseUrl, final Map<Integer, UserLevel> userLevelMap) {
        super.bindMessage(baseUrl, userLevelMap);
        // The score goes to the stars even when the message is empty and hidden.
        ratingBar.setRating(comment.getScore());
        List<Comment> replies = comment.getReplies();
        if (ArrayUtils.isCollectionEmpty(replies)) {
            replyContainer.setVisibility(View.GONE);
        } else {
            replyContainer.setVisibility(View.VISIBLE);
            // Clears replies from an earlier binding so a rebound row does not pile them up; with
            // two replies the container then holds spacer, reply, reply, spacer.
            replyContainer.removeAllViews();
            View startSpace = new View(getContext());
            replyContainer.addView(startSpace, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(5.0f)));
            for (Comment reply : replies) {
                // Each reply item is added before it is bound, and gets the same baseUrl and
                // userLevelMap as the parent row.
                CommentScoreAdapterBaseItem replyItem = new CommentAdapterReplyItem(getContext());
                replyContainer.addView(replyItem);
                replyItem.bindComment(baseUrl,  reply, userLevelMap);
            }
            View endSpace = new View(getContext());
            replyContainer.addView(endSpace, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(5.0f)));
        }
    }

    @Override
    public void bindUser(final String baseUrl, final Comment.InnerUser user, long createdTime,
                         Map<Integer, UserLevel> userLevelMap) {
        super.bindUser(baseUrl, user, createdTime, userLevelMap);

        String avatarId = user.getAvatarId();
        if (StringUtils.hasText(avatarId)) {
            avatarView.loadImage(ApeGalleryApi.getPublicImageUrl(avatarId, avatarSize, true), DrawableIds6.ape_icon_default_avatar);
        } else {
            // Without an avatar id, the current image task is cancelled before the default is set,
            // so a load started for the previous user of this row is not left running.
            avatarView.cancelCurrentTask();
            avatarView.setImageResource(DrawableIds6.ape_icon_default_avatar);
        }

        // Official users get no click listener, and one set by an earlier binding of this row is
        // cleared.
        if (!user.isOfficial()) {
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap logs an event under baseUrl and then opens the user's page built from
                    // their id.
                    CommentFrogLogger.getInstance().logEvent(baseUrl, null, 0, "ProductComments", "info");
                    ZebraActivityRouter.INSTANCE.routeSameUrl(CommentInfoHelper.getUserPageUrl(user.getUserId()), OpenFromParams.INNER_CALL);
                }
            };
            avatarView.setOnClickListener(clickListener);
            nameView.setOnClickListener(clickListener);
        } else {
            avatarView.setOnClickListener(null);
            nameView.setOnClickListener(null);
        }

        String schoolName = CommentInfoHelper.buildSchoolInfo(user.getSchoolPath(), user.getPhaseId(), user.getExamYear());
        String timeText = CommentInfoHelper.formatTime(createdTime);
        // The time comes first and the school name, when non-empty, follows after two spaces,
        // giving "timeText  schoolName"; with no school only the time shows.
        String info = timeText;
        if (!StringUtils.isEmpty(schoolName)) {
            info = info + "  " + schoolName;
        }
        infoView.setText(info);
    }
}
