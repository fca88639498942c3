/*
 * Read-only accessors for playback status and type codes, a teacher-camera flag and progress.
 */
package com.vallenix.zebra.live.data;

/**
 * 表示当前播放信息
 */
public interface IPlayingState {
    int getState();
    int getPlayingType();
    boolean getAllowPlayTeacherCamera();

    long getProgress();
}
