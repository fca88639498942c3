/*
 * Checks LogWriteTask's flush when the writer thread finishes before the flushing caller reaches
 * the lock. Private fields are reached by reflection. The flush lock is replaced by one whose lock
 * holds back every thread but the task while the flushing flag is set.
 */
package com.hpplay.logwriter;

import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogWriteTaskTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Looks up a declared field of LogWriteTask and opens it for reflective reads and writes.
     */
    private static Field field(String name) throws Exception {
        Field f = LogWriteTask.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** The writer finishes the flush before the flushing caller reaches flushLock. */
    @Test
    public void flushReturnsWhenWriterFinishesBeforeCallerWaits() throws Exception {
        final LogWriteTask task = new LogWriteTask();
        final AtomicBoolean flushing = (AtomicBoolean) field("flushing").get(task);
        // The delay, up to 5 s, lets the task thread complete the flush and clear flushing before
        // the caller locks; the task itself locks at once.
        ReentrantLock lateLock = new ReentrantLock() {
            @Override
            public void lock() {
                long deadline = System.currentTimeMillis() + 5000;
                while (Thread.currentThread() != task && flushing.get() && System.currentTimeMillis() < deadline) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                super.lock();
            }
        };
        field("flushLock").set(task, lateLock);
        // The condition must come from the replacement lock, since a condition can only be awaited
        // or signalled while holding its own lock.
        field("flushCondition").set(task, lateLock.newCondition());
        task.startTask(folder.getRoot().getPath(), LogWriter.MODE_PLAIN, null);
        long deadline = System.currentTimeMillis() + 5000;
        // Waits until the task thread is idle in WAITING, so the appended line is taken by a
        // thread already waiting for work.
        while (task.getState() != Thread.State.WAITING && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        task.appendAppLog("first line");

        Thread caller = new Thread(task::flush);
        caller.setDaemon(true);
        caller.start();
        // A caller still alive after 10 s means flush missed the completion that came before it
        // waited; the daemon flag keeps such a stuck thread from holding the JVM open.
        caller.join(10000);
        assertFalse(caller.isAlive());
        task.interrupt();
    }
}
