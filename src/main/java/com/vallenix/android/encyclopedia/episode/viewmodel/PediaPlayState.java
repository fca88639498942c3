/*
 * Five player states; nothing here enforces which transitions between them are allowed.
 */
package com.vallenix.android.encyclopedia.episode.viewmodel;

/**
 * @Description 播放器状态
 */
public enum PediaPlayState {

    Loading,
    Playing,
    Paused,
    Complete,
    Error

}
