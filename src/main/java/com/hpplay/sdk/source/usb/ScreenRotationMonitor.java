/*
 * Uses accelerometer events only as a trigger to read the current display rotation, and reports
 * each change to a RotationListener. startMonitor registers the sensor listener and stopMonitor
 * unregisters it. When no WindowManager is available no SensorManager is obtained, and both calls
 * do nothing.
 */
package com.hpplay.sdk.source.usb;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import com.hpplay.sdk.source.log.SourceLog;

public class ScreenRotationMonitor {
    private static final String TAG = "ScreenRotationMonitor";
    private Context context;
    private WindowManager windowManager;
    private SensorManager sensorManager;
    private int sensorType;
    private RotationListener listener;
    /**
     * -1 matches no display rotation, so the first sensor event always reports the current
     * rotation.
     */
    private int lastRotation = -1;

    public ScreenRotationMonitor(Context context, RotationListener listener) {
        this.context = context;
        SourceLog.i(TAG, "============initRotationSensor");
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
            sensorType = Sensor.TYPE_ACCELEROMETER;
        }
        this.listener = listener;
    }


    public interface RotationListener {
        void onRotationChanged(int rotation);
    }

    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The sensor values are not read: each event just polls the display rotation, and the
            // listener fires only when it differs from the last one reported, e.g. 0 then 1 fires
            // but 1 then 1 does not.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                int rotation = windowManager.getDefaultDisplay().getRotation();
                if (listener != null && lastRotation != rotation) {
                    listener.onRotationChanged(rotation);
                    lastRotation = rotation;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    public void stopMonitor() {
        SourceLog.i(TAG, "stopMonitor...");
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
            // The listener field is cleared after it is unregistered, so each monitoring session
            // uses a new monitor, as UsbMirrorController does.
            sensorListener = null;
        }
    }

    public void startMonitor() {
        SourceLog.i(TAG, "startMonitor...");
        if (sensorManager != null) {
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(sensorType),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
}
