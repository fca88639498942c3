/*
 * Contract between the teacher video presenter and its view. It defines integer state codes for
 * the video area: loading, playing, teacher not streaming, teacher stopped, no camera, server
 * down, camera closed and teacher presenting. The view can open or close the teacher video window
 * in the keynote zone or the teacher zone, and it also takes teacher info and volume. A
 * VideoConnector lets the view attach or detach the teacher's video View when a window opens or
 * closes.
 */
package com.vallenix.zebra.live.module.general.teachervideo;

import android.view.View;

import com.vallenix.zebra.live.common.mvp.IBaseP;
import com.vallenix.zebra.live.common.mvp.IBaseV;
import com.vallenix.zebra.live.engine.interfaces.ITeacherInfo;

/**
 * 老师视频的presenter 和 view的接口定义
 */

public interface LargeTeacherVideoContract {

    /**
     * 加载中
     */
    int LOADING = 100;
    /**
     * 播放中
     */
    int PLAYING = 101;
    /**
     * 老师未开始推流
     */
    int TEACHER_ABSENCE = 102;
    /**
     * 老师关推流
     */
    int TEACHER_LEAVED = 103;
    /**
     * 没有摄像头
     */
    int NO_CAMERA = 104;
    /**
     * 服务器离线
     */
    int SERVER_DOWN = 105;
    /**
     * 老师关摄像头
     */
    int CLOSE_CAMERA = 106;
    /**
     * 老师在互动
     */
    int IN_PRESENTATION = 110;

    interface IView extends IBaseV {

        void openKeynoteZoneVideoWindow(int position, VideoConnector<IView> videoConnector);

        void closeKeynoteZoneVideoWindow(VideoConnector<IView> videoConnector);

        void openTeacherZoneVideoWindow(int position, boolean isNeedRequest, VideoConnector<IView> videoConnector);

        void closeTeacherZoneVideoWindow(boolean isNeedRequest);

        void setTeacherInfo(ITeacherInfo teacherInfo);

        void updateVolume(int volume);

        boolean isShowTeacherZoneVideoWindow();

        void logRestoreVideoEvent();

        void logCloseVideoEvent();
    }

    interface IPresenter extends IBaseP<IView> {

    }

    /**
     * open receives both the view and the Android View that carries the teacher's video, while
     * close receives only the view, so the connector has to keep track of what it attached.
     */
    interface VideoConnector<VIEW extends IBaseV> {
        void open(VIEW view, View teacherVideoView);
        void close(VIEW view);
    }

}
