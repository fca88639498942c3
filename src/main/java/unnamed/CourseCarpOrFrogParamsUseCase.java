package unnamed;

import com.vallenix.android.encyclopedia.data.SaleCourseArgs;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Tracking parameters of a sale course page: the carp (log) pairs and the frog (event) pairs,
 * built from the page arguments and the sell state it is attached to.
 */
public interface CourseCarpOrFrogParamsUseCase {

    @NotNull
    Pair<String, String>[] getCarpParams();

    @NotNull
    Pair<String, String>[] getFrogParams();

    void updateArgs(@NotNull SaleCourseArgs args);

    void attach(@NotNull SaleCourseArgs args, @NotNull SaleCourseView sellUseCase);
}
