/*
 * Player listener that turns a playback error into the failure screen of a network-diagnosis
 * feature. It logs the reason, chooses a network-exception text or a retry text with the reason
 * code, and writes it into the fail view's text. It then moves the fail view's status to 1 and
 * hides the loading view. Both the fail view and the loading view must be initialised before an
 * error arrives, or an exception is thrown.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zebra.video.player.VideoLogger;
import com.zebra.video.player.databinding.FeatureVideoFailViewBinding;
import com.zebra.video.player.features.netdiagno.NetDiagnosisFeature;
import com.zebra.video.player.features.netdiagno.VideoFailView;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoFailHandler implements PlayerListener {
   public final NetDiagnosisFeature diagnoseView;

   @Override
   public void onError(int reason, @NotNull Exception exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      VideoFailView videoFailView = this.diagnoseView.videoFailView;
      // A null fail view means the lateinit property was never set, so Kotlin's
      // uninitialised-property exception is thrown and nothing is shown.
      if (videoFailView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("videoFailView");
         throw null;
      } else {
         VideoLogger logger = VideoLogger.instance;
         String tag = videoFailView.tag;
         Intrinsics.checkNotNullExpressionValue(tag, "childTag");
         String msg = "onVideoFail reason=" + reason;
         VideoLogger.logDebug(tag, msg);
         String failMessage;
         // Reasons 0 and -1003 show the network text only while no network is available. With a
         // network, they fall to the retry text like any other code, e.g. reason 0 gives
         // loadErrorRetryText + "（0）" and reason 404 gives loadErrorRetryText + "（404）".
         if (reason == 0 && !NetworkTools.isNetworkAvailable()) {
            failMessage = VideoFailView.networkExceptionText;
         } else if (reason == -1003 && !NetworkTools.isNetworkAvailable()) {
            failMessage = VideoFailView.networkExceptionText;
         } else {
            failMessage = VideoFailView.loadErrorRetryText + '（' + reason + '）';
         }

         // Without a binding the message is built but not displayed; the status change and
         // loading-view update below still run.
         FeatureVideoFailViewBinding binding  = videoFailView.binding;
         TextView failText = null;
         if(binding != null) {
            failText = binding.videoFailText;
         }

         if (failText != null) {
            failText.setText(failMessage);
         }


         // The status is set only after the text, so an observer reacting to it sees the new
         // message already in place.
         videoFailView.statusLiveData.setValue(1);
         View loadingView = this.diagnoseView.loadingView;
         if (loadingView != null) {
            // 8 is View.GONE, so the loading view is removed from layout as well as hidden.
            loadingView.setVisibility(8);
         } else {
            // This throw comes after the status has already been set, so an uninitialised
            // loadingView leaves the fail state posted but the loading view untouched.
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
         }
      }
   }

   public VideoFailHandler(NetDiagnosisFeature diagnoseView) {
      super();
      this.diagnoseView = diagnoseView;
   }
}
