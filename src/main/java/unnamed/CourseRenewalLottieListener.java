/*
 * Lottie result callback that, once a composition has loaded, plays it a single time on the
 * dialog's lavBackground view. When an image URL was given, the animation's images come from a
 * CourseRenewalImageDelegate built from that URL and the dialog. Reading the dialog's binding
 * before it is set throws an uninitialized-property exception.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.vallenix.android.bizencyclopedia.databinding.DialogCourseRenewalBinding;
import com.vallenix.android.encyclopedia.dialog.CourseRenewalDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CourseRenewalLottieListener implements LottieListener<LottieComposition> {
    public final CourseRenewalDialog dialog;
    public final String imageUrl;

    public CourseRenewalLottieListener(CourseRenewalDialog courseRenewalDialog, String str) {
        this.dialog = courseRenewalDialog;
        this.imageUrl = str;
    }

    @Override
    public final void onResult(LottieComposition obj) {
        CourseRenewalDialog courseRenewalDialog = this.dialog;
        String str = this.imageUrl;
        LottieComposition composition = (LottieComposition) obj;
        Intrinsics.checkNotNullParameter(courseRenewalDialog, "this$0");
        DialogCourseRenewalBinding dialogCourseRenewalBinding = courseRenewalDialog.binding;
        if (dialogCourseRenewalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LottieAnimationView lottieAnimationView = dialogCourseRenewalBinding.lavBackground;
        // With no URL the view keeps whatever image delegate it already had.
        if (str != null) {
            lottieAnimationView.setImageAssetDelegate(new CourseRenewalImageDelegate(str, courseRenewalDialog));
        }
        // Lottie renders merge paths only when they are enabled, so animations that use them need
        // this call.
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true);
        // The composition must be set before playing; a repeat count of 0 means one play with no
        // repeats.
        lottieAnimationView.setComposition(composition);
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.playAnimation();
    }
}
