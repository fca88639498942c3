/*
 * Sends web-app log events through an ICLogger. Each log method does nothing when the logger is
 * null. Otherwise it attaches episodeId and keynotePageIndex as extras, adds a WebAppLogData
 * payload turned into JSON with JsonDecoder.toJson, and logs at level i under a fixed event name.
 * The two download-failure methods attach only the payload, under a different key, and log at
 * level e. updateBaseInfo stores the context that every later call repeats. The enums nested here
 * list action paths, and WebAppLoadPeriod also keys the timers in WebAppTimeCostHelper.
 */
package com.vallenix.zebra.live.module.webapp.log;

import com.vallenix.zebra.live.frog.ICLogger;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Response;

import unnamed.JsonDecoder;

public class WebAppLogHelper {
    /**
     * Static, so setRoomMode changes it for every instance at once.
     */
    private static boolean isLiveCast;
    private ICLogger logger;
    /**
     * Stays 0 until updateBaseInfo is called, so earlier events are logged with episodeId 0 and
     * keynotePageIndex 0.
     */
    private int episodeId;
    private int keynotePageIndex;

    public WebAppLogHelper(ICLogger logger) {
        this.logger = logger;
    }

    public static void setRoomMode(String mode) {
        // A null mode throws NullPointerException here, before the switch runs. Any mode other
        // than "playback" or "livecast" leaves the flag as it was.
        Objects.requireNonNull(mode);
        switch (mode) {
            case "playback":
                isLiveCast = false;
                break;
            case "livecast":
                isLiveCast = true;
                break;
        }
    }

    public void logCreated(String content) {
        // A helper built with a null logger turns every log method into a no-op, and no payload is
        // serialized.
        if (logger == null) {
            return;
        }
        logger.extra("episodeId", episodeId)
                .extra("keynotePageIndex", keynotePageIndex)
                .extra("webAppLog", JsonDecoder.toJson(new WebAppLogData.LogCreated(content)))
                .i("logCreated");
    }

    public void logLifeCycle(String eventName) {
        if (logger == null) {
            return;
        }
        logger.extra("episodeId", episodeId)
                .extra("keynotePageIndex", keynotePageIndex)
                .extra("webAppLog", JsonDecoder.toJson(new WebAppLogData.LifeCircle(eventName)))
                .i("lifeCycle");
    }

    public void logErrorReason(String errType, String reason) {
        if (logger == null) {
            return;
        }
        logger.extra("episodeId", episodeId)
                .extra("keynotePageIndex", keynotePageIndex)
                .extra("webAppLog", JsonDecoder.toJson(new WebAppLogData.ErrorReason(errType, reason)))
                .i("errReason");
    }

    public void logBiz(String key) {
        if (logger == null) {
            return;
        }
        logger.extra("episodeId", episodeId)
                .extra("keynotePageIndex", keynotePageIndex)
                .extra("webAppLog", JsonDecoder.toJson(new WebAppLogData.Biz(key)))
                .i("biz");
    }

    public void logLoad(String url) {
        if (logger == null) {
            return;
        }
        logger.extra("episodeId", episodeId)
                .extra("keynotePageIndex", keynotePageIndex)
                .extra("webAppLog", JsonDecoder.toJson(new WebAppLogData.LoadUrl(url)))
                .i("load");
    }


    public void logDownloaded(WebAppLogData.DownloadType type, String url, boolean existed) {
        if (logger == null) {
            return;
        }
        // Any type other than APP gets the config payload. A null type also reaches the config
        // branch here, but then fails at type.getType() below.
        String webAppLog = type == WebAppLogData.DownloadType.APP ? JsonDecoder.toJson(new WebAppLogData.DownloadApp(url, existed)) : JsonDecoder.toJson(new WebAppLogData.DownloadConfig(url, existed));
        logger.extra("episodeId", episodeId)
                .extra("keynotePageIndex", keynotePageIndex)
                .extra("webAppLog", webAppLog)
                .i(type.getType() + "Downloaded");
    }

    /**
     * The payload constructor reads the response bodies, so an IOException from that read reaches
     * the caller and nothing is logged. When the logger is null, the bodies are left unread.
     */
    public void logDownloadResponseUnsuccessful(String url, String target, Response<ResponseBody> response) throws IOException {
        if (logger == null) {
            return;
        }
        // Unlike the success events, this one carries no episodeId or keynotePageIndex.
        logger.extra("webAppDownloadLog", JsonDecoder.toJson(new WebAppLogData.DownloadResponseUnsuccessful(url, target, response)))
                .e("downloadResponseUnsuccessful");
    }

    /**
     * The exception may be null. The payload then records empty strings for the exception text and
     * the stack trace.
     */
    public void logDownloadException(String url, String target, Exception e) {
        if (logger == null) {
            return;
        }
        logger.extra("webAppDownloadLog", JsonDecoder.toJson(new WebAppLogData.DownloadException(url, target, e)))
                .e("downloadException");
    }

    /**
     * Same payload choice as logDownloaded; only the event-name suffix differs, for example
     * "appDecompressed".
     */
    public void logDecompressed(WebAppLogData.DownloadType type, String url, boolean existed) {
        if (logger == null) {
            return;
        }
        String webAppLog = type == WebAppLogData.DownloadType.APP ? JsonDecoder.toJson(new WebAppLogData.DownloadApp(url, existed)) : JsonDecoder.toJson(new WebAppLogData.DownloadConfig(url, existed));
        logger.extra("episodeId", episodeId)
                .extra("keynotePageIndex", keynotePageIndex)
                .extra("webAppLog", webAppLog)
                .i(type.getType() + "Decompressed");
    }

    /**
     * Returns this so that a call such as updateBaseInfo(id, page).logLoad(url) sends the new
     * context right away. The values stay in place for every later event from this instance.
     */
    public WebAppLogHelper updateBaseInfo(int episodeId, int keynotePageIndex) {
        this.episodeId = episodeId;
        this.keynotePageIndex = keynotePageIndex;
        return this;
    }

    /**
     * JS 插件加载时间消耗
     */
    public enum WebAppLoadPeriod {
        APP_BOX_STATE_TO_LOAD("interaction/filePreparedTime"),
        LOAD_TO_JS_READY("interaction/webLoadedTime"),
        JS_READY_TO_READY("interaction/jsReadyToReadyTime"),
        APP_BOX_STATE_TO_READY("interaction/entireLoadTime");

        /**
         * A slash-separated action path for each period, fixed when the constant is created.
         */
        private String larkAction;

        WebAppLoadPeriod(String larkAction) {
            this.larkAction = larkAction;
        }
    }

    /**
     * 下载、解压用时
     */
    public enum WebAppDownloadTimeType {
        PREDOWNLOAD_FINISHED("interaction/predownload/finished"),
        PREDOWNLOAD_UNFINISHED("interaction/predownload/unfinished"),
        WEBAPP_DOWNLOAD_FINISHED("interaction/download/webApp/finished"),
        WEBAPP_DOWNLOAD_UNFINISHED("interaction/download/webApp/unfinished"),
        WEBAPP_CONFIG_DOWNLOAD_FINISHED("interaction/download/webAppConfig/finished"),
        WEBAPP_CONFIG_DOWNLOAD_UNFINISHED("interaction/download/webAppConfig/unfinished"),
        WEBAPP_DOWNLOAD_TIME("interaction/download/webApp"),
        WEBAPP_CONFIG_DOWNLOAD_TIME("interaction/download/webAppConfig"),
        WEBAPP_UNZIP_TIME("interaction/unzip/webApp"),
        WEBAPP_CONFIG_UNZIP_TIME("interaction/unzip/webAppConfig");

        /**
         * A slash-separated action path for each download, predownload or unzip measure, fixed
         * when the constant is created.
         */
        private String larkAction;

        WebAppDownloadTimeType(String larkAction) {
            this.larkAction = larkAction;
        }
    }
}
