package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.pedia.offlineManager.OfflineManagerActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Back navigation of OfflineManagerActivity.
 */
public final class ViewClickHandler implements View.OnClickListener {
    // Selects which activity action this listener performs.
    public final int which;
    /**
     * Its runtime type must be an OfflineManagerActivity (which 0 was ViewHDLivePagesActivity's
     * cover auto-fill, now that activity's own listener). A mismatch gives a ClassCastException.
     */
    public final Object target;

    public ViewClickHandler(
            ZBBaseActivity target,
            int which
    ) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            // Any value other than 0 acts as back navigation.
            default: {
                YtkActivity target = (OfflineManagerActivity) this.target;
                int i = OfflineManagerActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.onBackPressed();
                return;
            }
        }
    }
}
