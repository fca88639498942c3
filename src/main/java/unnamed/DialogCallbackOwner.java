package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * A dialog whose confirm and cancel actions are handed to it from outside (ConfirmDialogFragment).
 */
public interface DialogCallbackOwner {
    void setOnConfirm(@Nullable Function0<Unit> onConfirm);

    void setOnCancel(@Nullable Function0<Unit> onCancel);
}
