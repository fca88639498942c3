package unnamed;

import com.vallenix.android.zebraenglish.dialog.BaseHomeDialogFragment;

import org.jetbrains.annotations.NotNull;

public interface HomeDialogConfig2 {
    @NotNull
    Class<? extends BaseHomeDialogFragment> dialogClass();

    /**
     * Whether the kick-out dialog still waits to be shown; set through setKickOutPending.
     */
    boolean isKickOutPending();

    void setKickOutPending(boolean shown);
}
