/*
 * Handles a failed Lottie load for the course renewal dialog. It logs the error, swaps the
 * animated background for the static image view, and loads the given image URL into that view when
 * one is present.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieListener;

import com.vallenix.android.bizencyclopedia.databinding.DialogCourseRenewalBinding;
import com.vallenix.android.encyclopedia.dialog.CourseRenewalDialog;
import com.vallenix.android.zebraenglish.util.image.ImageLoadUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RenewalBackgroundLoadListener implements LottieListener<Throwable> {
    public final CourseRenewalDialog dialog;
    public final String imageUrl;

    // Falls back to the static background image when the Lottie animation fails to load.
    @Override
    public final void onResult(Throwable obj) {
        CourseRenewalDialog dialog = this.dialog;
        String imageUrl = this.imageUrl;
        Throwable error = obj;
        Intrinsics.checkNotNullParameter(dialog, "");
        dialog.getLogger().error(error, "Failed to load Lottie animation");
        DialogCourseRenewalBinding dialogCourseRenewalBinding = dialog.binding;
        // binding may still be unset when the failure arrives, so each access checks it and throws
        // UninitializedPropertyAccessException if it is null.
        if (dialogCourseRenewalBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // GONE removes the animation view from layout as well as hiding it.
        dialogCourseRenewalBinding.lavBackground.setVisibility(View.GONE);
        DialogCourseRenewalBinding dialogCourseRenewalBinding2 = dialog.binding;
        if (dialogCourseRenewalBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogCourseRenewalBinding2.ivBackground.setVisibility(View.VISIBLE);
        // With a null or empty URL, the image view is shown but nothing is loaded into it, so it
        // keeps whatever it already displays.
        if (!(imageUrl == null || imageUrl.length() == 0)) {
            DialogCourseRenewalBinding dialogCourseRenewalBinding3 = dialog.binding;
            if (dialogCourseRenewalBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = dialogCourseRenewalBinding3.ivBackground;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivBackground");
            ImageLoadUtils.loadUrl(imageView, imageUrl);
        }
    }

    /**
     * Captures the dialog and the fallback image URL for the later callback.
     */
    public RenewalBackgroundLoadListener(CourseRenewalDialog dialog, String imageUrl) {
        this.dialog = dialog;
        this.imageUrl = imageUrl;
    }
}
