/*
 * Drives PerformanceMonitor through dispatchEvent with a hand-built frame-rate sampler, then reads
 * the shared PerformanceQueue to see what a tick produced. setUp rewrites the static config and
 * sampler fields before each test and clears the queue, so no test depends on another test's
 * state. tearDown switches the monitor off again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bramenia.android.apm.ApmRemoteConfig;
import com.bramenia.android.apm.SubSwitches;
import com.bramenia.android.apm.model.PerformanceSampleBean;
import com.bramenia.android.apm.sampler.fps.FpsSampler;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sample tick turns the frame rate of the shown page into one queued performance sample. */
@RunWith(RobolectricTestRunner.class)
public class PerformanceMonitorTest {

    private FpsSampler fps;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ApmRemoteConfig remoteConfig = new ApmRemoteConfig(true,
                new SubSwitches(true, false, false, false, false, false, false, false),
                2000, 30, 80, 500, Integer.MAX_VALUE, 4, 200, null, null);
        // ApmConfig.config, remoteConfig and enabled are static, so every test in the JVM shares
        // them; this is why setUp sets them each time and tearDown resets enabled.
        ApmConfig.config = new ApmConfig2(app, new ResourceRequestKey(513, 514), 1, remoteConfig, false, false, null, 0x40);
        ApmConfig.remoteConfig = remoteConfig;
        ApmConfig.enabled = true;
        fps = new FpsSampler();
        PerformanceMonitor.fpsSampler = fps;
        PerformanceMonitor.cpuSampler = new CpuSampler();
        PerformanceMonitor.memSampler = new MemSampler();
        // Only the frame-rate sampler goes into the list. The cpu and memory samplers are set as
        // fields but are not added to it.
        PerformanceMonitor.samplers = new ArrayList<>();
        PerformanceMonitor.samplers.add(fps);
        PerformanceQueue.queue.clear();
    }

    @After
    public void tearDown() {
        ApmConfig.enabled = false;
    }

    @Test
    public void tickQueuesTheFrameRateOfTheShownPage() {
        // Opens the page record directly on the sampler with a null argument, so the tick has a
        // page to sample.
        fps.onResume(null);
        fps.fps = 58;
        // Event code 1 is the sample tick. With fps set to 58, it queues one sample whose first
        // payload entry carries 58.
        PerformanceMonitor.INSTANCE.dispatchEvent(1, null);
        PerformanceSampleBean bean = PerformanceQueue.queue.poll();
        assertNotNull(bean);
        assertEquals(58f, bean.getPayload().get(0).getFps(), 0f);
    }

    @Test
    public void tickWithoutFramesQueuesNothing() {
        fps.onResume(null);
        // fps keeps its default value here, and the tick queues no sample at all.
        PerformanceMonitor.INSTANCE.dispatchEvent(1, null);
        assertNull(PerformanceQueue.queue.poll());
    }

    @Test
    public void resumeOpensAndPauseClosesThePageRecord() {
        // Event 3 sets fps.current and event 4 clears it to null again.
        PerformanceMonitor.INSTANCE.dispatchEvent(3, null);
        assertNotNull(fps.current);
        PerformanceMonitor.INSTANCE.dispatchEvent(4, null);
        assertNull(fps.current);
    }
}
