/*
 * Runnable that picks one action by its kind code and casts target to the type that action needs.
 * Kinds 0 and 3 call static helpers on the target, and kind 1 refreshes a catalog tag view holder.
 * Every other kind, including 2, goes to the DefaultTimeBar helper, so a target of the wrong type
 * fails with ClassCastException.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceProcessorNode;

import com.vallenix.android.bizencyclopedia.catalog.unity.adapter.BigCatalogTagItemAdapter;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class DispatchRunnable10 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable10(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceProcessorNode.b((SurfaceProcessorNode) this.target);
                break;
            case 1: {
                BigCatalogTagItemAdapter.BigCatalogTagViewHolder holder = (BigCatalogTagItemAdapter.BigCatalogTagViewHolder) this.target;
                holder.refresh();
                break;
            }
            case 3:
                DownloadHelper.b((DownloadHelper) this.target);
                break;
            default:
                DefaultTimeBar.a((DefaultTimeBar) this.target);
        }

    }
}
