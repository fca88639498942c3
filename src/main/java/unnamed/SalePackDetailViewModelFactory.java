package unnamed;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.vallenix.android.encyclopedia.data.SaleCourseArgs;
import com.vallenix.android.encyclopedia.pack.sale.usecase.AdvanceRedeemUseCase;
import com.vallenix.android.encyclopedia.pack.sale.usecase.CourseBottomSellUseCase;
import com.vallenix.android.encyclopedia.pack.sale.usecase.CourseCouponUseCase;
import com.vallenix.android.encyclopedia.pack.sale.usecase.CourseLockGuideUseCase;
import com.vallenix.android.encyclopedia.pack.sale.usecase.CoursePageInfoUseCase;
import com.vallenix.android.encyclopedia.pack.sale.usecase.CoursePageLifeFrogUseCase;
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.SalePackDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SalePackDetailViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public final Application application;
    @NotNull
    public final SaleCourseArgs saleCourseArgs;
    @NotNull
    public final ICoursePageInfoUseCase coursePageInfoUseCase;
    @NotNull
    public final ICourseCouponUseCase courseCouponUseCase;
    @NotNull
    public final ICourseLockGuideUseCase courseLockGuideUseCase;
    @NotNull
    public final ICourseCarpOrFrogParamsUseCase courseCarpOrFrogParamsUseCase;
    @NotNull
    public final ICoursePageLifeFrogUseCase coursePageLifecycleFrogUseCase;
    @NotNull
    public final ICourseBottomSellUseCase courseSellUseCase;
    @NotNull
    public final IAdvanceRedeemUseCase advanceRedeemUseCase;

    /**
     * Bits 4 to 256 of defaultMask choose a default use case; when a bit is clear the parameter is
     * set to null, which the checks below reject.
     */
    public SalePackDetailViewModelFactory(
        Application application,
        SaleCourseArgs saleCourseArgs,
        ICoursePageInfoUseCase coursePageInfoUseCase,
        ICourseCouponUseCase courseCouponUseCase,
        ICourseLockGuideUseCase courseLockGuideUseCase,

        ICourseCarpOrFrogParamsUseCase courseCarpOrFrogParamsUseCase,
        ICoursePageLifeFrogUseCase coursePageLifecycleFrogUseCase,
        ICourseBottomSellUseCase courseSellUseCase,
        IAdvanceRedeemUseCase advanceRedeemUseCase,
        int defaultMask
    ) {
         
        if ((defaultMask & 4) != 0) {
            coursePageInfoUseCase = new CoursePageInfoUseCase();
        } else {
            coursePageInfoUseCase = null;
        }
         
        if ((defaultMask & 8) != 0) {
            courseCouponUseCase = new CourseCouponUseCase();
        } else {
            courseCouponUseCase = null;
        }
         
        if ((defaultMask & 16) != 0) {
            courseLockGuideUseCase = new CourseLockGuideUseCase();
        } else {
            courseLockGuideUseCase = null;
        }
         
        if ((defaultMask & 32) != 0) {
            courseCarpOrFrogParamsUseCase = new SaleTrackingParams();
        } else {
            courseCarpOrFrogParamsUseCase = null;
        }
         
        if ((defaultMask & 64) != 0) {
            coursePageLifecycleFrogUseCase = new CoursePageLifeFrogUseCase();
        } else {
            coursePageLifecycleFrogUseCase = null;
        }
         
        if ((defaultMask & 128) != 0) {
            courseSellUseCase = new CourseBottomSellUseCase();
        } else {
            courseSellUseCase = null;
        }
         
        if ((defaultMask & 256) != 0) {
            advanceRedeemUseCase = new AdvanceRedeemUseCase();
        } else {
            advanceRedeemUseCase = null;
        }
        // Fails here, and not later in the ViewModel, if a use case is null.
        Intrinsics.checkNotNullParameter(coursePageInfoUseCase, "coursePageInfoUseCase");
        Intrinsics.checkNotNullParameter(courseCouponUseCase, "courseCouponUseCase");
        Intrinsics.checkNotNullParameter(courseLockGuideUseCase, "courLockGuideUseCase");
        Intrinsics.checkNotNullParameter(courseCarpOrFrogParamsUseCase, "courseCarpOrFrogParamsUseCase");
        Intrinsics.checkNotNullParameter(coursePageLifecycleFrogUseCase, "coursePagLifecycleFrogUseCase");
        Intrinsics.checkNotNullParameter(courseSellUseCase, "courseSellUseCase");
        Intrinsics.checkNotNullParameter(advanceRedeemUseCase, "advanceRedeemUseCase");

        this.application = application;
        this.saleCourseArgs = saleCourseArgs;
        this.coursePageInfoUseCase = coursePageInfoUseCase;
        this.courseCouponUseCase = courseCouponUseCase;
        this.courseLockGuideUseCase = courseLockGuideUseCase;
        this.courseCarpOrFrogParamsUseCase = courseCarpOrFrogParamsUseCase;
        this.coursePageLifecycleFrogUseCase = coursePageLifecycleFrogUseCase;
        this.courseSellUseCase = courseSellUseCase;
        this.advanceRedeemUseCase = advanceRedeemUseCase;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // advanceRedeemUseCase comes before courseSellUseCase, the reverse of the field order, to
        // match the ViewModel constructor.
        return (T) new SalePackDetailViewModel(
                application, 
                saleCourseArgs, 
                coursePageInfoUseCase, 
                courseCouponUseCase, 
                courseLockGuideUseCase, 
                courseCarpOrFrogParamsUseCase, 
                coursePageLifecycleFrogUseCase,
                 
                advanceRedeemUseCase, 
                courseSellUseCase 

        );
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return ViewModelFactoryDefaults.create(this, modelClass, extras);
    }

}
