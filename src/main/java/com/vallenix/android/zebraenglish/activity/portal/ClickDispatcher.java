package com.vallenix.android.zebraenglish.activity.portal;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.vallenix.android.zebraenglish.dialog.BaseCommonDialog;
import com.vallenix.android.zebraenglish.dialog.FullPicDialog;
import com.vallenix.android.zebraenglish.dialog.util.DialogFragmentKt;
import com.vallenix.android.zebraenglish.profile.GenderPickDialog;
import com.vallenix.android.zebraenglish.record.ui.ChineseReadButtonsView;
import com.vallenix.android.zebraenglish.viewmodel.EditProfileViewModel;
import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.ui.demo.activity.ZLoadingViewActivity;
import com.zebra.pedia.course.view.CourseHeaderView;
import com.zebra.pedia.offlineManager.OfflinePackDetailActivity;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import unnamed.Analytics;
import unnamed.DialogTaskDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Shared click listener; kind selects which owner's action runs.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; owner must be the type that branch casts to, or a
     * ClickCastException-style ClassCastException occurs on click.
     */
    public final int kind;
    public final Object owner;

    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Saves the typed name before the gender dialog opens so it is not lost, then logs the
            // click.
            case 0:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.owner;
                final int defaultIndex = EditProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                editProfileActivity.saveBabyName();
                EditProfileViewModel viewModel = editProfileActivity.getViewModel();
                Objects.requireNonNull(viewModel);
                Pair[] pairs = new Pair[2];
                // Always logs enter type 1 for this click.
                final Integer enterType = 1;
                pairs[0] = new Pair<>("entertype", enterType);
                final String fromType = viewModel.getFromType();
                pairs[1] = new Pair<>("fromtype", fromType);
                Analytics.logClick("/click/PersonalProfileEdit/gender", pairs);
                final String simpleName = GenderPickDialog.class.getSimpleName();
                FragmentManager supportFragmentManager = editProfileActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The simple class name is the fragment tag; the result can be null when no dialog
                // is shown, in which case no callback is attached.
                GenderPickDialog genderPickDialog = DialogFragmentKt.showDialogForJava(supportFragmentManager, GenderPickDialog.class, editProfileActivity, simpleName, false, null, null);
                if (genderPickDialog != null) {
                    genderPickDialog.genderSelectedAction = new EditProfileActivity$initView$11$1$1(editProfileActivity);
                    return;
                }
                return;
            case 1:
                final BaseCommonDialog fullPicDialog = (FullPicDialog) this.owner;
                final int dialogType = FullPicDialog.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(fullPicDialog, "this$0");
                // Postponed until the dialog is resumed so it does not act on a dialog in a
                // stopped state.
                fullPicDialog.runWhenResumed(new DialogTaskDispatcher(fullPicDialog, 2));
                return;
            case 3:
                ChineseReadButtonsView.onMyRecordClick((Function0)this.owner, view);
                return;
            case 4:
                ZLoadingViewActivity.onVideoLoadingClick((ZLoadingViewActivity)this.owner, view);
                return;
            case 5:
                final CourseHeaderView courseHeaderView = (CourseHeaderView) this.owner;
                final int headerType = CourseHeaderView.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(courseHeaderView, "this$0");
                Function0<Unit> clickAction = courseHeaderView.clickAction;
                // A header with no action set ignores clicks.
                if (clickAction != null) {
                    clickAction.invoke();
                    return;
                } else {
                    return;
                }
            // Every kind not listed above, including negative values, goes back from the offline
            // pack detail screen.
            default:
                final YtkActivity ytkActivity = (OfflinePackDetailActivity) this.owner;
                final int initialCount = OfflinePackDetailActivity.INITIAL_COUNT;
                Intrinsics.checkNotNullParameter(ytkActivity, "this$0");
                ytkActivity.onBackPressed();
                return;
        }
    }
}
