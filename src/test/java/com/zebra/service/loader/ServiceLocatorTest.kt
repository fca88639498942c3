/*
 * Registers one implementation class under a single interface with two names, one marked singleton
 * and one not, then looks each name up through ServiceLocator. It compares the identity of the
 * returned instances, counts all registered services and checks that an unregistered name gives
 * null.
 */
package com.zebra.service.loader

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Services registered by class name are built on lookup: one shared instance for a singleton entry, a new one otherwise. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceLocatorTest {

    interface Greeter

    class HelloGreeter : Greeter

    @Test
    fun singletonEntryIsSharedAndOtherEntryIsNew() {
        // The last argument marks the entry as singleton: "shared" returns one instance and
        // "fresh" builds a new one on each lookup.
        ServiceRegistry.register(Greeter::class.java, HelloGreeter::class.java.name, "shared", true)
        ServiceRegistry.register(Greeter::class.java, HelloGreeter::class.java.name, "fresh", false)
        val loader = Thread.currentThread().contextClassLoader

        val shared = ServiceLocator.loadSingleService(Greeter::class.java, "shared", loader)
        assertTrue(shared is HelloGreeter)
        assertSame(shared, ServiceLocator.loadSingleService(Greeter::class.java, "shared", loader))
        assertNotSame(
            ServiceLocator.loadSingleService(Greeter::class.java, "fresh", loader),
            ServiceLocator.loadSingleService(Greeter::class.java, "fresh", loader)
        )
        // Both names count: two registrations of the same class give two services.
        assertEquals(2, ServiceLocator.loadServices(Greeter::class.java, loader).size)
        // An unknown name returns null rather than throwing.
        assertNull(ServiceLocator.loadSingleService(Greeter::class.java, "none", loader))
    }
}
