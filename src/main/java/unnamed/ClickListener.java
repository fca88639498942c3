package unnamed;

import android.view.View;

import com.vallenix.android.bizencyclopedia.handbook.ui.CardDetailShareDialog;
import com.vallenix.android.zebraenglish.login.activity.LoginActivity;
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneFragment;
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewHolder;
import com.vallenix.zebra.live.module.sale.float_.FloatWindow;
import com.zebra.android.login.verify.device.manage.RemoveDeviceDialog;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

@SuppressWarnings({"KotlinInternalInJava", "unchecked"})
public final class ClickListener implements View.OnClickListener {
    public final int $kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.$kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View view) {
        // The kind chosen at construction decides how target is cast; a mismatched pair throws
        // ClassCastException on click.
        switch ($kind) {
            case 0 : {
                CardDetailShareDialog dialog = (CardDetailShareDialog) target;
                Pair<String, Object>[] pairs = dialog.getTrackingParams();
                EventLogger.logEvent("/click/PediaCardsetDetailShare/cancel", Arrays.copyOf(pairs, pairs.length));
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 1 : {
                LoginActivity activity = (LoginActivity) target;
                activity.clickTimestamps.add(Long.valueOf(System.currentTimeMillis()));
                // eight clicks within five seconds submit the entered phone number
                if (activity.clickTimestamps.size() >= 8) {
                    // Keep only the last eight timestamps, so the list never grows past eight and
                    // the window check covers exactly eight clicks.
                    activity.clickTimestamps = CollectionsKt.A0(CollectionsKt.v0(activity.clickTimestamps, 8));
                    // Last minus first timestamp; e.g. clicks from 1000 to 5900 ms span 4900 ms
                    // and pass, a 5001 ms span does not.
                    if (((Number) CollectionsKt.a0(activity.clickTimestamps)).longValue()
                            - ((Number) CollectionsKt.Q(activity.clickTimestamps)).longValue() <= 5000L) {
                        LoginPhoneFragment fragment = activity.getLoginPhoneFragment();
                        String phone = fragment.getPhoneInput();
                        // An empty phone input leaves the timestamps in place, so a ninth quick
                        // click retries once a number is entered.
                        if (phone.length() != 0) {
                            fragment.getViewModel().applyPhone(phone);
                            activity.clickTimestamps.clear();
                        }
                    }
                }
                break;
            }
            case 2 :
                TVProjectionViewHolder.onExitClick$lambda$3((TVProjectionViewHolder) target, view);
                break;
            case 3 :
                FloatWindow.initViews$lambda$4((FloatWindow) target, view);
                break;
            // Any kind other than 0 to 3 is treated as the remove-device dialog.
            default : {
                RemoveDeviceDialog dialog = (RemoveDeviceDialog) target;
                dialog.onRemove.invoke();
                dialog.dismiss();
                break;
            }
        }
    }
}
