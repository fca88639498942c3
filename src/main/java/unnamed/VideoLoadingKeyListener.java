/*
 * Key listener for a video loading dialog that turns the back key into the dialog's backAction.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.vallenix.android.zebraenglish.dialog.VideoLoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLoadingKeyListener implements DialogInterface.OnKeyListener {
    public final VideoLoadingDialog dialog;

    public VideoLoadingKeyListener(VideoLoadingDialog videoLoadingDialog) {
        this.dialog = videoLoadingDialog;
    }

    /**
     * Back is consumed on both down and up, so the dialog never handles it itself, but backAction
     * runs only on up, once per press; other keys return false and keep their normal handling.
     */
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        VideoLoadingDialog videoLoadingDialog = this.dialog;
        Intrinsics.checkNotNullParameter(videoLoadingDialog, "this$0");
        // 4 is the back key
        if (i != 4) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            videoLoadingDialog.backAction.invoke();
        }
        return true;
    }
}
