// Stands in for android-startup's ExecutorManager (com.rousetime.android_startup.executor), under
// the short names its callers use: the holder c (of type a), a() for the instance, a_4 for the
// IO executor.
package com.rousetime.android_startup.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorManager {
    public static final a c = new a();

    /** Executor for startups that do I/O. */
    public final ExecutorService a_4 = Executors.newCachedThreadPool();

    public static final class a {
        private ExecutorManager instance;

        public synchronized ExecutorManager a() {
            if (instance == null) {
                instance = new ExecutorManager();
            }
            return instance;
        }
    }
}
