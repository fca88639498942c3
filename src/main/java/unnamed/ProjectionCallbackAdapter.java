/*
 * Receives device-browse callbacks for a TV projection view model, logs each code and list size,
 * and turns them into updates of the model's browse results. Code 1 with devices filters the list
 * and posts it, paired with the code, only when it differs from the cached previous result. Code 2
 * is only logged. Any other code, or code 1 with a null or empty list, stops playback and posts
 * code 3 with an empty list.
 */
package unnamed;


import androidx.lifecycle.LiveData;

import com.vallenix.android.projection.tv.AbsTVProjectionViewModel;
import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.projection.data.ZLelinkServiceInfo;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionWithTimeoutViewModel;
import com.hpplay.sdk.source.browse.api.IBrowseListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The browse listener of TVProjectionWithTimeoutViewModel. (Its other half, the subtitle decoder's
 * output-buffer owner, is the served ExoPlayer's own: SimpleDecoder.releaseOutputBuffer is
 * protected there.)
 */
public final class ProjectionCallbackAdapter implements IBrowseListener {
    /**
     * Held as Object but cast to TVProjectionWithTimeoutViewModel on every callback, so any other
     * owner type throws ClassCastException.
     */
    public final Object owner;

    public ProjectionCallbackAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onBrowse(int i, List list) {
        TVProjectionWithTimeoutViewModel tVProjectionWithTimeoutViewModel = (TVProjectionWithTimeoutViewModel) this.owner;
        Intrinsics.checkNotNullParameter(tVProjectionWithTimeoutViewModel, "this$0");
        Logger.Tree buildTag = BizTagProvider.tagBuilder.buildTag(tVProjectionWithTimeoutViewModel);
        StringBuilder append = new StringBuilder().append("browser code = ").append(i).append(", list size = ");
        // Stays null when list is null, so the log then reads "list size = null".
        Integer num = null;
        if (list != null) {
            num = Integer.valueOf(list.size());
        }
        buildTag.info(append.append(num).toString());
        if (i != 2) {
            if (i == 1 && !(list == null || list.isEmpty())) {
                ProjectionManager projectionManager = ProjectionManager.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                List filtered = projectionManager.filterServices(list, false);
                Collection collection = tVProjectionWithTimeoutViewModel.browseResultCache;
                // Does nothing when both the cached and the new filtered lists are empty, so
                // repeated empty results post nothing.
                if (!(collection == null || collection.isEmpty()) || !filtered.isEmpty()) {
                    if (!projectionManager.isSameResultList(tVProjectionWithTimeoutViewModel.browseResultCache, filtered)) {
                        LiveData data = tVProjectionWithTimeoutViewModel.browseResults;
                        Pair pair = new Pair(i, ZLelinkServiceInfo.Companion.toZLelinkServiceInfoList(filtered));
                        IViewModel.DefaultImpls.postLiveData(tVProjectionWithTimeoutViewModel, data, pair);
                    }
                    // The cache is replaced even when nothing was posted, so the next comparison
                    // uses the newest filtered list.
                    tVProjectionWithTimeoutViewModel.browseResultCache = filtered;
                }
            } else {
                // Browsing failed: stop and publish an empty result list.
                tVProjectionWithTimeoutViewModel.setPlaying(false);
                LiveData data = tVProjectionWithTimeoutViewModel.browseResults;
                Pair pair = new Pair(3, new ArrayList<>());
                IViewModel.DefaultImpls.postLiveData(tVProjectionWithTimeoutViewModel, data, pair);
            }
        }
    }
}
