/*
 * Listens to the age date picker and enables the fragment's save control only once both year and
 * month are positive; the day and the Date object are not read. The fragment's binding must exist
 * when a date arrives, otherwise the Kotlin runtime throws its uninitialized-property error for
 * "binding".
 */
package unnamed;

import com.vallenix.android.zebraenglish.account.biz.databinding.FragmentAgeInputBinding;
import com.vallenix.android.zebraenglish.fragment.AgeInputFragment;
import com.zebra.android.ui.picker.BaseDatePickerWithEmptyView;
import com.zebra.android.ui.picker.OnDateWithDefaultSelectedListener;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class AgeInputDateListener implements OnDateWithDefaultSelectedListener {
    public final AgeInputFragment fragment;

    public AgeInputDateListener(AgeInputFragment ageInputFragment) {
        this.fragment = ageInputFragment;
    }

    @Override
    public void onDateSelected(@Nullable BaseDatePickerWithEmptyView baseDatePickerWithEmptyView, int year, int month, int day, @Nullable Date date) {
        boolean disabled;
        AgeInputFragment ageInputFragment = this.fragment;
        FragmentAgeInputBinding fragmentAgeInputBinding = ageInputFragment.binding;
        if (fragmentAgeInputBinding != null) {
            // A picker value of zero or less, e.g. year 2015 with month 0, counts as incomplete
            // and disables save.
            if (year <= 0 || month <= 0) {
                disabled = true;
            } else {
                disabled = false;
            }
            fragmentAgeInputBinding.save.setDisabled(disabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
