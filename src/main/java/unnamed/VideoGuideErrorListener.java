/*
 * On a player error, logs the exception together with its error code under the activity's tag,
 * then opens the home page from the activity using its homePageNativeUrl value.
 */
package unnamed;

import com.vallenix.android.zebraenglish.videoguide.HDVideoGuideActivity;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoGuideErrorListener implements PlayerListener {
    public final HDVideoGuideActivity activity;

    public VideoGuideErrorListener(HDVideoGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayError(int i, @NotNull Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        BizTagProvider.tagBuilder.buildTag(activity).error(exc, StringUtil2.concatInt("player onErrorCallback: ", i));
        HDVideoGuideActivity activity2 = activity;
        // The remaining arguments are fixed zeros and nulls, so only the activity and the URL vary
        // between calls.
        CommonHelper.openHome(activity2, 0, activity2.homePageNativeUrl.getValue(), 0, 0, null, null, null);
    }
}
