/*
 * Handles a click on one playback speed item. A click on the speed already chosen does nothing.
 * Otherwise it records the speed, resets every item's text color to the unselected color and then
 * colors the clicked item. It then sets the player rate, hides the selector and reports the speed
 * to an optional callback.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewGroupKt;

import com.zebra.video.player.features.speed.ISpeedFeature;
import com.zebra.video.player.features.speed.SpeedSelectView;
import com.zebra.video.player.videoview.VideoViewDelegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedItemClickListener implements View.OnClickListener {
    public final SpeedSelectView speedSelectView;
    /**
     * Speed in hundredths; 150 becomes a play rate of 1.5.
     */
    public final int speed;
    public final TextView speedView;
    public final ISpeedFeature.SpeedUIConfig speedUIConfig;

    public SpeedItemClickListener(SpeedSelectView speedSelectView, int speed, TextView textView, ISpeedFeature.SpeedUIConfig speedUIConfig) {
        this.speedSelectView = speedSelectView;
        this.speed = speed;
        this.speedView = textView;
        this.speedUIConfig = speedUIConfig;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SpeedSelectView speedSelectView = this.speedSelectView;
        int speed = this.speed;
        TextView textView = this.speedView;
        ISpeedFeature.SpeedUIConfig speedUIConfig = this.speedUIConfig;
        Intrinsics.checkNotNullParameter(speedSelectView, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$speedView");
        Intrinsics.checkNotNullParameter(speedUIConfig, "$speedUIConfig");
        Integer num = speedSelectView.currentSpeed;
        // A null current speed means none is chosen yet, so the first click always applies.
        if (num == null || speed != num.intValue()) {
            // Recorded first, so a repeat click is ignored even if the steps below fail.
            speedSelectView.currentSpeed = Integer.valueOf(speed);
            LinearLayout linearLayout = speedSelectView.binding.videoSpeedList;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.videoSpeedList");
            for (View view2 : kotlin.sequences.SequencesKt.asIterable(ViewGroupKt.getChildren(linearLayout))) {
                // Children that are not TextViews are skipped.
                TextView textView2 = view2 instanceof TextView ? (TextView) view2 : null;
                if (textView2 != null) {
                    textView2.setTextColor(speedSelectView.getResources().getColor(speedUIConfig.getItemUnSelectedColor()));
                }
            }
            // Set after the loop so the clicked item ends with the selected color.
            textView.setTextColor(speedSelectView.getResources().getColor(speedUIConfig.getItemSelectedColor()));
            VideoViewDelegate videoViewDelegate = speedSelectView.videoViewDelegate;
            // A missing delegate throws here, after the speed and colors have already changed.
            if (videoViewDelegate == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoDelegate");
                throw null;
            }
            // For example, 150 / 100.0f gives 1.5f; integer division would drop the fraction.
            videoViewDelegate.getPlayerController().setPlayRate(speed / 100.0f);
            speedSelectView.setVisibility(View.GONE);
            // The callback is optional and gets the raw integer speed.
            Function1 function1 = speedSelectView.onSpeedSelected;
            if (function1 != null) {
                function1.invoke(Integer.valueOf(speed));
            }
        }
    }
}
