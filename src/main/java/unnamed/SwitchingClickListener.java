/*
 * One click listener shared by several views; switching_field picks the action and target is cast
 * to the type that action expects. Case 0 tracks a share click for a PediaHandbookDetailFragment
 * and opens CardDetailShareDialog. Case 2 hides and stops a TvProjectionPlayingView's listener.
 * Any other value, 1 included, treats target as a GoodsInfo and forwards the click to
 * GoodsInfoView.onBuyButtonClick. A target whose type does not match its case throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard;
import com.vallenix.android.bizencyclopedia.handbook.ui.CardDetailShareDialog;
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaHandbookDetailFragment;
import com.vallenix.android.zebraenglish.dialog.util.DialogFragmentKt;
import com.vallenix.android.zebraenglish.projection.tv.TvProjectionPlayingView;
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfo;
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfoView;
import com.zebra.android.common.base.YtkActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    public SwitchingClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                PediaHandbookDetailFragment this$0 = (PediaHandbookDetailFragment) this.target;
                int i = PediaHandbookDetailFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The event carries three pairs. The card id and card set id are null when the
                // fragment has no card, and islow is 1 on an old device, else 0. Example: card 7
                // in set 3 on a newer device sends cardid 7, cardsetid 3, islow 0.
                Pair[] pairArr = new Pair[3];
                EncyclopediaCard encyclopediaCard = this$0.card;
                Long cardSetId = null;
                pairArr[0] = new Pair("cardid", encyclopediaCard != null ? Long.valueOf(encyclopediaCard.getId()) : null);
                EncyclopediaCard encyclopediaCard2 = this$0.card;
                if (encyclopediaCard2 != null) {
                    cardSetId = Long.valueOf(encyclopediaCard2.getCardSetId());
                }
                pairArr[1] = new Pair("cardsetid", cardSetId);
                pairArr[2] = new Pair("islow", Integer.valueOf(this$0.isOldDevice ? 1 : 0));
                Analytics.track("/click/PediaCardsetDetail/share", pairArr);
                // The dialog gets the fragment's own arguments, is tagged with
                // CardDetailShareDialog's simple class name and is shown through the parent
                // fragment manager.
                Bundle arguments = this$0.getArguments();
                String simpleName = CardDetailShareDialog.class.getSimpleName();
                FragmentManager parentFragmentManager = this$0.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                DialogFragmentKt.showDialogForJava(parentFragmentManager, CardDetailShareDialog.class, this$0, simpleName, false, arguments, null);
                break;
            case 2:
                TvProjectionPlayingView this$03 = (TvProjectionPlayingView) this.target;
                int i2 = TvProjectionPlayingView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The listener field is read again before each call, and each call is skipped when
                // the field is null.
                ProjectionListener projectionListener = this$03.listener;
                if (projectionListener != null) {
                    projectionListener.setVisible(false);
                }
                ProjectionListener projectionListener2 = this$03.listener;
                if (projectionListener2 != null) {
                    projectionListener2.onStop();
                    break;
                }
                break;
            default:
                // This default branch covers every value other than 0 and 2.
                GoodsInfoView.onBuyButtonClick((GoodsInfo) this.target, view);
                break;
        }
    }
}
