package unnamed;

import com.vallenix.android.encyclopedia.data.SaleCourseArgs;
import com.vallenix.android.encyclopedia.pack.sale.usecase.CoursePageInfoUseCase;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * What every bottom sell use case of a course sale screen takes: its scope, arguments and the
 * use cases it reads from, and the call that refreshes the bottom sale info.
 */
public interface SaleCourseBaseView {
    void initialize(@NotNull CoroutineScope scope, @NotNull SaleCourseArgs saleCourseArgs, @NotNull CoursePageInfoUseCase coursePageInfoUseCase, @NotNull CourseCarpOrFrogParamsUseCase courseCarpOrFrogParamsUseCase);

    void refreshBottomSaleInfo();

    void setSaleCourseArgs(@NotNull SaleCourseArgs saleCourseArgs);
}
