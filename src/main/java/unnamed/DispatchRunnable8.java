/*
 * Runnable that dispatches on an int kind. Kinds 0 and 1 pass the target to a static method on
 * FullyDrawnReporter or ProcessLifecycleOwner. Any other kind treats the target as a
 * PediaBigCatalogGroupFragment and sets up its root view when that view is an
 * HDKnowledgePanelContainer. The target's type must match the kind, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.activity.FullyDrawnReporter;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.PediaBigCatalogGroupFragment;
import com.vallenix.android.bizencyclopedia.catalog.unity.view.HDKnowledgePanelContainer;
import com.zebra.android.common.util.ProductConfigManager;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class DispatchRunnable8 implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
            case 1:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            default:
                PediaBigCatalogGroupFragment pediaBigCatalogGroupFragment = (PediaBigCatalogGroupFragment) this.target;
                int defaultValue = PediaBigCatalogGroupFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pediaBigCatalogGroupFragment, "this$0");
                View view = pediaBigCatalogGroupFragment.rootView;
                // If the root view is not a panel container, this yields null and every later step
                // is skipped.
                HDKnowledgePanelContainer hDKnowledgePanelContainer = view instanceof HDKnowledgePanelContainer ? (HDKnowledgePanelContainer) view : null;
                if (hDKnowledgePanelContainer != null) {
                    // Adds the result of ArraysKt.h0 for the group header, exit and list view ids
                    // to the container's exemptViewIds.
                    hDKnowledgePanelContainer.exemptViewIds.addAll(ArraysKt.h0(new int[]{CatalogViewIds.modelGroupHeader, CatalogViewIds.tvModelGroupExit, CatalogViewIds.rvModelGroupList}));
                }
                if (hDKnowledgePanelContainer != null) {
                    // The maximum offset is 36 on devices that ProductConfigManager reports as
                    // special and 64 on all others.
                    hDKnowledgePanelContainer.setMaxOffset(ProductConfigManager.isSpecialDevice() ? 36 : 64);
                }

                if (hDKnowledgePanelContainer != null) {
                    hDKnowledgePanelContainer.setPanelScrollListener(new FragmentScrollListener(pediaBigCatalogGroupFragment));
                }
                return;
        }
    }

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public /* synthetic */ DispatchRunnable8(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
