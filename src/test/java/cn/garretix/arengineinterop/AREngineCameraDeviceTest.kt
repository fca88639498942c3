package cn.garretix.arengineinterop

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The AR engine's camera device on a machine with no AR engine: the engine's start finds nothing to set
 * up, and the device reports no camera (not available, device not supported, nothing starts).
 */
@RunWith(RobolectricTestRunner::class)
// The engine's classes call its native library, which a JVM cannot load: instrumented, its native
// methods do nothing (its own sandbox: an instrumented package set no other test uses).
@Config(instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine", "cn.garretix"])
class AREngineCameraDeviceTest {

    @Test
    fun reportsNoCamera() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(Engine.initialize(activity, "key"))
        assertFalse(AREngineCameraDevice.isAvailable())
        assertFalse(AREngineCameraDevice.isDeviceSupported())
        val device = AREngineCameraDevice()
        assertFalse(device.onResume())
        assertFalse(device.start())
        device.stop()
        device.close()
    }
}
