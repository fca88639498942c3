package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity;
import com.vallenix.android.zebraenglish.devtools.databinding.LayoutViewHdLivePagesActivityBinding;
import com.vallenix.android.zebraenglish.misc.activity.ViewHDLivePagesActivity;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.pedia.offlineManager.OfflineManagerActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two activities. The int chosen at construction decides both the cast
 * and the action.
 */
public final class ViewClickHandler implements View.OnClickListener {
    // Selects which activity action this listener performs.
    public final int which;
    /**
     * Its runtime type must match which: a ViewHDLivePagesActivity for 0, an
     * OfflineManagerActivity otherwise. A mismatch gives a ClassCastException on click.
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
            case 0: {
                var target = (ViewHDLivePagesActivity) this.target;
                int i = ViewHDLivePagesActivity.defaultValue;
                Intrinsics.checkNotNullParameter(target, "this$0");

                LayoutViewHdLivePagesActivityBinding layoutViewHdLivePagesActivityBinding = target.binding;
                // Clicking before the view binding is set throws instead of being silently
                // ignored.
                if (layoutViewHdLivePagesActivityBinding != null) {
                    layoutViewHdLivePagesActivityBinding.largeCoverId.setText("139800631");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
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
