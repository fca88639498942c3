package unnamed;

import com.vallenix.android.zebraenglish.presenter.eyeprotect.EyeProtectSettingsPresenter;

import kotlin.jvm.functions.Function0;

/** The eye-protect camera-denied dialog's confirm action (first: the presenter, second: the resume callback). */
public final class CameraDeniedConfirmTask implements Runnable {
    public final Object first;
    public final Object second;

    public CameraDeniedConfirmTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EyeProtectSettingsPresenter.onCameraDeniedDialogConfirm((EyeProtectSettingsPresenter) this.first, (Function0) this.second);
        return;
    }
}
