/*
 * Builds pool threads named "Pool-<factory number>-<name>-<thread number>", placed in the security
 * manager's thread group when one is installed and otherwise in the creating thread's group, and
 * always non-daemon at normal priority.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PoolThreadFactory implements ThreadFactory {

    /**
     * Static, so every factory in the process draws the next number: the second factory created
     * with name "io" names its first thread "Pool-2-io-1".
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    /**
     * Per-factory counter, starting at 1 for each factory.
     */
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public PoolThreadFactory(@NonNull String threadFactoryName) {
        SecurityManager s = System.getSecurityManager();
        group = (s != null) ? s.getThreadGroup() :
            Thread.currentThread().getThreadGroup();
        namePrefix = StringBuilderFactory.create("Pool-").append(poolNumber.getAndIncrement()).append("-").append(threadFactoryName).append("-").toString();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(group, runnable,
                                   namePrefix + threadNumber.getAndIncrement(),
                                   0L);
        // A new thread inherits daemon status and priority from the thread that creates it, so
        // both are reset here.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }

}
