package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.presenter.eyeprotect.IEyeProtectPresenter;
import com.zebra.service.eye.protect.EyeProtectClickListener;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class EyeProtectViewKt {
    /**
     * Bit 2 of {@code flags} selects the main dispatcher as the click context; without it the
     * context is missing and the call fails.
     */
    public static final void bindEyeProtectClick(View view, IEyeProtectPresenter iEyeProtectPresenter, kotlin.coroutines.a context, ClickCoroutineScope clickCoroutineScope, int flags) {
        MainCoroutineDispatcher main;
        if ((flags & 2) != 0) {
            main = Dispatchers.getMain();
        } else {
            main = null;
        }
        Objects.requireNonNull(main, "context");
        view.setOnClickListener(new EyeProtectClickListener(main, iEyeProtectPresenter, clickCoroutineScope));
    }
}
