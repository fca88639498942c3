/*
 * Builds a translucent dialog without a title around the progress layout and shows a loading
 * message in its ProgressView; getLoadingMessage can be overridden to change that text.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zensazo.android.common.progress.ui.ProgressView;

public class ProgressDialogFragment extends ActivityHolder implements DialogType2 {
    public String getLoadingMessage() {
        return getString(R.string.ytkprogress_loading);
    }

    @Override
    public Dialog innerCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.ytkprogress_dialog, null));
        dialog.setCancelable(isCancelable());
        // Touches outside never dismiss it; back cancels only if the fragment is cancelable.
        dialog.setCanceledOnTouchOutside(false);
        ((ProgressView) dialog.findViewById(R.id.ytkprogress_view)).setMessage(getLoadingMessage());
        return dialog;
    }
}
