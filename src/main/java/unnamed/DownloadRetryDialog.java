/*
 * Confirmation dialog shown after a download fails. The confirm button reads as retry, and the
 * title and body come from localized strings. The body names the item when the "name" argument is
 * set. Listeners stored through the setters run after the base class has handled confirm or
 * cancel.
 */
package unnamed;

import kotlin.Unit;
import android.os.Bundle;

import com.zebra.curry.resources.LangUtils;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadRetryDialog extends BaseConfirmDialog implements RetryDialogCallbacks {
    @Nullable
    public Function0<Unit> cancelCallback;
    @Nullable
    public Function0<Unit> retryCallback;

    @Override
    public void setOnRetryListener(@Nullable Function0<Unit> function0) {
        this.retryCallback = function0;
    }

    @Override
    @NotNull
    public String getConfirmButtonText() {
        return LangUtils.formatString(StringResources3.zebra_common_retry);
    }

    @Override
    public void setOnCancelListener(@Nullable Function0<Unit> function0) {
        this.cancelCallback = function0;
    }

    @Override
    public void onConfirmClick() {
        // The base handling runs first, then the retry callback; a null callback is skipped.
        super.onConfirmClick();
        Function0<Unit> function0 = this.retryCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onCancel() {
        // Same order as confirm: the base cancel runs first, then the optional cancel callback.
        super.onCancel();
        Function0<Unit> function0 = this.cancelCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    @NotNull
    public String getContentText() {
        boolean isEmpty;
        Bundle arguments = getArguments();
        String name = null;
        if (arguments != null) {
            name = arguments.getString("name");
        }
        // Missing arguments, a missing "name" and an empty string all select the generic tip. A
        // name such as "Unit 3" goes into the formatted tip instead.
        if (name == null || name.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        return isEmpty ? LangUtils.formatString(StringResources3.download_failed_tip) : LangUtils.formatString(StringResources3.download_failed_tip_formater, name);
    }

    @Override
    @NotNull
    public String getTitleText() {
        return LangUtils.formatString(StringResources3.zebra_common_warm_tips);
    }
}
