/*
 * Declares getters for course display text, ids, times and status, with getStatusFlow exposing
 * status changes as a SharedFlow of Integer, plus the calls load, start, refresh, release and
 * setCoursePageArgs.
 */
package unnamed;

import com.vallenix.android.encyclopedia.data.SaleCourseArgs;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SaleCourseViewModel {
    @NotNull
    String getButtonText();

    long getCourseId();

    int getCourseType();

    @NotNull
    String getDescription();

    long getEndTime();

    /**
     * This getter, getRemainingTime and getStartTime are the only ones that may return null.
     */
    @Nullable
    String getImageUrl();

    long getOrderId();

    @NotNull
    String getPriceText();

    @Nullable
    Long getRemainingTime();

    @Nullable
    Integer getStartTime();

    int getStatus();

    @NotNull
    SharedFlow<Integer> getStatusFlow();

    @NotNull
    String getSubtitle();

    @NotNull
    String getTagText();

    @NotNull
    String getTitle();

    boolean isPaying();

    /**
     * Takes the coroutine scope, the page arguments and both use cases in one call.
     */
    void load(@NotNull CoroutineScope coroutineScope, @NotNull SaleCourseArgs saleCourseArgs, @NotNull CoursePageInfoUseCase2 coursePageInfoUseCase2, @NotNull CourseCarpOrFrogParamsUseCase courseCarpOrFrogParamsUseCase);

    void refresh();

    void release();

    void setCoursePageArgs(@NotNull SaleCourseArgs saleCourseArgs);

    void start();
}
