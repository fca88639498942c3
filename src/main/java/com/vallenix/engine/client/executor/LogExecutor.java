package com.vallenix.engine.client.executor;

import com.vallenix.engine.common.LogToClogCallback;
import com.vallenix.engine.common.LogToLocalCallback;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Writes the engine's log entries, one line each, to engine.log in the local log directory on a
 * single background thread, and hands each entry to the registered clog callback.
 */
public class LogExecutor {

    /**
     * One log entry: url is the tag it was logged under, values its fields.
     */
    public static class CLogData {
        public final String url;
        public final Map<String, String> values;

        public CLogData(String url, Map<String, String> values) {
            this.url = url;
            this.values = values;
        }
    }

    private final ExecutorService thread = Executors.newSingleThreadExecutor();
    private volatile LogToClogCallback clogCallback;
    private volatile LogToLocalCallback localLogCallback;
    private volatile File logFile;
    private volatile String appVersion;
    private volatile int productId;

    public void registerClogCallback(LogToClogCallback callback) {
        clogCallback = callback;
    }

    public void registerLocalLogCallback(LogToLocalCallback callback) {
        localLogCallback = callback;
    }

    public void start(File localLogDir) {
        logFile = new File(localLogDir, "engine.log");
    }

    /** The app version and product written with every entry from now on. */
    public void updateConfig(String appVersion, int productId) {
        this.appVersion = appVersion;
        this.productId = productId;
    }

    /** Records the engine parameters now in force as an entry of their own. */
    public void updateEngineParams(String engineParams) {
        log("engine_params", Collections.singletonMap("params", engineParams));
    }

    public void log(String tag, Map<String, String> values) {
        final String version = appVersion;
        final int product = productId;
        thread.execute(() -> {
            File file = logFile;
            if (file != null) {
                file.getParentFile().mkdirs();
                try (Writer writer = new FileWriter(file, true)) {
                    writer.write(tag + " " + values + " app=" + version + " product=" + product + "\n");
                } catch (IOException ignored) {
                }
            }
            LogToClogCallback callback = clogCallback;
            if (callback != null) {
                callback.onLogMessage(new CLogData(tag, values));
            }
        });
    }
}
