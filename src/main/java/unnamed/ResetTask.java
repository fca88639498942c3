/*
 * Runnable whose two shared instances differ by kind: running kind 0 calls
 * Camera2CameraControlImpl.j(), and running any other kind returns at once.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class ResetTask implements Runnable {
    public static final ResetTask resetAction = new ResetTask(0);
    public static final ResetTask noopAction = new ResetTask(1);
    public final int kind;

    public ResetTask(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Camera2CameraControlImpl.j();
                return;
            // Every kind other than 0, including noopAction's 1, ends here without doing anything.
            default:
                return;
        }
    }
}
