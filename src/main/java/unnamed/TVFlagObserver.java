package unnamed;

import androidx.lifecycle.Observer;

import com.vallenix.android.zebraenglish.projection.data.ZLelinkServiceInfoKt;
import com.vallenix.android.zebraenglish.projection.tv.TVProjectionViewModel;
import com.hpplay.sdk.source.api.LelinkSourceSDK;

/**
 * TVProjectionViewModel's observer of its loading flag, as ProjectingObserver is
 * TVProjectionWithTimeoutViewModel's: on true it connects to the current device, on false it hands
 * the current device to onCurrentItemChanged, which ends the projection on it.
 */
public final class TVFlagObserver implements Observer<Boolean> {
    public final TVProjectionViewModel viewModel;

    public TVFlagObserver(TVProjectionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Boolean value) {
        Logger4.tag("TVProjectionViewModel").i("flagObserver isProjecting:" + value);
        if (Boolean.TRUE.equals(value)) {
            LelinkSourceSDK sdk = viewModel.getSdk();
            if (sdk != null) {
                // The listener is set before connect so connection callbacks reach the view model.
                sdk.setConnectListener(viewModel.getConnectListener());
                DeviceInfo4 device = viewModel.getCurrentDevice();
                sdk.connect(device != null ? ZLelinkServiceInfoKt.toLelinkServiceInfo(device) : null);
            }
        } else {
            viewModel.onCurrentItemChanged(viewModel.getCurrentDevice());
        }
    }
}
