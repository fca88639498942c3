/*
 * Keeps the logging state in static volatile fields that any thread may set. Each d, i, w or e
 * call ends in log, which prints to logcat at once and, after start, builds a field map from the
 * current state and queues it on the executor.
 */
package com.vallenix.engine.common;

import android.util.Log;

import com.vallenix.engine.client.executor.LogExecutor;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The engine's log: each line goes to logcat and, once started, to the log executor together with
 * the sdk version, the user id and the current episode.
 */
public final class Logger {
    private static volatile LogExecutor executor;
    private static volatile String sdkVersion = "";
    private static volatile int userId;
    private static volatile String episodeType;
    private static volatile long episodeId;

    private Logger() {
    }

    public static void start(LogExecutor logExecutor, File localLogDir) {
        // The executor gets its log file before it is published, so no entry queued through Logger
        // reaches it while its file is still unset.
        logExecutor.start(localLogDir);
        executor = logExecutor;
    }

    public static void setSdkVersion(String version) {
        sdkVersion = version;
    }

    public static void setUserId(int id) {
        userId = id;
    }

    public static void addEpisodeId(String type, long id) {
        episodeType = type;
        episodeId = id;
    }

    public static void removeEpisodeId() {
        episodeType = null;
        episodeId = 0L;
    }

    public static void d(String tag, String msg) {
        log(Log.DEBUG, "DEBUG", tag, msg);
    }

    public static void i(String tag, String msg) {
        log(Log.INFO, "INFO", tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, "WARNING", tag, msg);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, "ERROR", tag, msg);
    }

    public static void e(String tag, Throwable throwable, String msg) {
        logError(tag, msg, throwable);
    }

    /**
     * Logged at ERROR level, with the stack trace on the lines after the message.
     */
    public static void logError(String tag, String msg, Throwable throwable) {
        e(tag, msg + "\n" + Log.getStackTraceString(throwable));
    }

    private static void log(int priority, String level, String tag, String msg) {
        Log.println(priority, tag, String.valueOf(msg));
        LogExecutor logExecutor = executor;
        if (logExecutor == null) {
            return;
        }
        // Insertion order is kept, so the fields print as level, message, sdkVersion, userId,
        // episode in the written line.
        Map<String, String> values = new LinkedHashMap<>();
        values.put("level", level);
        values.put("message", String.valueOf(msg));
        values.put("sdkVersion", sdkVersion);
        values.put("userId", String.valueOf(userId));
        String type = episodeType;
        // The episode field appears only between addEpisodeId and removeEpisodeId, as type:id;
        // addEpisodeId("lesson", 42) gives lesson:42.
        if (type != null) {
            values.put("episode", type + ":" + episodeId);
        }
        logExecutor.log(tag, values);
    }
}
