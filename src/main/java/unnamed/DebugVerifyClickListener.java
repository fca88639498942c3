/*
 * Dialog click handler that dismisses the dialog, sets the debug.newFrog.verify.enabled system
 * property to true, and has DebugActivity exit the app after a 2000 ms delay.
 */
package unnamed;

import android.content.DialogInterface;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

public final /* synthetic */ class DebugVerifyClickListener implements DialogInterface.OnClickListener {
    public static final /* synthetic */ DebugVerifyClickListener INSTANCE = new DebugVerifyClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DebugActivity.DebugSettings companion = DebugActivity.DebugSettings;
        dialogInterface.dismiss();
        // The property is written before exitApp is called.
        SystemProperties.set("debug.newFrog.verify.enabled", Boolean.TRUE);
        DebugActivity.DebugSettings companion2 = DebugActivity.DebugSettings;
        DebugActivity.DebugSettings.exitApp(2000L);
    }
}
