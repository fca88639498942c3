/*
 * Drives TickTimer on a paused main looper, so time moves only when the test idles the looper.
 * start runs onFinish once at once and then once per interval. stop and cancel end the ticks, and
 * startIfIdle starts a timer only when it is not running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TickTimerTest {

    @Test
    public void ticksOncePerIntervalUntilStopped() {
        AtomicInteger ticks = new AtomicInteger();
        // The interval between ticks is 1000 ms.
        TickTimer timer = new TickTimer(1000L);
        // onFinish is a Kotlin function type returning Unit, so the Java lambda has to return
        // Unit.INSTANCE.
        timer.onFinish = () -> {
            ticks.incrementAndGet();
            return Unit.INSTANCE;
        };

        timer.start();
        // idle runs only the tasks that are due now, so this first tick comes without any waiting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ticks.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Another 3000 ms adds the ticks due at 1000, 2000 and 3000 ms: 1 + 3 = 4.
        assertEquals(4, ticks.get());

        timer.stop();
        // No tick follows stop, even after 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(4, ticks.get());
    }

    @Test
    public void startIfIdleDoesNotRestartARunningTimer() {
        AtomicInteger ticks = new AtomicInteger();
        TickTimer timer = new TickTimer(1000L);
        timer.onFinish = () -> {
            ticks.incrementAndGet();
            return Unit.INSTANCE;
        };

        timer.start();
        // Half an interval in, the timer is still running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        timer.startIfIdle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // One immediate tick and the one due at 1000 ms; a restart at 500 ms would have ticked at once.
        assertEquals(2, ticks.get());
    }

    @Test
    public void startIfIdleRestartsACancelledTimer() {
        AtomicInteger ticks = new AtomicInteger();
        TickTimer timer = new TickTimer(1000L);
        timer.onFinish = () -> {
            ticks.incrementAndGet();
            return Unit.INSTANCE;
        };

        timer.start();
        shadowOf(Looper.getMainLooper()).idle();
        timer.cancel();
        // After cancel, startIfIdle treats the timer as idle and restarts it; the restart's
        // immediate tick brings the count to 2.
        timer.startIfIdle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ticks.get());
    }
}
