/*
 * The dialog is built in two steps: innerCreateDialog inflates getLayoutId into a themed Dialog
 * and routes the back key, then afterViewsInflate fills in both buttons and calls initViews. The
 * button texts come from getPositiveText and getNegativeText, which subclasses may override.
 * onCancel and sendClickBroadcastAndDismiss put the same three extras into a local intent and
 * deliver it synchronously before dismissing.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * A dialog of the layout getLayoutId with a positive (btn_positive) and a negative (btn_negative)
 * button. Confirm sends the click broadcast and dismisses; cancel and back send the cancel
 * broadcast and dismiss. The receivers tell the dialog by its class name and handler hash.
 */
public abstract class BaseDialog extends ActivityHolder {

    public abstract int getLayoutId();

    public void initViews(Dialog dialog) {
    }

    public String getPositiveText() {
        return getString(StringResourceIds.ytkfdialog_ok);
    }

    public String getNegativeText() {
        return getString(StringResourceIds.ytkfdialog_cancel);
    }

    @Override
    public Dialog innerCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), StyleRes.YtkBase_Theme_Dialog);
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(getLayoutId(), null));
        // Touching outside never closes it; only the buttons do, or back when the dialog is
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        // Back goes to onBackPressed instead of the plain cancel of the Dialog.
        dialog.setOnKeyListener((DialogInterface d, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
                return true;
            }
            // The back key's down event is consumed too, so the Dialog never starts its own
            // cancel; any other key returns false and keeps its default handling.
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        return dialog;
    }

    @Override
    public void afterViewsInflate(Dialog dialog) {
        TextView positive = dialog.findViewById(IdResources.btn_positive);
        // A layout without this button is skipped silently, and the same holds for the negative
        // one.
        if (positive != null) {
            positive.setText(getPositiveText());
            positive.setOnClickListener((View v) -> onConfirm());
        }
        TextView negative = dialog.findViewById(IdResources.btn_negative);
        if (negative != null) {
            negative.setText(getNegativeText());
            negative.setOnClickListener((View v) -> onCancel());
        }
        // initViews runs after the buttons are wired, so a subclass can still change their texts
        // or listeners here.
        initViews(dialog);
    }

    public void onBackPressed() {
        // When cancelable() returns false, back does nothing at all: no broadcast and no dismiss.
        if (cancelable()) {
            onCancel();
        }
    }

    public void onConfirm() {
        sendClickBroadcastAndDismiss();
    }

    public void onCancel() {
        Bundle arguments = getArguments();
        Intent intent = new Intent("DIALOG_CANCELED");
        intent.putExtra("DIALOG_CLASS", getClass().getName());
        // Without arguments the hash is 0, and getInt also gives 0 when the key is absent.
        intent.putExtra("broadcast_handler_hash", arguments != null ? arguments.getInt("broadcast_handler_hash") : 0);
        intent.putExtra("args", arguments);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcastSync(intent);
        dismiss();
    }

    /**
     * The intent matches onCancel's except for its action, so a receiver tells the two apart by
     * action alone.
     */
    public void sendClickBroadcastAndDismiss() {
        Bundle arguments = getArguments();
        Intent intent = new Intent("DIALOG_BUTTON_CLICKED");
        intent.putExtra("DIALOG_CLASS", getClass().getName());
        intent.putExtra("broadcast_handler_hash", arguments != null ? arguments.getInt("broadcast_handler_hash") : 0);
        intent.putExtra("args", arguments);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcastSync(intent);
        dismiss();
    }
}
