/*
 * Sensor listener for the default sensor of type 5. It passes readings to a listener at most once
 * per 200 ms. values[0] at or below 45 is reported with true, at or above 100 with false, and
 * values in between are dropped.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Objects;

public class ShakeDetector implements SensorEventListener {
    public Sensor sensor;
    public SensorManager sensorManager;
    public OnShakeListener shakeListener;
    public long lastShakeTime;
    public boolean enabled;

    public ShakeDetector(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensor = this.sensorManager.getDefaultSensor(5);
        this.enabled = true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (this.enabled) {
            long now = System.currentTimeMillis();
            // Events within 200 ms of the last accepted one are ignored; with events at 1000 ms
            // and 1150 ms, only the first counts. lastShakeTime is updated even when no listener
            // is set.
            if (now - this.lastShakeTime < 200L) {
                return;
            }

            this.lastShakeTime = now;
            if (this.shakeListener != null) {
                // For example, a reading of 60 reports nothing. The listener must be a
                // ShakeListenerImpl, or the casts below throw.
                float value = event.values[0];
                Objects.requireNonNull(this.shakeListener);
                if (value <= 45.0F) {
                    ((ShakeListenerImpl) this.shakeListener).onShake(true, value);
                } else if (value >= 100.0F) {
                    ((ShakeListenerImpl) this.shakeListener).onShake(false, value);
                }
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface OnShakeListener {
    }
}
