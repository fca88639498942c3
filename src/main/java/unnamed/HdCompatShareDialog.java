package unnamed;

import com.vallenix.android.zebraenglish.dialog.ShareDialog;

/**
 * The share dialog class ShareService.getHdCompatShareDialogClass() names for HD devices. The tree
 * has no HD layout of its own for it, so it is the share dialog as it is.
 */
public class HdCompatShareDialog extends ShareDialog {
}
