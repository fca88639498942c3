/*
 * Lists four upload file categories: normal, audio, image and video.
 */
package com.zebra.service.uploader;

public enum FileType {
    NORMAL_FILE,
    AUDIO_FILE,
    IMAGE_FILE,
    VIDEO_FILE
}
