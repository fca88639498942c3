/*
 * Configures a cancelable confirmation dialog with no title, a fixed centered description, fixed
 * confirm and cancel labels with their color resources, and a description size derived from 17 dp.
 * The cancel callback stored by the setter runs after the base class's negative-click handling.
 */
package unnamed;

import kotlin.Unit;
import android.view.Gravity;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ConfirmDialogFragment extends CommonAlertDialog implements DialogCallbackOwner {

    @Nullable
    public Function0<Unit> onConfirm;
    /**
     * Set through setOnCancel and run by onNegativeClick; when null, a negative click only does
     * the base handling.
     */
    @Nullable
    public Function0<Unit> onCancel;

    @Override
    public void setOnConfirm(@Nullable Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public void setOnCancel(@Nullable Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public boolean cancelable() {
        return true;
    }

    @Nullable
    @Override
    public String getTitleText() {
        return null;
    }

    @Nullable
    @Override
    public String getDescText() {
        return "400 000 0000";
    }

    @Override
    public int getDescGravity() {
        return Gravity.CENTER;
    }

    @NotNull
    @Override
    public String getConfirmText() {
        return "拨打";
    }

    @NotNull
    @Override
    public String getCancelText() {
        return "取消";
    }

    @Override
    public int getPositiveTextColorRes() {
        return ResourceIds7.text_004;
    }

    @Override
    public int getNegativeTextColorRes() {
        return ResourceIds7.text_006;
    }

    @Override
    public int getDescTextSize() {
        return ViewUtils2.dpToPx(17);
    }

    @Override
    public void onNegativeClick() {
        super.onNegativeClick();
        // Copied to a local so the null check and the call use the same reference even if the
        // setter runs in between.
        Function0<Unit> onCancel = this.onCancel;
        if (onCancel != null) {
            onCancel.invoke();
        }
    }
}
