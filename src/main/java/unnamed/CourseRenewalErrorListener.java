/*
 * MediaPlayer error listener that releases the dialog's audio player whenever playback reports an
 * error.
 */
package unnamed;

import android.media.MediaPlayer;

import com.vallenix.android.encyclopedia.dialog.CourseRenewalDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CourseRenewalErrorListener implements MediaPlayer.OnErrorListener {
    public final CourseRenewalDialog dialog;

    public CourseRenewalErrorListener(CourseRenewalDialog courseRenewalDialog) {
        this.dialog = courseRenewalDialog;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        CourseRenewalDialog courseRenewalDialog = this.dialog;
        int i3 = CourseRenewalDialog.placeholderInt;
        Intrinsics.checkNotNullParameter(courseRenewalDialog, "this$0");
        courseRenewalDialog.releaseAudioPlayer();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
