package unnamed;

import com.vallenix.android.zebraenglish.dialog.ShareDialog;

/**
 * The share dialog class ShareService.getHdCompatShareDialogClass() names for HD devices. It has
 * no HD layout of its own, so it is the share dialog as it is.
 */
public class HdCompatShareDialog extends ShareDialog {
}
