/*
 * Android view side of the play-video module, built around a container that holds one child from
 * the layout. When a render surface is requested, a renderer is created on demand and inserted at
 * index 0, ahead of that child. The presenter gets the surface through getVideoViewContainer and
 * drives visibility and size through updateFileVideoView. On INIT the cached renderer is cleared
 * and removed, so the next request builds a fresh one. setup must run first, because every other
 * method uses the container and loading views it finds.
 */
package com.vallenix.zebra.live.module.playvideo;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.engine.sdk.api.VideoRenderConfig;
import com.vallenix.engine.sdk.api.VideoRenderViewFactory;
import com.vallenix.zebra.live.R;
import com.vallenix.zebra.live.common.util.TimeUtils;
import com.vallenix.zebra.live.frog.IFrogLogger;
import com.vallenix.zebra.live.ui.utils.LiveLangUtils;

import org.webrtc.TextureViewRenderer;

import unnamed.AppContextProvider;
import unnamed.ToastThrottler;

public class PlayVideoModuleView implements PlayVideoContract.IView
{
    /**
     * 室内视频播放容器
     */
    private ViewGroup fileVideoContainer;
    /**
     * 视频加载中图标
     */
    private View fileVideoPlayLoading;

    private boolean isShowVideoLoadingTip = false;

    private IFrogLogger logger;
    private int lastVideoOpenTime = 0;

    private void closeVideoCache()
    {
        View videoView = getFileVideoView();
        if(videoView instanceof TextureViewRenderer){
            ((TextureViewRenderer) videoView).clearImage();
        }
        // With more than one child, index 0 is the renderer added by getFileVideoView. Removing it
        // forces a new renderer on the next request.
        if(fileVideoContainer.getChildCount() > 1){
            int cacheViewIndex = 0;
            fileVideoContainer.removeViewAt(cacheViewIndex);
        }
    }

    private View getFileVideoView(){
        View videoView;
        // A count of one means only the layout's own child is present. A rectangle renderer is
        // then created and put at index 0, so it draws behind that child.
        if(fileVideoContainer.getChildCount() == 1){
            videoView = VideoRenderViewFactory.CreateRenderer(fileVideoContainer.getContext(),  new VideoRenderConfig.Build().createRectangleRenderer());
            fileVideoContainer.addView(videoView, 0);
        }else{
            videoView = fileVideoContainer.getChildAt(0);
        }
        return videoView;
    }

    @Override
    public View getVideoViewContainer(PlayVideoPresenter.VideoIdentity videoIdentity)
    {
        return getFileVideoView();
    }

    /**
     * @return 返回可视状态的视频窗口
     */
    public View getVisibleVideoView() {
        // Returns null while the container is hidden or the loading view is showing. Otherwise it
        // may create a renderer as a side effect.
        if (fileVideoContainer.getVisibility() == View.VISIBLE && fileVideoPlayLoading.getVisibility() != View.VISIBLE) {
            return getFileVideoView();
        }
        return null;
    }

    public void setOffline(boolean isOffline){
    }

    public void setLogger(IFrogLogger logger) {
        this.logger = logger;
    }

    @Override
    public void setup(View videoContainer)
    {
        this.fileVideoContainer = videoContainer.findViewById(R.id.live_file_video_play_container);
        this.fileVideoPlayLoading = videoContainer.findViewById(R.id.live_video_play_loading);
    }

    @Override
    public void showVideoToast(){
        //室内视频正在播放
        String msgText = LiveLangUtils.getString(R.string.conanlive_live_teacher_play_video);
        ToastThrottler.showToastOnce(AppContextProvider.context,msgText);
    }

    @Override
    public void updateFileVideoView(PlayVideoPresenter.FileVideoPlayStatus status, boolean isRefresh)
    {
        //老师切换关闭外部文档播放的时候
        if(!isRefresh){
            // A non-refresh call hides the container whatever the status, and leaves the loading
            // view and the size untouched.
            this.fileVideoContainer.setVisibility(View.GONE);
            return;
        }
        // INIT hides the container, while LOADING and PLAYING show it.
        this.fileVideoContainer.setVisibility((status == PlayVideoPresenter.FileVideoPlayStatus.INIT) ? View.GONE : View.VISIBLE);

        if (status == PlayVideoPresenter.FileVideoPlayStatus.INIT) {
            closeVideoCache();
        }

        if(status == PlayVideoPresenter.FileVideoPlayStatus.LOADING){
            fileVideoPlayLoading.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams fileVideoViewLayoutParams = this.fileVideoContainer.getLayoutParams();
            // While loading, the container shrinks to 4 by 3 pixels, so the renderer stays
            // attached but barely visible next to the loading view. PLAYING and INIT go to the
            // else branch and restore MATCH_PARENT.
            fileVideoViewLayoutParams.width = 4;
            fileVideoViewLayoutParams.height = 3;
            this.fileVideoContainer.setLayoutParams(fileVideoViewLayoutParams);
        }else{
            fileVideoPlayLoading.setVisibility(View.GONE);
            ViewGroup.LayoutParams fileVideoViewLayoutParams = this.fileVideoContainer.getLayoutParams();
            fileVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            fileVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            this.fileVideoContainer.setLayoutParams(fileVideoViewLayoutParams);
        }
    }

    /**
     * Logs a webcamDuration event with the seconds since lastVideoOpenTime, then resets the time
     * to zero so each opening is logged once. A zero time means there is nothing to log, and a
     * missing logger only resets the time.
     */
    public void videoCloseLogger(int episodeId) {
        if (lastVideoOpenTime == 0) {
            return;
        }
        if (logger == null) {
            lastVideoOpenTime = 0;
            return;
        }
        logger.extra_2("episodeId", episodeId)
                .extra_2("duration", TimeUtils.getDurationInSec(lastVideoOpenTime))
                .logEvent("webcamDuration");
        lastVideoOpenTime = 0;
    }
}
