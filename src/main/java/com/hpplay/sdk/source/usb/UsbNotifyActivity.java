/*
 * Shows nothing and closes as soon as it is created. If a USB play listener is set, it first
 * schedules a USB mirror start one second later.
 */
package com.hpplay.sdk.source.usb;

import android.app.Activity;
import android.os.Bundle;

import com.hpplay.sdk.source.log.SourceLog;
import com.hpplay.sdk.source.process.LelinkSdkManager;

public class UsbNotifyActivity extends Activity {
    private static String TAG = "UsbControlActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SourceLog.i(TAG, " UsbControlActivity onCreate");
        if (LelinkSdkManager.getInstance().mUsbPlayListener == null) {
            finish();
            SourceLog.i(TAG, " usb mirror is not enable ");
            return;
        }
        // The flag is set first so a USB_STATE broadcast does not schedule its own start;
        // startUsbMirror does nothing if the controller is not initialised.
        UsbMirrorController.getInstance().isActivityStart = true;
        UsbMirrorController.getInstance().startUsbMirror(1000);
        finish();
    }

}
