package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

import androidx.camera.core.processing.SurfaceProcessorNode;

import com.vallenix.android.bizencyclopedia.catalog.unity.adapter.BigCatalogTagItemAdapter;
import com.vallenix.android.encyclopedia.newhome.fragment.SalePagerFragmentNewV2;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

import kotlin.collections.ArraysKt;

public final class DispatchRunnable10 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable10(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each kind selects one target type; the target must be of the type cast in that branch or
        // the cast throws.
        switch (this.kind) {
            case 0:
                SurfaceProcessorNode.b((SurfaceProcessorNode) this.target);
                break;
            case 1: {
                BigCatalogTagItemAdapter.BigCatalogTagViewHolder holder = (BigCatalogTagItemAdapter.BigCatalogTagViewHolder) this.target;
                holder.refresh();
                break;
            }
            case 2: {
                SalePagerFragmentNewV2 fragment = (SalePagerFragmentNewV2) this.target;
                // Skipped once the fragment is inactive, so the binding is not touched after the
                // view is gone.
                if (!FragmentStates.isInactive(fragment)) {
                    Drawable[] compoundDrawables = fragment.getBinding().loadingView.getCompoundDrawables();
                    Object candidate = ArraysKt.M(compoundDrawables);
                    AnimationDrawable drawable;
                    // Only an animated drawable is started; any other drawable or none is ignored.
                    if (candidate instanceof AnimationDrawable) {
                        drawable = (AnimationDrawable) candidate;
                    } else {
                        drawable = null;
                    }
                    if (drawable != null) {
                        drawable.start();
                    }
                }
                break;
            }
            case 3:
                DownloadHelper.b((DownloadHelper) this.target);
                break;
            // Any kind other than 0 to 3 falls here and expects a DefaultTimeBar.
            default:
                DefaultTimeBar.a((DefaultTimeBar) this.target);
        }

    }
}
