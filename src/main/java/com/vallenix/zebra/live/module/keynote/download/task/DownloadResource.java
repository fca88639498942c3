package com.vallenix.zebra.live.module.keynote.download.task;

/**
 * 可下载的资源的标志接口，后续继承这个接口作为需要下载的资源
 */
public interface DownloadResource{

}
