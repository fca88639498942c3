package unnamed;

import com.vallenix.android.encyclopedia.data.SaleCourseArgs;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies two sets of string pairs and opens a course, optionally with a view model for the
 * callback.
 */
public interface CourseCarpOrFrogParamsUseCase {

    @NotNull
    Pair<String, String>[] getPrimaryPairs();

    @NotNull
    Pair<String, String>[] getSecondaryPairs();

    void showCourse(@NotNull SaleCourseArgs args);

    void showCourseWithCallback(@NotNull SaleCourseArgs args, @NotNull SaleCourseViewModel viewModel);
}
