/*
 * Observer for the projecting flag of a TV projection view model. Every change is logged. When the
 * flag is true, the SDK's connect listener is set and then a connection is opened to the current
 * projection target. When it is false, the view model is told to re-handle its current item.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.projection.data.ZLelinkServiceInfoKt;
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionWithTimeoutViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

public final class ProjectingObserver implements Observer<Boolean> {
    public final TVProjectionWithTimeoutViewModel viewModel;

    @Override
    public final void onChanged(Boolean value) {
        final TVProjectionWithTimeoutViewModel viewModel = this.viewModel;
        // The Boolean is auto-unboxed here, so a null value throws before anything is logged.
        final boolean booleanValue = value;
        Intrinsics.checkNotNullParameter((Object)viewModel, "this$0");
        BizTagProvider.tagBuilder.buildTag(viewModel).log(UiUtils2.concatStringBoolean("projectingObserver isProjecting:", booleanValue));
        if (booleanValue) {
            final LelinkSourceSDK sdk = viewModel.sdk;
            if (sdk != null) {
                // The listener comes from a lazy holder, so it is created on first use and reused
                // afterwards. It is registered before connect so that connection callbacks reach
                // it.
                sdk.setConnectListener((IConnectListener)viewModel.connectListenerLazy.getValue());
            }
            final LelinkSourceSDK sdk2 = viewModel.sdk;
            if (sdk2 != null) {
                final DeviceInfo4 callback = viewModel.currentProjection;
                // If there is no current projection target, null is passed to connect instead of a
                // converted service info.
                sdk2.connect(callback != null ? ZLelinkServiceInfoKt.toLelinkServiceInfo(callback) : null);
            }
        }
        else {
            // Passes the same currentProjection value back into onCurrentItemChanged.
            viewModel.onCurrentItemChanged(viewModel.currentProjection);
        }
    }

    public ProjectingObserver(final TVProjectionWithTimeoutViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
