/*
 * Contract for a Facebook share helper: a pending-action kind, a result callback and cleanup.
 */
package com.vallenix.android.zebraenglish.share.fb;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public interface IFacebookShare {

    /**
     * 任务状态枚举
     */
    enum PendingAction {
        /**
         * NONE means no share is waiting, and the other values name the content type to post.
         */
        NONE,
        POST_LINK,
        POST_PHOTO,
        POST_VIDEO,
        POST_MEDIA
    }

    void onDestroy();

    /**
     * The callback receives Unit, so it signals completion only and carries no share data.
     */
    void setCallback(@Nullable Function1<? super Unit, Unit> result);
}
