package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the share sheets (ShareDialog): a dialog fragment that is handed the share types to show
 * and the listener told when the user cancels.
 */
public abstract class ShareDialogBase extends BaseDialogFragment {

    public abstract void setCancelListener(@NotNull CancelListener cancelListener);

    public abstract void setShareTypes(@NotNull List<Integer> shareTypes);

    public interface CancelListener {
        void onCancel();
    }

    /** The listener told which channel the user picked (cancel comes through onCancel). */
    public interface ShareListener extends CancelListener {
        void onWeChat();

        void onWeChatTimeline();

        void onDownload();
    }
}
