/*
 * ProgressDialog variant whose loadingMessage returns fixed Chinese text meaning "sending".
 */
package unnamed;

import com.vallenix.android.zebraenglish.dialog.ProgressDialog;

import org.jetbrains.annotations.NotNull;

public final class SendingProgressDialog extends ProgressDialog {
    @Override
    @NotNull
    public String loadingMessage() {
        return "正在发送";
    }
}
