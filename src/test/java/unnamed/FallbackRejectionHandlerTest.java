package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** A task that the saturated startup executor rejects still runs, on a fallback pool. */
public class FallbackRejectionHandlerTest {
    @Test
    public void rejectedTaskStillRuns() throws InterruptedException {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch ran = new CountDownLatch(1);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS,
                new SynchronousQueue<>(), FallbackRejectionHandler.INSTANCE);
        try {
            executor.execute(() -> {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
            });
            executor.execute(ran::countDown);
            assertTrue(ran.await(5, TimeUnit.SECONDS));
        } finally {
            release.countDown();
            executor.shutdown();
        }
    }
}
