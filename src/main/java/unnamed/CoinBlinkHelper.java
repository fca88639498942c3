/*
 * Renders the coin entry and starts the coin-reward dialog. setTitle shows the user's point total,
 * capped at "99999+", or a coin label when points are hidden, and sizes the text to suit. bindItem
 * creates a coin adder over the given views and opens a WebBlinkDialog, passing the stars, coin
 * positions and animation limit as arguments. It then attaches a BlinkDialogCallback that feeds
 * coins to the adder and closes the dialog at the end.
 */
package unnamed;

import kotlin.Unit;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallenix.android.chinese.episode.dialog.ChnBlinkDialog;
import com.vallenix.android.zebraenglish.data.UserPoint;
import com.vallenix.android.zebraenglish.web.data.Position;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.common.util.ProductConfigManager;
import com.zebra.curry.resources.LangUtils;
import com.zebra.service.account.AccountServiceApi;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinBlinkHelper implements ItemRenderer {
    @NotNull
    public static final CoinBlinkHelper INSTANCE = new CoinBlinkHelper();

    @Override
    public final void setTitle(@NotNull TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "coinEntry");
        AccountServiceApi accountServiceApi = AccountServiceApi.INSTANCE;
        int i;
        // Points show when the user is logged in or when the product config allows them; otherwise
        // the generic coin label is shown.
        if (accountServiceApi.getUserLogic().isLoggedIn() || ProductConfigManager.shouldShowUserPoints()) {
            UserPoint userPointMayNull = accountServiceApi.getUserPointsHelper().getUserPointMayNull();
            // A missing point record counts as 0, so the entry shows "0".
            int point = userPointMayNull != null ? userPointMayNull.getPoint() : 0;
            // For example, 123456 points show "99999+" at 16dp, while 500 points show "500" at
            // 17dp; the longer capped text gets the smaller size.
            if (point > 99999) {
                textView.setText("99999+");
                i = 16;
            } else {
                textView.setText(String.valueOf(point));
                i = 17;
            }
        } else {
            textView.setText(LangUtils.formatString(StringResourceIds8.zebra_common_zebra_coins));
            i = 14;
        }
        // The size is set in pixels, so the dp value is converted to pixels first.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) ViewUtils2.dpToPx(i));
    }

    @Override
    public void bindItem(@NotNull ActivityHandle activityHandle, @NotNull TextView textView, int stars, @NotNull Position position, @NotNull ImageView imageView, @NotNull ImageView imageView2, int coinType, boolean animated, int maxAnimCount, @Nullable Function0<Unit> function0) {
        // The handle must be a YtkActivity at runtime, or this cast throws.
        YtkActivity ytkActivity = (YtkActivity) activityHandle;
        CoinAdder coinAnimator = AccountServiceApi.INSTANCE.getUserPointsHelper().createCoinAnimator(textView, imageView, imageView2, false);
        // The coin animation starts 12 units before the given position on both axes.
        Position startPosition = new Position(position.getX() - 12, position.getY() - 12);
        ChnBlinkDialog blinkDialog = (WebBlinkDialog) AccountProfileHelper.showDialog(ytkActivity, WebBlinkDialog.class, new Pair<>("BlinkDialog.stars", Integer.valueOf(stars)), new Pair<>("BlinkDialog.coin_image_x", Float.valueOf(textView.getX())), new Pair<>("WebBlinkDialog.coin_image_from_x", Float.valueOf((float) startPosition.getX())), new Pair<>("WebBlinkDialog.coin_image_from_y", Float.valueOf((float) startPosition.getY())), new Pair<>("WebBlinkDialog.max_anim_count", Integer.valueOf(maxAnimCount)));
        // If no dialog came back, no listener is attached, so no coins are added and function0
        // never runs.
        if (blinkDialog != null) {
            blinkDialog.listener = new BlinkDialogCallback(coinAnimator, coinType, animated, maxAnimCount, activityHandle, function0);
        }
    }
}
