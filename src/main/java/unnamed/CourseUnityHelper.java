/*
 * Answers yes/no questions about course Unity use from values kept in CourseUnityStore, and logs
 * its decisions under the CourseUnityHelper tag. It is used through the single INSTANCE and keeps
 * no state of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zebra.android.common.util.ProductFlavorUtils;
import com.zebra.pedia.course.CourseUnityStore;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CourseUnityHelper {

    @NotNull
    public static final CourseUnityHelper INSTANCE = new CourseUnityHelper();

    public final Logger4.Logger2 getLogger() {
        Logger4.Logger2 tag = Logger4.tag("CourseUnityHelper");
        Intrinsics.checkNotNullExpressionValue(tag, "tag(commonTag.tag)");
        return tag;
    }

    public final boolean isCourseUnityEnabled() {
        CourseUnityStore courseUnityStore = CourseUnityStore.INSTANCE;
        // True only when the stored switch is on (true when never stored) and the build is not the
        // pre flavor.
        return courseUnityStore.getUnityPrefs().getBoolean(courseUnityStore.getCourseSwitchKey(), true) && !ProductFlavorUtils.INSTANCE.isPreFlavor();
    }

    public final boolean shouldUseUnity() {
        CourseUnityStore courseUnityStore = CourseUnityStore.INSTANCE;
        int i = courseUnityStore.getUnityPrefs().getInt(courseUnityStore.getLastUnityQualityKey(), 0);
        int recommendUnityQuality = courseUnityStore.getRecommendUnityQuality();
        getLogger().log("lastUnityQuality = " + i + ", recommendUnityQuality = " + recommendUnityQuality);
        // A stored last quality other than 0 decides alone: 1 gives true and any other value
        // false. Only at 0, the default when unset, does the recommended value decide, and it
        // again gives true only for 1.
        if (i != 0) {
            if (i == 1) {
                return true;
            }
        } else if (recommendUnityQuality == 1) {
            return true;
        }
        return false;
    }

    public final boolean isRecommendedUnity() {
        boolean z = CourseUnityStore.INSTANCE.getRecommendUnityQuality() == 1;
        getLogger().log("recommendQuality = " + CourseUnityStore.INSTANCE.getRecommendUnityQuality() + ", isRecommend = " + z);
        return z;
    }
}
