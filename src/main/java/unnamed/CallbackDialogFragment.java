/*
 * Shows a dialog that the user cannot dismiss and routes its button events to whichever host
 * implements DialogSupport.DialogListener. The listener is chosen on attach and cleared on detach.
 * onCreateDialog builds the dialog from the fragment arguments via DialogArgs and wires it through
 * a DialogController. It therefore relies on onAttach having run first to resolve the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AppCompatDialogFragment;

@RestrictTo({RestrictTo.Scope.LIBRARY})
@RequiresApi(17)
public class CallbackDialogFragment extends AppCompatDialogFragment {
    public DialogSupport.DialogListener listener;

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener wins over the hosting context. If neither
        // implements it, the listener stays null and the controller receives null.
        if (getParentFragment() != null && (getParentFragment() instanceof DialogSupport.DialogListener)) {
            this.listener = (DialogSupport.DialogListener) getParentFragment();
        } else if (context instanceof DialogSupport.DialogListener) {
            this.listener = (DialogSupport.DialogListener) context;
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Turns off back-press and outside-touch dismissal, so the dialog closes only through its
        // own actions.
        setCancelable(false);
        DialogArgs args = new DialogArgs(getArguments());
        DialogController controller = new DialogController(this, args, this.listener);
        return args.createDialog(getContext(), controller);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so a detached fragment does not keep its parent or activity
        // reachable.
        this.listener = null;
    }
}
