/*
 * Runnable holding two objects and a type code that chooses which deferred action run performs.
 * Type 0 passes a VideoCapture and its saved-video callback to VideoCapture.b. Any other value
 * treats the pair as a course pack detail screen and a purchase JSON object.
 */
package unnamed;

import androidx.camera.core.VideoCapture;

import com.zebra.pedia.course.CoursePackDetailListActivity;
import com.zebra.pedia.course.data.PackDetailComeFrom;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class RunnableTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public RunnableTask(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // first and second must match the casts for the type, or run throws ClassCastException.
        switch (this.type) {
            case 0:
                VideoCapture.b((VideoCapture) this.first, (VideoCapture.OnVideoSavedCallback) this.second);
                break;
            default:
                CoursePackDetailListActivity coursePackDetailListActivity = (CoursePackDetailListActivity) this.first;
                JSONObject jSONObject = (JSONObject) this.second;
                Intrinsics.checkNotNullParameter(coursePackDetailListActivity, "this$0");
                // The screen's current web app is closed first, then the purchase info is logged
                // and the list is reloaded with the PEDIA_OTHER origin.
                CoursePackDetailListActivity.closeCurrentWebApp(coursePackDetailListActivity);
                BizTagProvider.INSTANCE.buildTag(coursePackDetailListActivity).log("pediaPurchaseSuccess\uff0cpurchaseInfo:  " + jSONObject);
                coursePackDetailListActivity.doRefresh(PackDetailComeFrom.PEDIA_OTHER);
                break;
        }
    }
}
