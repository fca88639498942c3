/*
 * Holds two untyped operands and an int selector, and when run casts the operands and passes them
 * to one of two static calls. Selector 0 sends a CameraRepository and a CameraInternal to
 * CameraRepository.b; every other selector sends them to c.c with a BaseExtensionService.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;

import com.hihonor.push.sdk.BaseExtensionService;

public final class DispatchRunnable20 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The selector comes last here, though the field holding it is declared first.
     */
    public DispatchRunnable20(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CameraRepository.b((CameraRepository) this.first, (CameraInternal) this.second);
                return;
            // Every nonzero selector lands here, negatives included, so any operand pair not
            // matching these casts throws ClassCastException when run.
            default:
                com.hihonor.push.sdk.c.c((com.hihonor.push.sdk.c) this.first, (BaseExtensionService) this.second);
                return;
        }
    }
}
