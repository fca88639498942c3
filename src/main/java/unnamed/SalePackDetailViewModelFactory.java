/*
 * ViewModelProvider factory for the course-pack sale screens. It holds the application, the sale
 * arguments and seven use cases, and the constructor fills the use cases in from a bit mask of
 * defaults. create hands them to either the overseas view model or the regular one. Because the
 * stored use case objects are reused, every create call passes the same instances to the view
 * model it builds.
 */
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
import com.vallenix.android.encyclopedia.pack.sale.usecase.OverseaCourseBottomSellUseCase;
import com.vallenix.android.encyclopedia.pack.sale.usecase.OverseaCoursePageInfoUseCase;
import com.vallenix.android.encyclopedia.pack.sale.viewmodel.OverseaSalePackDetailViewModel;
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
    public final CoursePageInfoUseCase coursePageInfoUseCase;
    @NotNull
    public final CourseCouponUseCase courseCouponUseCase;
    /**
     * Typed as CourseCardCallback; the default is a CourseLockGuideUseCase.
     */
    @NotNull
    public final CourseCardCallback courseLockGuideUseCase;
    /**
     * The default for this slot is a SaleTrackingParams.
     */
    @NotNull
    public final CourseCarpOrFrogParamsUseCase courseCarpOrFrogParamsUseCase;
    @NotNull
    public final CoursePagLifecycleFrogUseCase coursePageLifecycleFrogUseCase;
    /**
     * Typed as SaleCourseView; the default is a CourseBottomSellUseCase, and the regular view
     * model receives it as its last argument.
     */
    @NotNull
    public final SaleCourseView courseSellUseCase;
    @NotNull
    public final AdvanceRedeemUseCase advanceRedeemUseCase;

    /**
     * The form the screens call: every use case takes its default.
     */
    public SalePackDetailViewModelFactory(@NotNull Application application, @NotNull SaleCourseArgs saleCourseArgs) {
        // 508 is 4+8+16+32+64+128+256, so all seven use case bits are set and each null here is
        // replaced by a default. Bits 1 and 2 stay clear because application and saleCourseArgs
        // have no default.
        this(application, saleCourseArgs, null, null, null, null, null, null, null, 508);
    }

    /**
     * Bits 4 to 256 of defaultMask choose a default use case; when a bit is clear the passed use
     * case is kept (a null one is rejected by the checks below).
     */
    public SalePackDetailViewModelFactory(
        Application application,
        SaleCourseArgs saleCourseArgs,
        CoursePageInfoUseCase coursePageInfoUseCase,
        CourseCouponUseCase courseCouponUseCase,
        CourseCardCallback courseLockGuideUseCase,

        CourseCarpOrFrogParamsUseCase courseCarpOrFrogParamsUseCase,
        CoursePagLifecycleFrogUseCase coursePageLifecycleFrogUseCase,
        SaleCourseView courseSellUseCase,
        AdvanceRedeemUseCase advanceRedeemUseCase,
        int defaultMask
    ) {
         
        // Each bit is tested on its own, so any mix works: mask 12 (4+8) builds only the page info
        // and coupon use cases and keeps the five passed in.
        if ((defaultMask & 4) != 0) {
            coursePageInfoUseCase = new CoursePageInfoUseCase();
        }
         
        if ((defaultMask & 8) != 0) {
            courseCouponUseCase = new CourseCouponUseCase();
        }
         
        if ((defaultMask & 16) != 0) {
            courseLockGuideUseCase = new CourseLockGuideUseCase();
        }
         
        if ((defaultMask & 32) != 0) {
            courseCarpOrFrogParamsUseCase = new SaleTrackingParams();
        }
         
        if ((defaultMask & 64) != 0) {
            coursePageLifecycleFrogUseCase = new CoursePageLifeFrogUseCase();
        }
         
        if ((defaultMask & 128) != 0) {
            courseSellUseCase = new CourseBottomSellUseCase();
        }
         
        if ((defaultMask & 256) != 0) {
            advanceRedeemUseCase = new AdvanceRedeemUseCase();
        }
        // The checks come after the defaults, so nulls passed under set bits have already been
        // replaced. application and saleCourseArgs are not checked here, so a null in either is
        // stored as is.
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
        // The overseas sale page asks for its own view model: the subscription page info and sell
        // use cases, with the same coupon, lock guide, tracking, page-life and redeem use cases.
        if (modelClass == OverseaSalePackDetailViewModel.class) {
            // Reached only on an exact class match; a subclass of OverseaSalePackDetailViewModel
            // falls through to the regular view model.
            return (T) new OverseaSalePackDetailViewModel(
                    application,
                    saleCourseArgs,
                    new OverseaCoursePageInfoUseCase(),
                    courseCouponUseCase,
                    courseLockGuideUseCase,
                    courseCarpOrFrogParamsUseCase,
                    coursePageLifecycleFrogUseCase,
                    advanceRedeemUseCase,
                    new OverseaCourseBottomSellUseCase()
            );
        }

        // Every other class gets a SalePackDetailViewModel, and in this constructor the sell use
        // case goes last, after the redeem use case. The cast to T is unchecked, so asking for an
        // unrelated class fails only where the caller uses the result.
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
        // Delegates to the interface default, which in the lifecycle library calls the
        // one-argument create above, so both entry points build the same view models.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

}
