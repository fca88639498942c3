/*
 * Declares the share-agent contract: a set of share modes, a reset call, and methods that share to
 * WeChat chat or timeline from an activity, either as an image or not.
 */
package com.zebra.service.share;

import com.zebra.android.common.base.YtkActivity;

import org.jetbrains.annotations.NotNull;

public interface IShareAgent {

    enum ShareMode{
        WECHAT,
        WECHAT_TIMELINE,
        SAVE_IMAGE,
        DELETE_IMAGE,
        UNINTERESTED_IMAGE,
        CONTENT_FEEDBACK_IMAGE,
        OTHER
    }

    void reset();

    void shareToWeChat(@NotNull YtkActivity activity, boolean isImageType);

    void shareToWeChatTimeline(@NotNull YtkActivity activity, boolean isImageType);
}
