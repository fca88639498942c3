/*
 * Runnable that picks one action by id and runs it on the captured target. Id 0 aligns a catalog
 * tag view holder's audio to pinyin, and 1 closes a Camera through HideCameraPresenter. Id 2 runs
 * the shelf hide animation with a Function0, and any other id fits an AdaptTextView's width to its
 * text.
 */
package unnamed;

import android.hardware.Camera;

import com.vallenix.android.bizencyclopedia.catalog.unity.adapter.BigCatalogTagItemAdapter;
import com.vallenix.android.zebraenglish.presenter.eyeprotect.HideCameraPresenter;
import com.vallenix.zebra.live.module.large.sale.view.RealSaleView$shelf$1;
import com.zebra.android.ui.AdaptTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewTaskRunnable implements Runnable {
    public final int id;
    public final Object target;

    /**
     * The target's runtime type must match the id, or run throws a ClassCastException.
     */
    public ViewTaskRunnable(Object arg1, int i) {
        this.id = i;
        this.target = arg1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                BigCatalogTagItemAdapter.BigCatalogTagViewHolder holder = (BigCatalogTagItemAdapter.BigCatalogTagViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.alignAudioToPinyin();
                return;
            case 1:
                HideCameraPresenter.closeCamera((Camera) this.target);
                return;
            case 2:
                RealSaleView$shelf$1.runHideShelfAnimation((Function0) this.target);
                return;
            default:
                AdaptTextView.fitWidthToText((AdaptTextView) this.target);
                return;
        }
    }
}
