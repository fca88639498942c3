/*
 * Checks what ServiceLoaderHelper does when no implementation of an interface is registered.
 * findService returns null, while loadService and load hand out a proxy whose methods return
 * defaults.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ServiceLoaderHelperTest {

    /**
     * No implementation of these interfaces exists, so every lookup uses the fallback.
     */
    public interface Counter {
        int count();

        boolean enabled();

        Named child();
    }

    public interface Named {
        long id();
    }

    @Test
    public void serviceWithNoImplementationGetsNoOpProxy() {
        assertNull(ServiceLoaderHelper.findService(Counter.class));

        Counter counter = ServiceLoaderHelper.INSTANCE.loadService(Counter.class);
        // Primitive results come back as 0 and false.
        assertEquals(0, counter.count());
        assertFalse(counter.enabled());
        // Interface results are no-op proxies too, and each type keeps one proxy.
        assertEquals(0L, counter.child().id());
        assertSame(counter, ServiceLoaderHelper.load(Counter.class));
    }
}
