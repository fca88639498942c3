/*
 * Attaches a UsbAccessory to the shadowed UsbManager without granting permission, then starts a
 * UsbDataSenderTask. A registered receiver for the permission action shows the task is waiting for
 * the answer. After release the receiver must be gone, and a grant broadcast afterwards must leave
 * only the disconnect recorded.
 */
package com.hpplay.sdk.source.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * A session on an accessory without permission asks for it and waits for the answer; releasing the
 * session drops that wait, so a late answer reaches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbDataSenderTaskTest {
    /**
     * The wait is detected by this action alone, so it must match the action the task registers
     * its receiver for.
     */
    private static final String PERMISSION_ACTION = "com.AccessoryInterface.USB_PERMISSION";

    private static boolean waitsForPermission(Application app) {
        // True while a receiver registered on the application matches an intent with this action.
        return shadowOf(app).hasReceiverForIntent(new Intent(PERMISSION_ACTION));
    }

    @Test
    public void releasedSessionNoLongerWaitsForPermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbManager usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // UsbAccessory has no public constructor, so it is built reflectively from six strings.
        shadowOf(usbManager).setAttachedUsbAccessory(ReflectionHelpers.callConstructor(UsbAccessory.class,
                ClassParameter.from(String.class, "Maker"), ClassParameter.from(String.class, "Sink"),
                ClassParameter.from(String.class, "USB sink"), ClassParameter.from(String.class, "1.0"),
                ClassParameter.from(String.class, "http://192.0.2.9"), ClassParameter.from(String.class, "s1")));
        final List<String> events = new ArrayList<>();
        UsbDataSenderTask task = new UsbDataSenderTask(app, usbManager, new UsbStateListener() {
            @Override
            public void onReceive(byte[] data, int len) {
            }

            @Override
            public void onMirrorStart(String info) {
            }

            @Override
            public void onNoDevice(String info) {
                events.add("no device");
            }

            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onDisconnected() {
                events.add("disconnected");
            }
        });
        task.start();
        long deadline = System.currentTimeMillis() + 5000;
        // The task runs on its own thread, so the test polls for up to 5 s for the receiver to
        // appear.
        while (!waitsForPermission(app) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(waitsForPermission(app));

        task.release();
        // Waits up to 5 s for the task thread to end after release.
        task.join(5000);
        assertFalse(waitsForPermission(app));
        // The package keeps the broadcast within the app, and the extra marks permission as
        // granted.
        app.sendBroadcast(new Intent(PERMISSION_ACTION).setPackage(app.getPackageName())
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the disconnect from the release is expected; a connected event would mean the late
        // grant reached the task.
        assertEquals(List.of("disconnected"), events);
    }
}
