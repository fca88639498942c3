/*
 * Payload classes that WebAppLogHelper turns into JSON for its log events. Each class keeps its
 * data in private fields that are set only through its constructor. Load, lifecycle, business and
 * download-success events use the plain classes. Download failures extend BaseDownloadError, so
 * every failure payload carries an errorType string taken from DownloadErrorType, either
 * "response" or "exception". DownloadType picks the app or config payload and gives the prefix of
 * the event name.
 */
package com.vallenix.zebra.live.module.webapp.log;

import android.util.Log;

import com.vallenix.zebra.live.common.data.BaseData;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class WebAppLogData {
    /** 打点数据模型 */
    public static class LogCreated extends BaseData {
        private String content;

        public LogCreated(String content) {
            this.content = content;
        }
    }

    public static class LifeCircle extends BaseData {
        private String eventName;

        public LifeCircle(String eventName) {
            this.eventName = eventName;
        }
    }

    public static class ErrorReason extends BaseData {
        private String errType;
        private String reason;

        public ErrorReason(String errType, String reason) {
            this.errType = errType;
            this.reason = reason;
        }
    }

    public static class Biz extends BaseData {
        private String key;

        public Biz(String key) {
            this.key = key;
        }
    }

    public static class LoadUrl extends BaseData {
        private String url;

        public LoadUrl(String url) {
            this.url = url;
        }
    }

    public static class DownloadApp extends BaseData {
        private String appUrl;
        private boolean existed;

        public DownloadApp(String appUrl, boolean existed) {
            this.appUrl = appUrl;
            this.existed = existed;
        }
    }

    public static class DownloadConfig extends BaseData {
        private String configUrl;
        private boolean existed;

        public DownloadConfig(String configUrl, boolean existed) {
            this.configUrl = configUrl;
            this.existed = existed;
        }
    }

    /**
     * Parent of both download-failure payloads; each subclass constructor sets errorType before
     * filling its own fields.
     */
    public static class BaseDownloadError extends BaseData {
        public String errorType;
    }

    public static class DownloadResponseUnsuccessful extends BaseDownloadError {
        private String url;
        private String target;
        private int code;
        private String body;
        private String errorBody;
        public DownloadResponseUnsuccessful(String url, String target, Response<ResponseBody> response) throws IOException {
            // The private desc of the enum can be read here because both types are nested in the
            // same top-level class.
            errorType = DownloadErrorType.RESPONSE.desc;
            this.url = url;
            this.target = target;
            this.code = response.code();
            // string() reads the OkHttp body to its end, so the caller can't read it again
            // afterwards. An IOException from the read leaves the constructor, and no payload is
            // built.
            this.body = response.body() != null ? response.body().string() : null;
            // A failed Retrofit response usually carries its payload in errorBody() rather than
            // body(), so both are captured and either may be null.
            this.errorBody = response.errorBody() != null ? response.errorBody().string() : null;
        }
    }

    public static class DownloadException extends BaseDownloadError {
        private String url;
        private String target;
        private String exception;
        private String stacktrace;

        public DownloadException(String url, String target, Exception e) {
            errorType = DownloadErrorType.EXCEPTION.desc;
            this.url = url;
            this.target = target;
            // A null exception gives an empty string here, and Android's Log.getStackTraceString
            // also returns "" for null.
            this.exception = e != null ? e.toString() : "";
            this.stacktrace = Log.getStackTraceString(e);
        }
    }

    public enum DownloadErrorType {
        RESPONSE("response"),
        EXCEPTION("exception");

        /**
         * Only the two download-error constructors above read this value, as their errorType.
         */
        private String desc;
        DownloadErrorType(String desc) {
            this.desc = desc;
        }
    }

    public enum DownloadType {
        APP("app"),
        CONFIG("config");

        /**
         * WebAppLogHelper joins this value with a suffix to name its events, so APP gives
         * "appDownloaded" or "appDecompressed".
         */
        public String type;
        DownloadType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
