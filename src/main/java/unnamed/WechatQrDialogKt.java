/*
 * Handles a tap on the add-WeChat entry. It reports a fixed analytics event, then shows the WeChat
 * QR dialog, shows a toast or routes to the template's jump URL. The choice depends on whether
 * WeChat is installed, whether the URL is blank and whether routing succeeds. The dialog text and
 * QR image come from the template's not-installed dialog data; createArgs packs them into a Bundle
 * and showQrDialog shows it only on a live FragmentActivity.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.encyclopedia.wechat.WechatQrDialog;
import com.vallenix.android.zebraenglish.dialog.util.DialogFragmentKtKt;
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter;
import com.vallenix.android.zebraenglish.sale.data.WechatTemplate;
import com.vallenix.android.zebraenglish.util.ZebraToastUtilKt;
import com.zebra.service.share.ShareServiceApi;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class WechatQrDialogKt
{
    /**
     * Any string may be null, since callers pass null for every field when the template has no
     * dialog data; mode is 0 for the not-installed case and 1 when routing fails.
     */
    public static final Bundle createArgs(final String s, final String s2, final String s3, final String s4, final String s5, final int n) {
        final Bundle bundle = new Bundle();
        bundle.putString("arg_wechat_qr_title", s);
        bundle.putString("arg_wechat_qr_desc", s2);
        bundle.putString("arg_wechat_qr_close_text", s3);
        bundle.putString("arg_wechat_qr_save_text", s4);
        bundle.putString("arg_wechat_qr_url", s5);
        bundle.putInt("arg_wechat_qr_mode", n);
        return bundle;
    }
    
    @NotNull
    public static final Pair[] buildClickEvent() {
        // The coupon and VIP-expiry values are Long -1, and the two flags are Integer 0.
        return new Pair[] { new Pair<>("moduletype", "addwechat"), new Pair<>("couponid", -1L), new Pair<>("vipexpire", -1L), new Pair<>("ifgift", 0), new Pair<>("iftime", 0) };
    }
    
    public static final void onWechatClick(@NotNull final Context context, @NotNull final WechatTemplate wechatTemplate) {
        Intrinsics.checkNotNullParameter(wechatTemplate, "template");
        final Pair[] clickEvent = buildClickEvent();
        // The event is sent before any check, so every tap reports it, even when nothing opens.
        Analytics.reportEvent("/click/LessonList/MemberModule", Arrays.copyOf(clickEvent, clickEvent.length));
        if (!ShareServiceApi.INSTANCE.getWeChatUtils().isWeChatInstalled(context)) {
            final WechatTemplate.NotInstalledWechatDialog notInstalledWechatDialog = wechatTemplate.getNotInstalledWechatDialog();
            // Without WeChat the flow ends here with the QR dialog, and the jump URL is never
            // looked at.
            showQrDialog(context, createArgs((notInstalledWechatDialog != null) ? notInstalledWechatDialog.getTitle() : null, (notInstalledWechatDialog != null) ? notInstalledWechatDialog.getContent() : null, (notInstalledWechatDialog != null) ? notInstalledWechatDialog.getCloseButtonText() : null, (notInstalledWechatDialog != null) ? notInstalledWechatDialog.getSaveButtonText() : null, (notInstalledWechatDialog != null) ? notInstalledWechatDialog.getQrCodeImageUrl() : null, 0));
            return;
        }
        final String jumpUrl = wechatTemplate.getJumpUrl();
        // isBlank also treats a whitespace-only URL, such as "  ", as missing.
        final boolean b = jumpUrl == null || StringsKt.isBlank(jumpUrl);
        if (b) {
            final String string = context.getString(R.string.wechat_jump_invalid);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.wechat_jump_invalid)");
            ZebraToastUtilKt.showToast(string, 2000);
            return;
        }
        Object o;
        // Exceptions from the router are caught and turned into a failure value instead of
        // escaping this method.
        try {
            o = ZebraActivityRouter.INSTANCE.routeSameUrl(jumpUrl, OpenFromParams.INNER_CALL);
        }
        catch (Throwable t) {
            o = AccountProfileHelper.createFailure(t);
        }
        // A failed routing attempt counts as not handled.
        final boolean isValidUrl = (Boolean) (o instanceof Result.Failure ? Boolean.FALSE : o);
        // Only a true result ends the flow; a false result or a caught exception brings up the QR
        // dialog in mode 1.
        if (!isValidUrl) {
            final WechatTemplate.NotInstalledWechatDialog notInstalledWechatDialog2 = wechatTemplate.getNotInstalledWechatDialog();
            final Bundle args = createArgs((notInstalledWechatDialog2 != null) ? notInstalledWechatDialog2.getTitle() : null, (notInstalledWechatDialog2 != null) ? notInstalledWechatDialog2.getContent() : null, (notInstalledWechatDialog2 != null) ? notInstalledWechatDialog2.getCloseButtonText() : null, (notInstalledWechatDialog2 != null) ? notInstalledWechatDialog2.getSaveButtonText() : null, (notInstalledWechatDialog2 != null) ? notInstalledWechatDialog2.getQrCodeImageUrl() : null, 1);
            // The arguments are copied into a new Bundle, and the mode key is set to 1 again
            // before the dialog is shown.
            final Bundle bundle = new Bundle(args);
            bundle.putInt("arg_wechat_qr_mode", 1);
            showQrDialog(context, bundle);
        }
    }
    
    public static final void showQrDialog(final Context context, final Bundle args) {
        // A context that is not a FragmentActivity, such as the application context, shows
        // nothing.
        final FragmentActivity fragmentActivity2 = (context instanceof FragmentActivity) ? (FragmentActivity)context : null;
        if (fragmentActivity2 == null) {
            return;
        }
        // An activity that is finishing or destroyed is skipped, so no dialog fragment is added to
        // a screen that is going away.
        if (fragmentActivity2.isFinishing() || fragmentActivity2.isDestroyed()) {
            return;
        }
        final String simpleName = WechatQrDialog.class.getSimpleName();
        final FragmentManager supportFragmentManager = fragmentActivity2.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The simple class name serves as the fragment tag.
        DialogFragmentKtKt.showDialogForJava(supportFragmentManager, WechatQrDialog.class, fragmentActivity2, simpleName, false, args, null);
    }
}
