/*
 * A stateless dialog click listener, shared through one static instance, that dismisses the dialog
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener
{
    public static final DismissClickListener2 DISMISS_LISTENER = new DismissClickListener2();
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }
}
