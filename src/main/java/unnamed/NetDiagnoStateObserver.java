/*
 * Maps player state changes delivered to a LiveData observer onto the network diagnosis feature's
 * views. Buffering shows the loading view, playing hides it and cancels the pending timeout
 * callback, and pause only hides it. The observer reads and writes the feature's videoFailView
 * status LiveData, loadingView, mainHandler and timeoutRunnable directly. Both views must
 * therefore be set on the feature before a BUFFERING, PLAYING or PAUSE state arrives.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zebra.service.mediaplayer.core.state.State;
import com.zebra.video.player.features.netdiagno.LoadingView;
import com.zebra.video.player.features.netdiagno.NetDiagnosisFeature;
import com.zebra.video.player.features.netdiagno.VideoFailView;
import kotlin.jvm.internal.Intrinsics;

public final class NetDiagnoStateObserver implements Observer {
    public final NetDiagnosisFeature feature;

    public NetDiagnoStateObserver(
            NetDiagnosisFeature netDiagnosisFeature) {
        this.feature = netDiagnosisFeature;
    }

    @Override
    public final void onChanged(Object obj) {
        NetDiagnosisFeature netDiagnosisFeature = this.feature;
        // The cast assumes the observed LiveData carries State values; any other object throws
        // ClassCastException here.
        State state = (State) obj;
        Intrinsics.checkNotNullParameter(netDiagnosisFeature, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        // Any state not listed is ignored. When a required view is null, the call to Intrinsics.throwUninitializedPropertyAccessException runs
        // before the throw.
        switch (state) {
            case BUFFERING:
                VideoFailView videoFailView = netDiagnosisFeature.videoFailView;
                if (videoFailView != null) {
                    // Only a status of 1 is moved to 2; a null or any other value is left as it
                    // is, and the loading view is shown either way.
                    Integer value = videoFailView.statusLiveData.getValue();
                    if (value != null && value.intValue() == 1) {
                        videoFailView.statusLiveData.setValue(2);
                    }
                    LoadingView loadingView = netDiagnosisFeature.loadingView;
                    if (loadingView != null) {
                        loadingView.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("videoFailView");
                    throw null;
                }
            case PLAYING:
                VideoFailView videoFailView2 = netDiagnosisFeature.videoFailView;
                if (videoFailView2 != null) {
                    // Playing sets status 3 unconditionally, whatever the previous value was.
                    videoFailView2.statusLiveData.setValue(3);
                    // loadingView is used here through its View type; visibility 8 is View.GONE.
                    View view = netDiagnosisFeature.loadingView;
                    if (view != null) {
                        view.setVisibility(8);
                        // Removing queued posts of timeoutRunnable from mainHandler stops a
                        // callback scheduled earlier from running once playback has begun; this
                        // observer only removes it and never posts it.
                        netDiagnosisFeature.mainHandler.removeCallbacks(netDiagnosisFeature.timeoutRunnable);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("videoFailView");
                throw null;
            case PAUSE:
                // Pause hides the loading view but leaves the status LiveData and any pending
                // timeoutRunnable untouched.
                View view2 = netDiagnosisFeature.loadingView;
                if (view2 != null) {
                    view2.setVisibility(8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                    throw null;
                }
            default:
                return;
        }
    }
}
