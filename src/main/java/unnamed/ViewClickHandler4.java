/*
 * One click listener class shared by several screens: type picks the action, and target holds the
 * screen object it acts on. Type 0 finishes the sale course pack activity, 1 counts taps on the
 * login guide, 3 forwards the click to a sliding tab layout, and 4 dismisses the too-many-requests
 * dialog. Any other value, including 2, presses back on the explore fragment's activity. target
 * must have the type its case casts to, or the click throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.vallenix.android.encyclopedia.pack.sale.activity.SaleCoursePackDetailFragmentV2;
import com.vallenix.android.zebraenglish.authlogin.activity.LoginGuideHdActivity;
import com.vallenix.android.zebraenglish.login.phone.LoginPhoneGuideHDFragment;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.zebra.android.login.frequency.control.TooManyRequestsDialog;
import com.zebra.pedia.home.hd.fragment.HDExploreFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler4 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickHandler4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Fragment fragment = (SaleCoursePackDetailFragmentV2) this.target;
                int i = SaleCoursePackDetailFragmentV2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws if the fragment is no longer attached to an activity.
                fragment.requireActivity().finish();
                return;
            case 1:
                LoginGuideHdActivity loginGuideHdActivity = (LoginGuideHdActivity) this.target;
                int i2 = LoginGuideHdActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(loginGuideHdActivity, "this$0");
                // Each tap appends the current time in milliseconds. Once there are at least eight
                // entries, the condition below replaces idList with its last eight before
                // comparing the newest with the oldest.
                loginGuideHdActivity.idList.add(Long.valueOf(System.currentTimeMillis()));
                // Eight taps within five seconds hand the entered phone text to the view model
                if (loginGuideHdActivity.idList.size() >= 8 && ((Number) CollectionsKt.last(loginGuideHdActivity.idList = CollectionsKt.toMutableList(CollectionsKt.takeLast(loginGuideHdActivity.idList, 8)))).longValue() - ((Number) CollectionsKt.first(loginGuideHdActivity.idList)).longValue() <= 5000) {
                    // Reached only when the last eight taps span at most 5000 ms, e.g. taps every
                    // 600 ms span 7 × 600 = 4200 ms, while taps every 800 ms span 5600 ms and the
                    // check waits for more taps.
                    LoginPhoneGuideHDFragment phoneFragment = loginGuideHdActivity.getPhoneFragment();
                    String phone = phoneFragment.getPhoneNumber();
                    boolean z = true;
                    // With an empty phone number nothing is handed over and idList is kept, so the
                    // next tap checks again. Otherwise the list is cleared and counting starts
                    // over.
                    if (phone.length() == 0) {
                        z = false;
                    } else {
                        phoneFragment.getViewModel().handleDebugPhone(phone);
                    }
                    if (z) {
                        loginGuideHdActivity.idList.clear();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Delegates to a static method of the tab layout, passing the clicked view.
                SlidingScaleTabLayout.a((SlidingScaleTabLayout) this.target, view);
                return;
            case 4:
                TooManyRequestsDialog tooManyRequestsDialog = (TooManyRequestsDialog) this.target;
                int i3 = TooManyRequestsDialog.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(tooManyRequestsDialog, "this$0");
                tooManyRequestsDialog.dismiss();
                return;
            default:
                HDExploreFragment hDExploreFragment = (HDExploreFragment) this.target;
                int i4 = HDExploreFragment.pageIndex;
                Intrinsics.checkNotNullParameter(hDExploreFragment, "this$0");
                // getActivity is null once the fragment is detached, and the click then does
                // nothing.
                ComponentActivity activity = hDExploreFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
