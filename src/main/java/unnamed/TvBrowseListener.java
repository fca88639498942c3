/*
 * Turns device browse results into device list updates on the TV projection view model. Each
 * callback is logged. Code 2 is ignored; code 1 with a non-empty list is filtered and compared
 * with the services found last time; every other case clears the list. The view model's found
 * services and browse count carry state from one callback to the next, and the third unchanged
 * result counted since the last change marks the model as playing.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.vallenix.android.projection.tv.AbsTVProjectionViewModel;
import com.vallenix.android.zebra.viewmodel.IViewModel;
import com.vallenix.android.zebraenglish.projection.data.ZLelinkServiceInfo;
import com.vallenix.android.zebraenglish.projection.mirror.ProjectionManager;
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewModel;
import com.hpplay.sdk.source.browse.api.IBrowseListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TvBrowseListener implements IBrowseListener
{
    public final TVProjectionViewModel viewModel;

    public TvBrowseListener(TVProjectionViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onBrowse(int n, List list) {

        TVProjectionViewModel viewModel = this.viewModel;
        // Throws if the listener was built with a null view model.
        Intrinsics.checkNotNullParameter((Object)viewModel, "this$0");

        Logger.tag("TVProjectionViewModel")
                .i(new StringBuilder().append("browser code = ").append(n).append(", list size = ")
                .append(list != null ? Integer.valueOf(list.size()) : null).toString());

        // Code 2 leaves all state and live data untouched.
        if (n != 2) {
            if (n != 1 ||
                    list == null || list.isEmpty()) {

                // 返回异常或空列表时，将设备列表清空
                viewModel.setPlaying(false);
                LiveData data = viewModel.getDevicesLiveData();
                // The clear always posts code 3 with an empty list, whatever code arrived, for
                // example code 0, or code 1 with no devices. Found services and the browse count
                // stay as they were.
                Integer code = 3;
                ArrayList emptyList = new ArrayList<>();
                IViewModel.DefaultImpls.postLiveData(viewModel, data, new Pair<>(code, emptyList));
                return;
            }

            ProjectionManager instance = ProjectionManager.INSTANCE;
            Intrinsics.checkNotNullExpressionValue((Object)list, "list");
            // The returned list is cast to ArrayList below, so filterServices must return one or a
            // ClassCastException follows.
            List serviceInfos = instance.filterServices(list, false);

            Collection collection = viewModel.getFoundServices();
            // If both the previous and the new filtered lists are empty, nothing is posted or
            // stored.
            if (!(collection == null || collection.isEmpty()) || !((ArrayList) serviceInfos).isEmpty())
            {
                if (!instance.isSameResultList(viewModel.getFoundServices(), serviceInfos))
                {
                    // 搜索结果有变化时更新UI
                    viewModel.setBrowseCount(0);
                    LiveData data = viewModel.getDevicesLiveData();
                    Integer code = n;
                    List infos = ZLelinkServiceInfo.Companion.toZLelinkServiceInfoList(serviceInfos);
                    IViewModel.DefaultImpls.postLiveData(viewModel, data, new Pair<>(code, infos));
                }
                else
                {
                    // Unchanged results count up. After a change, the third identical result sets
                    // playing to true, and every later one sets it again.
                    viewModel.setBrowseCount(viewModel.getBrowseCount() + 1);
                    Logger.tag("TVProjectionViewModel")
                            .i(StringBuilderFactory.create("duplicatedBrowseResultCount = ")
                            .append(viewModel.getBrowseCount()).toString());

                    if (viewModel.getBrowseCount() >= 3) {
                        viewModel.setPlaying(true);
                    }
                }
                // The filtered list becomes the baseline for the next comparison, whether it
                // changed or not.
                viewModel.setFoundServices(serviceInfos);
            }
        }
    }
}
