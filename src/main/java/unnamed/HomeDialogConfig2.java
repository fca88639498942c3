package unnamed;

import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;

import org.jetbrains.annotations.NotNull;

public interface HomeDialogConfig2 {
    @NotNull
    Class<? extends BaseHomeDialogFragment> getDialogClass();

    /**
     * Shown flag, set through setShown.
     */
    boolean isShown();

    void setShown(boolean shown);
}
