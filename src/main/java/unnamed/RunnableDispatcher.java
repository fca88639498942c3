/*
 * Defers one of three fixed actions behind a single Runnable, picked by kind and applied to the
 * two references stored at construction. The references are cast only when run, so they must match
 * the types the kind expects or a ClassCastException follows.
 */
package unnamed;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.SafeCloseImageReaderProxy;

import com.vallenix.zebra.live.module.sale.goodsshelf.GoodsShelfModuleView;
import com.vallenix.zebra.live.module.sale.goodsshelf.ui.GoodsInfoView;

/**
 * Runs one of several deferred actions, chosen by {@code kind}.
 */
public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object thisRef;
    public final Object secondRef;

    public RunnableDispatcher(Object thisRef, Object secondRef, int kind) {
        this.kind = kind;
        this.thisRef = thisRef;
        this.secondRef = secondRef;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ImageAnalysis.c((SafeCloseImageReaderProxy) thisRef, (SafeCloseImageReaderProxy) secondRef);
                break;
            case 1:
                GoodsShelfModuleView.runNewOneComingHideAnimation((GoodsInfoView) thisRef, (GoodsShelfModuleView) secondRef);
                break;
            // Any kind other than 0 or 1 lands here and removes the activity in secondRef from the
            // recorder collection held by thisRef.
            default:
                ((RecorderHolder) thisRef).recorders.remove((Activity) secondRef);
                break;
        }
    }
}
