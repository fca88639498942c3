/*
 * Flips the dialog's wifiSwitch when clicked and logs one analytics event describing the flip. The
 * switch state is read once before the toggle, then the switch is toggled. The logged before and
 * after values both come from that single read and are tagged with the pack id from the supplied
 * video info.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.bizencyclopedia.databinding.DialogCoursePackOfflineDownloadConfigBinding;
import com.zebra.pedia.course.data.OfflineVideoInfo;
import com.zebra.pedia.course.view.CoursePackOfflineDownConfigDialog;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePackDownloadClickListener implements View.OnClickListener {
    public final CoursePackOfflineDownConfigDialog dialog;
    public final OfflineVideoInfo info;

    public CoursePackDownloadClickListener(CoursePackOfflineDownConfigDialog coursePackOfflineDownConfigDialog, OfflineVideoInfo offlineVideoInfo) {
        this.dialog = coursePackOfflineDownConfigDialog;
        this.info = offlineVideoInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CoursePackOfflineDownConfigDialog dialog = this.dialog;
        OfflineVideoInfo info = this.info;
        Intrinsics.checkNotNullParameter(dialog, "");
        DialogCoursePackOfflineDownloadConfigBinding binding = dialog.binding;
        // A null binding means the dialog's view was never bound, so the Kotlin lateinit helper
        // throws instead of continuing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int checked = binding.wifiSwitch.isChecked() ? 1 : 0;
        DialogCoursePackOfflineDownloadConfigBinding binding1 = dialog.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.wifiSwitch.toggle();
        // Computed from the pre-toggle read rather than by reading the switch again. Checked true
        // logs from 1, to 0; unchecked logs 0, then 1.
        int toggled = checked == 1 ? 0 : 1;
        // Report the switch state before and after the toggle
        Pair[] pairs = new Pair[3];
        // A null info still logs the event, with pack id 0.
        Long packId = info != null ? info.getPackId() : 0L;
        pairs[0] = new Pair<>("packageid", packId);
        Integer from = checked;
        pairs[1] = new Pair<>("cellularfrom", from);
        Integer to = toggled;
        pairs[2] = new Pair<>("cellularto", to);
        EventLogger.log("/click/DownloadSetting/cellular", pairs);
    }
}
