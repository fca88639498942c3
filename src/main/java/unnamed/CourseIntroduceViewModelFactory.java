/*
 * Creates the course introduction view model for one course id and hands it the stored use case.
 * The three-argument constructor follows Kotlin's default-argument pattern: bit 2 of the mask
 * swaps in a new CourseIntroduceUseCase. The one-argument constructor passes null with mask 2, so
 * it never stores null.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.encyclopedia.pack.sale.usecase.CourseIntroduceUseCase;
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.CourseIntroduceViewModel;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CourseIntroduceViewModelFactory implements ViewModelProvider.Factory {
    public final long courseId;
    @NotNull
    public final UseCase2 courseIntroduceUseCase;

    /** The use case defaults to a new CourseIntroduceUseCase (CourseIntroduceActivity's call). */
    public CourseIntroduceViewModelFactory(long courseId) {
        this(courseId, null, 2);
    }

    public CourseIntroduceViewModelFactory(long courseId, UseCase2 useCase, int defaultsMask) {
        UseCase2 courseIntroduceUseCase = (defaultsMask & 2) != 0 ? new CourseIntroduceUseCase() : useCase;
        // With the bit clear, a null use case fails here.
        Intrinsics.checkNotNullParameter(courseIntroduceUseCase, "courseIntroduceUseCase");
        this.courseId = courseId;
        this.courseIntroduceUseCase = courseIntroduceUseCase;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The requested class is not consulted; the result is always this view model, cast to T.
        return (T) new CourseIntroduceViewModel(this.courseId, this.courseIntroduceUseCase);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(cls, creationExtras);
    }
}
