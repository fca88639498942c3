/*
 * Shared dialog button handler. It dismisses the dialog, sets the debug.newFrog.verify.enabled
 * system property to false, then calls DebugSettings.exitApp with a delay of 2000 ms.
 */
package unnamed;

import android.content.DialogInterface;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

public final class FrogVerifyOffListener implements DialogInterface.OnClickListener {
    public static final FrogVerifyOffListener instance = new FrogVerifyOffListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        SystemProperties.set("debug.newFrog.verify.enabled", false);

        DebugActivity.DebugSettings.exitApp(2000L);
    }
}
