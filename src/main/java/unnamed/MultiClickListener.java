/*
 * One click listener class serves several screens: kind picks the action and fixes the type that
 * target must have. Kind 0 closes a fragment's host activity, 2 forwards to a view holder, and 3
 * calls a function with the clicked view. Every other kind, including 1, runs the account-block
 * flow.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailFragment;
import com.vallenix.android.zebraenglish.projection.mirror.MirrorProjectionEntryViewHolder;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.zebra.android.login.block.AuthLoginAccountBlockActivity;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match the cast for this kind in onClick, or the click throws ClassCastException.
     */
    public final Object target;

    public MultiClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        switch (this.kind) {
            case 0:
                obj = this.target;
                KtChecks.checkNotNullParameter((SaleCoursePackDetailFragment) obj, "");
                ((SaleCoursePackDetailFragment) obj).requireActivity().finish();
                return;
            case 2:
                MirrorProjectionEntryViewHolder.onEntryIconClick((MirrorProjectionEntryViewHolder) this.target, view);
                return;
            case 3:
                Function1 function1 = (Function1) this.target;
                function1.invoke(view);
                return;
            default:
                obj = this.target;
                KtChecks.checkNotNullParameter((AuthLoginAccountBlockActivity) obj, "");
                // Opens the configured URL first, then ends the login flow, then records a click
                // event with scene and quit types.
                ZebraActivityRouter.navigate(ZebraActivityRouter.INSTANCE, ((AuthLoginAccountBlockActivity) obj).getConfig().getUrl(), null, 2);
                ((AuthLoginAccountBlockActivity) obj).finishAuthLogin(true);
                EventTracker.track("/click/AbnormalAccountPopup/service", new Pair("scene_type", "1"), new Pair("quit_type", "3"));
                return;
        }
    }
}
