/*
 * Decides whether the teacher's video track should be open, based on room-info and playing-state
 * user data, and keeps the view's loading, playing or hidden display in step. Each user-data
 * update and each matching keyframe goes through handlePlayVideoState. That method opens track
 * type 1 when the playing state is 100, and otherwise closes it and resets to UNKNOWN.
 * keyFrameReceived chooses between LOADING and PLAYING. It is cleared on error and on a fresh
 * open, and set only by a keyframe from the teacher. init must run before user data arrives, or
 * teacherId stays 0.
 */
package com.vallenix.zebra.live.module.playvideo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.data.IPlayingState;
import com.vallenix.zebra.live.engine.IVideoCtrl;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.common.PlayingState;
import com.vallenix.zebra.live.engine.interfaces.IRoomInfo;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;

import unnamed.AppUtils3;

/**
 *  处理老师外链视频和老师屏幕录制视频的互斥播放
 */
public class PlayVideoPresenter extends BaseP<PlayVideoContract.IView> implements PlayVideoContract.IPresenter, CornerStoneContract.IUserDataHandler
{
    private static final int MSG_LONDING_FRAME = 1;

    /**
     * 视频的播放状态
     */
    public enum FileVideoPlayStatus {
        INIT,//初始状态
        LOADING,
        PLAYING
    }

    /**
     * 视频的身份状态，即区分老师屏幕录制，和老师自行设置的外链视频
     */
    public enum VideoIdentity {
        UNKNOWN,
        PLAY_VIDEO,
        PLAY_SCREEN_RECORD;

        public static boolean isPlay(VideoIdentity videoIdentity) {
            return videoIdentity == PLAY_VIDEO || videoIdentity == PLAY_SCREEN_RECORD;
        }
    }

    private IRoomInfo roomInfo;

    /**
     * 视频控制器
     */
    private IVideoCtrl videoCtrl = (IVideoCtrl) AppUtils3.createProxy(IVideoCtrl.class);

    private int teacherId;

    /**
     * 视频loading消失
     */
    private boolean keyFrameReceived = false;
    private long lastKeyFrameReceivedTime = 0;
    private boolean notifyVideoRestart = false;
    /**
     * Starts as PLAY_VIDEO, so when the first playing state is 100 the already-playing branch runs
     * and opens without clearing keyFrameReceived.
     */
    private VideoIdentity videoIdentity = VideoIdentity.PLAY_VIDEO;

    private Handler timeHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public Class<PlayVideoContract.IView> getViewClass()
    {
        return PlayVideoContract.IView.class;
    }

    public void init(){
        teacherId = getRoomInterface().getRoomBundle().getTeacherId();
    }

    /**
     * 调用IVideoCtrl#closeVideo(int, int)
     * 出现异常的时候，需要把keyFrameReceived变量强制置为false
     */
    public void onError() {
        // Closes the track but leaves videoIdentity unchanged. The next update with state 100
        // reopens it through the same-identity path and shows LOADING until a new keyframe
        // arrives.
        videoCtrl.closeVideo(teacherId, getVideoTrackType());
        keyFrameReceived = false;
    }

    /**
     * 状态改变时调用IVideoCtrl#closeVideo(int, int)和IVideoCtrl#openVideo(int, int, View)
     *
     * @param userData {@link IUserData}
     */
    @Override
    public void onUserData(IUserData userData) {
        if(userData == null) {
            return;
        }
        switch (userData.getType()) {
            // Types 30003 and 40003 carry a full room-info object that replaces the cached one,
            // while 10002 carries only a playing state.
            case 30003:
            case 40003:
                roomInfo = (IRoomInfo) userData;
                break;
            case 10002:
                // Requires a room-info message to have arrived earlier, since roomInfo is
                // dereferenced here.
                roomInfo.setPlayingState((PlayingState) userData);
                break;
            default:
                // Other types return before updateVideoStatus, so they never affect the video.
                return;
        }
        updateVideoStatus();
    }

    /**
     * 关键帧到来返回的监听
     */
    public void onVideoKeyframeReceived(int fromId, int trackType) {
        // Keyframes from other users or on other track types are ignored.
        if (fromId == teacherId && getVideoTrackType() == trackType) {
            keyFrameReceived = true;
            lastKeyFrameReceivedTime = System.currentTimeMillis();
            updateVideoStatus();
        }
    }

    public void onVideoLoadingStatus(){
        // Only in UNKNOWN does this clear the keyframe flag and re-evaluate. While a video is open
        // it does nothing.
        switch (videoIdentity) {
            case UNKNOWN:
                keyFrameReceived = false;
                updateVideoStatus();
                break;
            default:
                break;
        }
    }

    public void setVideoCtrl(IVideoCtrl videoCtrl) {
        this.videoCtrl = videoCtrl;
    }

    private boolean handlePlayVideoState(IRoomInfo roomInfo) {
        // Without room info or a playing state nothing changes, not even the view.
        if (roomInfo == null || roomInfo.getPlayingState() == null) {
            return false;
        }
        IPlayingState playingState = roomInfo.getPlayingState();
        if (playingState.getState() == 100) {
            // When already playing, it closes first only if the identity changed, then opens
            // again. As a result openVideo runs on every update with state 100, not just on the
            // transition.
            if (VideoIdentity.isPlay(videoIdentity)) {
                VideoIdentity newPlayIdentity = getPlayIdentity(playingState);
                if (videoIdentity != newPlayIdentity) {
                    videoCtrl.closeVideo(teacherId, getVideoTrackType());
                    videoIdentity = newPlayIdentity;
                }
                videoCtrl.openVideo(teacherId, getVideoTrackType(), getV().getVideoViewContainer(videoIdentity));
            } else {
                // Coming from UNKNOWN, the flag is cleared so the view shows LOADING until a
                // keyframe for this new open arrives.
                keyFrameReceived = false;
                videoIdentity = getPlayIdentity(playingState);
                videoCtrl.openVideo(teacherId, getVideoTrackType(), getV().getVideoViewContainer(videoIdentity));
            }
            // For example, state 100 with no keyframe yet gives LOADING, with the spinner shown
            // and the container at 4 by 3. A later keyframe runs this again and gives PLAYING.
            getV().updateFileVideoView(keyFrameReceived?FileVideoPlayStatus.PLAYING:FileVideoPlayStatus.LOADING, true);
            return true;
        } else if (VideoIdentity.isPlay(videoIdentity) && playingState.getState() != 100) {
            videoCtrl.closeVideo(teacherId, getVideoTrackType());
            keyFrameReceived = false;
        }
        videoIdentity = VideoIdentity.UNKNOWN;
        getV().updateFileVideoView(FileVideoPlayStatus.INIT, true);
        return false;
    }

    private void updateVideoStatus(){
        handlePlayVideoState(roomInfo);
    }

    /**
     * Always returns PLAY_VIDEO whatever the playing state, so the identity-change close above
     * never fires between two playing states.
     */
    private VideoIdentity getPlayIdentity(@NonNull IPlayingState playingState) {
        return VideoIdentity.PLAY_VIDEO;
    }

    /**
     * Fixed track type 1, used for opening, for closing and for matching keyframes.
     */
    private int getVideoTrackType() {
        return 1;
    }

    private void mockHandlePlayVideo(){
        videoCtrl.openVideo(teacherId, getVideoTrackType(), getV().getVideoViewContainer(videoIdentity));
        getV().updateFileVideoView(FileVideoPlayStatus.PLAYING, true);
    }

    @Override
    public void handleMessage(Message message) {

    }

}
