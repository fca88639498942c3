/*
 * Relays observed scan results to the scanner's callback l. A non-null result goes to k while the
 * scanner's lock is held, and only when its field i is false and h is true. A null result goes to
 * w without locking.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class CameraScanObserver implements Observer {

    public final com.king.camera.scan.a cameraScan;

    public CameraScanObserver(com.king.camera.scan.a cameraScan) {
        this.cameraScan = cameraScan;
    }

    @Override
    public final void onChanged(Object obj) {
        com.king.camera.scan.a cameraScan = this.cameraScan;
        ScanResult scanResult = (ScanResult) obj;
        if (scanResult != null) {
            synchronized (cameraScan) {
                if (!cameraScan.i && cameraScan.h) {
                    // i stays true while k runs, so a nested delivery on the same thread during k
                    // finds i set and is skipped.
                    cameraScan.i = true;
                    ScanMonitor monitor = cameraScan.n;
                    if (monitor != null) {
                        // Only waits for the monitor's lock
                        synchronized (monitor) {
                        }
                    }
                    com.king.camera.scan.b.a callback = cameraScan.l;
                    if (callback != null) {
                        callback.k(scanResult);
                    }
                    cameraScan.i = false;
                }
            }
            return;
        }
        com.king.camera.scan.b.a callback = cameraScan.l;
        if (callback != null) {
            callback.w();
        }
    }
}
