/*
 * MVP contract for the video-playing module. The presenter decides the play state, and the view
 * supplies render surfaces and shows loading, playing or hidden status.
 */
package com.vallenix.zebra.live.module.playvideo;

import android.view.View;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;

public interface PlayVideoContract
{
    interface IPresenter extends IBaseP<IView>
    {
    }

    interface IView extends IBaseV
    {
        /**
         * 根据{@link PlayVideoPresenter.VideoIdentity} 返回获取不同播放
         */
        View getVideoViewContainer(final PlayVideoPresenter.VideoIdentity videoIdentity);

        /**
         * Implementations such as PlayVideoModuleView look up their child views here, so it must
         * run before the other view methods.
         */
        void setup(View videoContainer);

        /**
         * 显示提示框，视频正在播放中
         */
        void showVideoToast();

        /**
         * 更新视频页面的状态（播放、loading、空白）
         * @param status 视频播放状态
         * @param isRefresh 是否刷新
         */
        void updateFileVideoView(final PlayVideoPresenter.FileVideoPlayStatus status, final boolean isRefresh);
    }
}
