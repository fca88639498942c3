package com.vallenix.android.encyclopedia.episode.viewmodel;

/**
 * Unity 课程加载及下载所处的阶段 <br>
 */
public enum Phase {
    /**
     * The three LOAD_ phases cover loading; the two DOWNLOAD_ phases cover fetching the container
     * and the model files.
     */
    LOAD_UNITY,        // 正在加载Unity
    LOAD_SCENE,        // 正在加载Scene
    LOAD_MODELS,       // 正在加载Models

    DOWNLOAD_CONTAINER,// 正在下载容器
    DOWNLOAD_MODELS    // 正在下载模型文件
}
