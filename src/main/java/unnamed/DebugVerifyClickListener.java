package unnamed;

import android.content.DialogInterface;

import com.vallenix.android.zebraenglish.misc.activity.DebugActivity;

public final /* synthetic */ class DebugVerifyClickListener implements DialogInterface.OnClickListener {
    public static final /* synthetic */ DebugVerifyClickListener INSTANCE = new DebugVerifyClickListener();

    /**
     * The verify flag is stored before the delayed apply is scheduled for 2000 ms later.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DebugActivity.Companion companion = DebugActivity.Companion;
        dialogInterface.dismiss();
        PrefStore prefStore = PrefStore.INSTANCE;
        PrefStore.put("debug.newFrog.verify.enabled", Boolean.TRUE);
        DebugActivity.Companion companion2 = DebugActivity.Companion;
        DebugActivity.Companion.applyAfterDelay(2000L);
    }
}
