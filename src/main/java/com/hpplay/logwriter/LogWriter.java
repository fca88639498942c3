/*
 * A lazily created process-wide singleton that forwards every call to one LogWriteTask. Before
 * start has created a task, calls do nothing, isRunning returns false and getLogDir returns an
 * empty string.
 */
package com.hpplay.logwriter;

public class LogWriter {
    private static final String LOG_TAG = "hpplay-java:LW";

    public static final int MODE_PLAIN = 1;
    public static final int MODE_LOGCAT = 2;
    public static final int MODE_LOGCAT_ALL = 100;

    /**
     * volatile makes double-checked locking in getInstance publish a fully constructed instance.
     */
    private static volatile LogWriter instance;
    private LogWriteTask task;

    public static LogWriter getInstance() {
        if (instance == null) {
            synchronized (LogWriter.class) {
                if (instance == null) {
                    instance = new LogWriter();
                }
            }
        }
        return instance;
    }


    /**
     * 开始写日志到本地
     */
    public void start(String logDir, ILogcatCollect processor) {
        // The default mode is MODE_LOGCAT_ALL, so a non-null collector is started.
        start(logDir, LogWriter.MODE_LOGCAT_ALL, processor);
    }

    public void writeSystemLog(String line) {
        if (task != null)
            task.appendSystemLog(line);
        return;
    }

    public boolean isRunning() {
        if (task != null) {
            // Reports whether the writer thread is still alive, not whether logging was requested.
            return task.isAlive();
        }
        return false;
    }

    /**
     * 停止写日志到本地
     */
    public void stop() {
        if (task != null) {
            task.stopTask();
        }
        return;
    }


    /**
     * 开始写日志到本地
     */
    public void start(String logDir, int mode, ILogcatCollect processor) {
        // A new task is created only when none exists or the current one reports interrupted.
        // Otherwise the call is ignored, even with a different directory or mode.
        if (task == null || task.isInterrupted()) {
            task = new LogWriteTask();
            task.startTask(logDir, mode, processor);
        }
        return;
    }


    public String getLogDir() {
        if (task != null) {
            String dir = task.getLogDir();
            if (dir != null) {
                return dir;
            }
        }
        // Returns an empty string when there is no task or the task has no directory.
        return "";
    }

    // 通知写数据结束
    public void flushWithCallback(LogCompleteListener listener) {
        if (task != null) {
            task.flushWithCallback(listener);
        }
        return;
    }

    //冲刷数据到文件
    public void flush() {
        if (task != null) {
            task.flush();
        }
        return;
    }

    public void writeAppLog(String log) {
        if (task != null)
            task.appendAppLog(log);
    }

    /**
     * 写文件到当前日志目录
     */
    public void logToFile(String num) {
        if (task != null) {
            task.logToFile(num);
        }
        return;
    }
}
