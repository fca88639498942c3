/*
 * Base for presenters that supply the view and grouped items shown inside a share dialog. A
 * subclass must set the dialog controller before getShareFragment is called, and it provides
 * refresh, setItems and a close callback. onDestroy does nothing unless a subclass overrides it.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import com.zebra.service.share.ShareDialogController;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ShareContentPresenter {

    public abstract void setShareFragment(@NotNull ShareDialogController shareFragment);

    @NotNull
    public abstract View getView();

    @NotNull
    public final ShareDialogController getShareFragment() {
        ShareDialogController shareDialogController = this.shareFragment;
        if (shareDialogController != null) {
            return shareDialogController;
        }
        // Reading the controller before it is set throws an uninitialized-property exception
        // instead of returning null; the next line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("shareFragment");
        throw null;
    }

    public void onDestroy() {

    }

    public abstract void refresh();

    public abstract void setItems(@NotNull List<? extends List<ShareGroupItem>> groupItems);

    public abstract void setOnClose(@Nullable Function0<Unit> onClose);

    public ShareDialogController shareFragment;
}
