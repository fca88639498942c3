/*
 * Routes a click to one of several targets chosen by the type code, casting the shared target
 * field to the class that code expects. Type 0 asks a login fragment's view model to retry the
 * verification code, and type 2 confirms a birth date picker. Any other type, 1 included, treats
 * the target as a one-argument function and calls it with the clicked view.
 */
package unnamed;

import android.view.View;

import com.vallenix.android.zebraenglish.account.biz.databinding.DialogBirthPickBinding;
import com.vallenix.android.zebraenglish.login.verify.LoginVerifyGuideHDFragment;
import com.vallenix.android.zebraenglish.profile.BirthPickDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler4 implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must match the type, or onClick fails with a ClassCastException.
     */
    public ClickHandler4(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            LoginVerifyGuideHDFragment loginVerifyGuideHDFragment = (LoginVerifyGuideHDFragment) this.target;
            Intrinsics.checkNotNullParameter(loginVerifyGuideHDFragment, "this$0");
            loginVerifyGuideHDFragment.getViewModel().onClickRetryVerifyCode();
        } else if (i == 2) {
            BirthPickDialog birthPickDialog = (BirthPickDialog) this.target;
            BirthPickDialog.Companion companion2 = BirthPickDialog.Companion;
            Intrinsics.checkNotNullParameter(birthPickDialog, "this$0");
            Function1 function1 = birthPickDialog.getOnDateSelected();
            DialogBirthPickBinding dialogBirthPickBinding = birthPickDialog.binding;
            if (dialogBirthPickBinding != null) {
                // Year, month and day are each read after a fresh binding check. If the binding is
                // null at any of the three reads, control falls to the uninitialized-property
                // exception below and nothing is dispatched.
                int selectedYear = dialogBirthPickBinding.birthPicker.getYearWv().getSelectedYear();
                DialogBirthPickBinding dialogBirthPickBinding2 = birthPickDialog.binding;
                if (dialogBirthPickBinding2 != null) {
                    int selectedMonth = dialogBirthPickBinding2.birthPicker.getMonthWv().getSelectedMonth();
                    DialogBirthPickBinding dialogBirthPickBinding3 = birthPickDialog.binding;
                    if (dialogBirthPickBinding3 != null) {
                        function1.invoke(DateUtils.toDateInt(selectedYear, selectedMonth, dialogBirthPickBinding3.birthPicker.getDayWv().getSelectedDay()));
                        // The callback gets the combined date before the dialog is dismissed.
                        birthPickDialog.dismiss();
                        return;
                    }
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            Function1 function12 = (Function1) this.target;
            function12.invoke(view);
        }
    }
}
