/*
 * Builds a CoursePackDetailListViewModel from values fixed when the factory is created, so that a
 * ViewModelProvider can construct it with those arguments. The constructor resolves three use-case
 * dependencies, putting in fresh default instances where defaultsMask asks for them, and then
 * null-checks them. Both create overloads pass every stored value to the view model constructor in
 * the same order.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zebra.pedia.course.CoursePackDetailListViewModel;
import com.zebra.pedia.course.usecase.CoursePackDetailPopUseCase;
import com.zebra.pedia.course.usecase.CoursePackOfflineVideoUseCase;
import com.zebra.pedia.course.usecase.CoursePackPreDownloadUseCase;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class CoursePackDetailListViewModelFactory implements ViewModelProvider.Factory {
    public final long packId;
    public final boolean preloadEnabled;
    @Nullable
    public final String coursePackName;
    @Nullable
    public final String courseKey;
    @Nullable
    public final String source;
    @NotNull
    public final CoursePackDetailPopUseCase popUseCase;
    @NotNull
    public final PlaybackController preDownloadUseCase;
    @NotNull
    public final OfflineVideoUseCase offlineVideoUseCase;

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass is only null-checked. The result is always a CoursePackDetailListViewModel
        // cast to T, so asking for any other class fails only where the caller uses the result as
        // T.
        return (T) new CoursePackDetailListViewModel(this.packId, this.preloadEnabled, this.coursePackName, this.courseKey, this.source, this.popUseCase, this.preDownloadUseCase, this.offlineVideoUseCase);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Delegates to the one-argument create, so extras are not used to build the model.
        return create(modelClass);
    }

    // Bits 0x20, 0x40 and 0x80 of defaultsMask replace the matching use case with a new default instance.
    public CoursePackDetailListViewModelFactory(long packId, boolean preloadEnabled, String coursePackName, String courseKey, String source, CoursePackDetailPopUseCase popUseCase, PlaybackController preDownloadUseCase, OfflineVideoUseCase offlineVideoUseCase, int defaultsMask) {
        CoursePackDetailPopUseCase resolvedPopUseCase;
        PlaybackController resolvedPreDownloadUseCase;
        OfflineVideoUseCase resolvedOfflineVideoUseCase;
        // Example: a mask of 0xE0 (224) sets all three bits, so all three passed use cases are
        // ignored. A mask of 0 keeps every argument as passed.
        if ((defaultsMask & 32) != 0) {
            resolvedPopUseCase = new CoursePackDetailPopUseCase();
        } else {
            resolvedPopUseCase = popUseCase;
        }

        if ((defaultsMask & 64) != 0) {
            // The default for the PlaybackController slot is a CoursePackPreDownloadUseCase.
            resolvedPreDownloadUseCase = new CoursePackPreDownloadUseCase();
        } else {
            resolvedPreDownloadUseCase = preDownloadUseCase;
        }

        if ((defaultsMask & 128) != 0) {
            resolvedOfflineVideoUseCase = new CoursePackOfflineVideoUseCase();
        } else {
            resolvedOfflineVideoUseCase = offlineVideoUseCase;
        }

        // These checks run after defaults are applied. A null use case is therefore accepted when
        // its mask bit is set, but throws when the bit is clear.
        Intrinsics.checkNotNullParameter(resolvedPopUseCase, "popUseCase");
        Intrinsics.checkNotNullParameter(resolvedPreDownloadUseCase, "preDownloadUseCase");
        Intrinsics.checkNotNullParameter(resolvedOfflineVideoUseCase, "offlineVideoUseCase");
        this.packId = packId;
        this.preloadEnabled = preloadEnabled;
        this.coursePackName = coursePackName;
        // The three nullable strings are stored as given, with no check or default.
        this.courseKey = courseKey;
        this.source = source;
        this.popUseCase = resolvedPopUseCase;
        this.preDownloadUseCase = resolvedPreDownloadUseCase;
        this.offlineVideoUseCase = resolvedOfflineVideoUseCase;
    }
}
