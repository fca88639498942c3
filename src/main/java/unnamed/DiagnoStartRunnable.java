/*
 * A stateless shared Runnable whose only work is calling startDiagno on the diagnostics service
 * singleton.
 */
package unnamed;

import com.zebra.service.diagno.ZebraDiagnoServiceApi;

public final class DiagnoStartRunnable implements Runnable {
    public static final DiagnoStartRunnable INSTANCE = new DiagnoStartRunnable();

    @Override
    public final void run() {
        ZebraDiagnoServiceApi.INSTANCE.startDiagno();
    }
}
