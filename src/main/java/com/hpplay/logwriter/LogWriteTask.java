/*
 * Buffers log text as byte arrays in two queues, one for app logs and one for system logs, and
 * counts each queue's pending bytes. A background thread sleeps on writeCondition. When woken, it
 * drains each queue that has reached MAX_FILE_SIZE to files through LogFileWriter; during a flush
 * it drains both queues. flush() raises the flushing flag, wakes the writer and blocks on
 * flushCondition until the writer clears the flag. flushWithCallback raises the flag and returns
 * at once, and the listener is later called on the writer thread. startTask starts the thread
 * once, and stopTask requests a flush, interrupts the thread, closes the files and empties both
 * queues.
 */
package com.hpplay.logwriter;

import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class LogWriteTask extends Thread {
    private static String logTag = "LogWriteTask";
    /**
     * Each queue's byte counter is compared with this value, and the append that reaches it wakes
     * the writer.
     */
    public static final long MAX_FILE_SIZE = 512000; // 默认日志大小最大500K
    // 数据缓存等待区
    private LogFileWriter fileWriter;
    /**
     * Points at whichever queue writeToFile is draining, and is null between drains.
     */
    private ConcurrentLinkedQueue<byte[]> pendingQueue;
    private final ConcurrentLinkedQueue<byte[]> appQueue = new ConcurrentLinkedQueue<byte[]>();
    private final ConcurrentLinkedQueue<byte[]> systemQueue = new ConcurrentLinkedQueue<byte[]>();

    // 缓存等待区日志大小
    private volatile long appBytes = 0;
    private volatile long systemBytes = 0;

    private String logDir;
    /**
     * True from a flush request until the writer has drained both queues. It forces a drain
     * regardless of size and turns a second request into a no-op.
     */
    private AtomicBoolean flushing = new AtomicBoolean(false);
    /**
     * The writer holds writeLock for a whole wake-and-drain cycle. flushLock only pairs with
     * flushCondition for flush completion.
     */
    private final ReentrantLock writeLock = new ReentrantLock();
    private final ReentrantLock flushLock = new ReentrantLock();
    private Condition writeCondition = writeLock.newCondition();
    private Condition flushCondition = flushLock.newCondition();
    private ILogcatCollect processor;
    /**
     * Set only by flushWithCallback. When set, it is invoked on the writer thread at the end of
     * that flush.
     */
    private LogCompleteListener completeListener;

    /**
     * 缓存等待区日志是否已经超过设定值
     */
    private boolean isAppOverLimit() {
        return appBytes >= MAX_FILE_SIZE;
    }

    private boolean isSystemOverLimit() {
        return systemBytes >= MAX_FILE_SIZE;
    }

    /**
     * Called after the flushing flag is cleared. Taking flushLock waits out a caller that has seen
     * the flag set but not yet entered await(), so the signal is not lost.
     */
    private void signalFlushDone() {
        flushLock.lock();
        flushCondition.signal();
        flushLock.unlock();
    }

    /**
     * Signals only when no thread holds writeLock. While the writer holds it mid-drain, the signal
     * is skipped.
     */
    private void signalWriter() {
        if (!writeLock.isLocked()) {
            writeLock.lock();
            writeCondition.signal();
            writeLock.unlock();
        }
    }

    /**
     * Ignored if the thread is already alive or the directory is empty. The collector is started
     * only for the two logcat modes, so MODE_PLAIN relies on callers appending lines.
     */
    public synchronized void startTask(String logDir, int mode, ILogcatCollect processor) {
        if (isAlive() || TextUtils.isEmpty(logDir))
            return;
        this.processor = processor;
        this.logDir = logDir;
        this.start();
        if (mode == LogWriter.MODE_LOGCAT || mode == LogWriter.MODE_LOGCAT_ALL) {
            if (processor != null)
                processor.start();
        }
    }


    public void appendAppLog(String log) {
        try {
            // Encodes with the platform default charset, which matches the default used by new
            // String in writeToFile.
            byte[] logData = log.getBytes();
            if (logData != null) {
                appQueue.add(logData);
                // Counts encoded bytes, so a 100-byte line adds 100. The writer resets the counter
                // to 0 after a drain instead of decrementing it per item.
                appBytes += logData.length;
                // 若当前缓冲区内的日志大小超过设定值，则通知写线程写入文件
                if (isAppOverLimit()) {
                    signalWriter();
                }
            }
        } catch (Exception e) {
            ErrorLog.log(logTag, e);
        }
    }

    public void appendSystemLog(String log) {
        try {
            byte[] logData = log.getBytes();
            if (logData != null) {
                systemQueue.add(logData);
                systemBytes += logData.length;
                // 若当前缓冲区内的日志大小超过设定值，则通知写线程写入文件
                if (isSystemOverLimit()) {
                    signalWriter();
                }
            }
        } catch (Exception e) {
            ErrorLog.log(logTag, e);
        }
    }

    /**
     * The flush request only sets the flag and signals, and the interrupt follows immediately, so
     * the writer may stop before draining.
     */
    public void stopTask() {
        flushWithCallback(null); // 通知写数据结束
        interrupt(); // 通知停止工作
        if (processor != null)
            processor.stop();
        if (fileWriter != null) {
            fileWriter.closeAll();
            fileWriter = null;
        }
        try {
            appQueue.clear();
            appBytes = 0;
            systemQueue.clear();
            systemBytes = 0;
        } catch (Exception e) {
            ErrorLog.log(logTag, e);
        }
    }


    @Override
    public void run() {
        // Thread.run with no Runnable does nothing, so this call has no effect.
        super.run();
        while (!isInterrupted()) {
            try {
                // 等待要保存的数据
                writeLock.lock();
                Log.i(logTag, "++++start waite wake++++++");
                // await releases writeLock while sleeping. An interrupt here throws
                // InterruptedException and ends the loop.
                writeCondition.await();
                // 超过最大存储上限 或者是外部发出了需要存储数据通知
                if (isAppOverLimit() || flushing.get()) {
                    writeToFile(false);
                    appBytes = 0;
                }
                if (isSystemOverLimit() || flushing.get()) {
                    writeToFile(true);
                    systemBytes = 0;
                }
                // 结束通知
                if (completeListener != null && flushing.get()) {
                    completeListener.onCompleted();
                    flushing.set(false);
                    signalFlushDone();
                } else if (flushing.get()) {
                    flushing.set(false);
                    signalFlushDone();
                }
                writeLock.unlock();
            } catch (InterruptedException e) {
                break;  // 中断了等待跳出循环
            }
        }
    }

    /**
     * Returns without waiting if another thread holds flushLock.
     */
    private void awaitFlushDone() throws InterruptedException {
        if (!flushLock.isLocked()) {
            flushLock.lock();
            // The writer clears the flag before it signals, so a flush that finished before this
            // point is not waited for.
            while (flushing.get()) {
                flushCondition.await();
            }
            flushLock.unlock();
        }
    }

    public void flush() {
        // With both queues empty it returns at once and leaves the flag untouched.
        if (systemQueue.size() > 0 || appQueue.size() > 0) {
            try {
                Log.i(logTag, "++++start flush++++++" + flushing.get());
                // getAndSet lets only the first caller signal and wait. A concurrent caller logs
                // and returns without waiting.
                if (!flushing.getAndSet(true)) {
                    signalWriter();
                    awaitFlushDone();
                    Log.i(logTag, "++++flushLogWriter++++++");
                } else {
                    Log.i(logTag, "++++is flushing ++++++");
                }
            } catch (Exception e) {
                ErrorLog.log(logTag, e);
            }
        }
    }

    public String getLogDir() {
        return logDir;
    }

    // 通知写数据结束
    public void flushWithCallback(LogCompleteListener listener) {
        try {
            // If a flush is already in progress, this listener is not stored and will not be
            // called.
            if (!flushing.getAndSet(true)) {
                completeListener = listener;
                signalWriter();
            }
        } catch (Exception e) {
            ErrorLog.log(logTag, e);
        }
    }

    // 数据写入本地记录
    private void writeToFile(boolean needSystemLogForce) {
        try {
            Log.i(logTag, "++++writeToLocalFile++++++" + needSystemLogForce);
            if (fileWriter == null) {
                fileWriter = new LogFileWriter();
                if (!fileWriter.initDirs(logDir)) {
                    Log.i(logTag, "++++log dir crate failed ++++++");
                    return;
                }
            }
            fileWriter.switchFile(needSystemLogForce, flushing.get());
            if (needSystemLogForce) {
                pendingQueue = systemQueue;
                Log.i(logTag, " system log size :" + systemQueue.size());
            } else {
                pendingQueue = appQueue;
                Log.i(logTag, " App log size :" + appQueue.size());
            }
            // The size is taken once, so lines appended during the drain stay queued for the next
            // round.
            int logSize = pendingQueue.size();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < logSize; i++) {
                if (i % 50 == 0 && i > 0) {
                    fileWriter.write(builder.toString().getBytes(), needSystemLogForce);
                    builder = new StringBuilder();
                }
                builder.append(new String(pendingQueue.poll()));
                builder.append("\n");
            }
            fileWriter.write(builder.toString().getBytes(), needSystemLogForce);
            // The file writer is flushed only when a flush was requested, not on size-triggered
            // drains.
            if (flushing.get()) {
                fileWriter.flush(needSystemLogForce);
            }
            pendingQueue = null;
            Log.i(logTag, "++++write log to local complete ++++++");
        } catch (Exception e) {
            ErrorLog.log(logTag, e);
        }
    }

    // 数据写入本地记录
    public void logToFile(String num) {
        // Delegates straight to LogSink with the current directory, bypassing the queues.
        LogSink.write(logDir, num);
    }

}
