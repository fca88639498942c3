/*
 * onSensorChanged turns each accelerometer reading into multiples of standard gravity on all three
 * axes and takes the length of that vector. The listener given to setListener hears a shake when
 * the length passes the threshold and more than the interval has gone by since the last shake.
 * Until a listener is set, every reading is dropped.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Accelerometer listener that reports a shake: a reading of more than 2.7 g, at most once a
 * second. The caller registers it with the sensor manager it hands over.
 */
public class ShakeListener implements SensorEventListener {
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final long SHAKE_INTERVAL_MS = 1000L;

    public final Context context;
    private OnShakeListener listener;
    private SensorManager sensorManager;
    private long lastShakeTime;

    public interface OnShakeListener {
        void onShake();
    }

    public ShakeListener(Context context) {
        this.context = context;
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public void setSensorManager(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // Example: a device at rest reading (0, 0, 9.81) gives 1 g, while (20, 20, 9.81) gives
        // about 3.05 g, which is over the threshold.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        long now = System.currentTimeMillis();
        // lastShakeTime starts at 0, so the first strong reading always passes the interval check.
        if (gForce > SHAKE_THRESHOLD_GRAVITY && now - lastShakeTime > SHAKE_INTERVAL_MS) {
            lastShakeTime = now;
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
