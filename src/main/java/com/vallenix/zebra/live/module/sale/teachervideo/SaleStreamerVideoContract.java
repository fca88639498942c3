/*
 * Pairs the presenter and view of the streamer video module. The presenter takes subscribe and
 * unsubscribe requests. The view offers status switches, background and countdown updates, and a
 * slot for the teacher's video renderer.
 */
package com.vallenix.zebra.live.module.sale.teachervideo;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

import org.jetbrains.annotations.NotNull;
import org.webrtc.TextureViewRenderer;

public interface SaleStreamerVideoContract {
    interface IPresenter extends IBaseP<IView> {
        void confirmSubscribe();
        void cancelSubscribe();
    }
    interface IView extends IBaseV {
        void updateBgImageWithUrl(@NotNull String url);

        /**
         * The value is in whole seconds.
         */
        void updateRemainingTime(long remainingTimeInSecond);

        void updateSubscribeView(boolean isSubscribed);

        void notifySaleEnd();

        void setVideoClosed();

        void setMantleGone();

        void setStatusStartSoon();

        void setStatusCountingDown();

        void setStatusPlaying();

        void setStatusFailed();

        void setInnerVideoView(@NotNull TextureViewRenderer teacherVideoView);
    }
}
